/*
 * Wraps the view tree of R.layout.dialog_demand and exposes thirteen child views: four EditTexts,
 * four LinearLayouts and five TextViews. Inflating goes through bind, which resolves all thirteen
 * IDs in a fixed sequence and builds the object only after the last one is found. Callers reach
 * the views directly through the public final fields; the class keeps no other state.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class DialogDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields expose the input views themselves; this class neither reads nor checks
   * their text.
   */
  @NonNull
  public final EditText etItem1;

  @NonNull
  public final EditText etItem2;

  @NonNull
  public final EditText etItem3;

  @NonNull
  public final EditText etItem4;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llModify2;

  @NonNull
  public final LinearLayout llModify3;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before this
   * call; the assignments just store those references.
   */
  private DialogDemandBinding(@NonNull LinearLayout rootView, @NonNull EditText etItem1,
      @NonNull EditText etItem2, @NonNull EditText etItem3, @NonNull EditText etItem4,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llModify, @NonNull LinearLayout llModify2,
      @NonNull LinearLayout llModify3, @NonNull TextView tvConfirm, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4) {
    this.rootView = rootView;
    this.etItem1 = etItem1;
    this.etItem2 = etItem2;
    this.etItem3 = etItem3;
    this.etItem4 = etItem4;
    this.llClose = llClose;
    this.llModify = llModify;
    this.llModify2 = llModify2;
    this.llModify3 = llModify3;
    this.tvConfirm = tvConfirm;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container
   * and the caller decides where to place getRoot().
   */
  @NonNull
  public static DialogDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it. With
   * false, a given parent still informs the root's layout parameters but receives no child.
   */
  @NonNull
  public static DialogDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup writes id before calling findViewById, so on a break id names the failing view.
    // With thirteen lookups, the order decides which ID is reported when several are absent: if
    // both et_item3 and tv_label2 are missing, et_item3 is checked first and is the one named.
    missingId: {
      id = R.id.et_item1;
      EditText etItem1 = rootView.findViewById(id);
      if (etItem1 == null) {
        break missingId;
      }

      id = R.id.et_item2;
      EditText etItem2 = rootView.findViewById(id);
      if (etItem2 == null) {
        break missingId;
      }

      id = R.id.et_item3;
      EditText etItem3 = rootView.findViewById(id);
      if (etItem3 == null) {
        break missingId;
      }

      id = R.id.et_item4;
      EditText etItem4 = rootView.findViewById(id);
      if (etItem4 == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayout llModify = rootView.findViewById(id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.ll_modify2;
      LinearLayout llModify2 = rootView.findViewById(id);
      if (llModify2 == null) {
        break missingId;
      }

      id = R.id.ll_modify3;
      LinearLayout llModify3 = rootView.findViewById(id);
      if (llModify3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView tvLabel4 = rootView.findViewById(id);
      if (tvLabel4 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogDemandBinding((LinearLayout) rootView, etItem1, etItem2, etItem3, etItem4,
          llClose, llModify, llModify2, llModify3, tvConfirm, tvLabel1, tvLabel2, tvLabel3,
          tvLabel4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
