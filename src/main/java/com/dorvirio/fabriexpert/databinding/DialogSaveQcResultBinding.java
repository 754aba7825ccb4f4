/*
 * Gives typed access to the views of the dialog_save_qc_result layout: a LinearLayout root and
 * thirteen children, namely two EditTexts, two LinearLayouts, five RadioButtons, two RadioGroups
 * and two TextViews. inflate builds the hierarchy and passes its root to bind. bind looks each
 * child up by id in a fixed order and either returns a binding with every field set or throws,
 * naming the first id it could not find. The fields are public and final, so callers read them
 * directly and cannot swap a view after binding.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class DialogSaveQcResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItem1;

  @NonNull
  public final EditText etItem3;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvItem2;

  private DialogSaveQcResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etItem1,
      @NonNull EditText etItem3, @NonNull LinearLayout llCategory, @NonNull LinearLayout llClose,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2,
      @NonNull RadioButton radiobutton1, @NonNull RadioButton radiobutton2,
      @NonNull TextView tvConfirm, @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.etItem1 = etItem1;
    this.etItem3 = etItem3;
    this.llCategory = llCategory;
    this.llClose = llClose;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.tvConfirm = tvConfirm;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveQcResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, so no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveQcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated root, not parent. The explicit
    // addView then does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_qc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveQcResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. When a lookup returns null, the break leaves the block with
    // this variable still pointing at the missing view.
    int id;
    missingId: {
      id = R.id.et_item1;
      EditText etItem1 = rootView.findViewById(id);
      if (etItem1 == null) {
        break missingId;
      }

      id = R.id.et_item3;
      EditText etItem3 = rootView.findViewById(id);
      if (etItem3 == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      // findViewById is generic, so if a view with this id exists but is not a RadioButton, the
      // assignment throws ClassCastException rather than breaking out. Only a null result reaches
      // the missing-id path.
      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radiobutton1;
      RadioButton radiobutton1 = rootView.findViewById(id);
      if (radiobutton1 == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = rootView.findViewById(id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root itself must be a LinearLayout
      // or this cast throws.
      return new DialogSaveQcResultBinding((LinearLayout) rootView, etItem1, etItem3, llCategory,
          llClose, radio1, radio2, radio3, radioGroup, radioGroup2, radiobutton1, radiobutton2,
          tvConfirm, tvItem2);
    }
    // For instance, if everything through radio_group2 is found but radiobutton1 is not, id holds
    // R.id.radiobutton1. The message then becomes the prefix followed by its full resource name,
    // of the form package:id/radiobutton1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
