/*
 * Gives typed access to the views of the dialog_save_sc_result layout: a LinearLayout root with an
 * EditText, a LinearLayout, a RadioGroup, two RadioButtons and a TextView. The inflate overloads
 * create the view tree and pass its root to bind. bind checks the six children in order and builds
 * the binding only when all exist; otherwise it throws with the name of the first missing id.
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

public final class DialogSaveScResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItem1;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final TextView tvConfirm;

  private DialogSaveScResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etItem1,
      @NonNull LinearLayout llClose, @NonNull RadioGroup radioGroup2,
      @NonNull RadioButton radiobutton1, @NonNull RadioButton radiobutton2,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etItem1 = etItem1;
    this.llClose = llClose;
    this.radioGroup2 = radioGroup2;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveScResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveScResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it returns the new root, with layout params taken from
    // parent when one is given. The addView below attaches it, which requires a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_sc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveScResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can report which view
    // was absent.
    int id;
    missingId: {
      id = R.id.et_item1;
      EditText etItem1 = rootView.findViewById(id);
      if (etItem1 == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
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

      // The root is cast to LinearLayout, so a bind call on any other view type fails here with
      // ClassCastException.
      return new DialogSaveScResultBinding((LinearLayout) rootView, etItem1, llClose, radioGroup2,
          radiobutton1, radiobutton2, tvConfirm);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing tv_confirm
    // yields a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
