/*
 * Binds the activity_forget_pass_word layout, whose root is a LinearLayout, to five typed view
 * fields, one of them the app's own ProtocolView. Callers inflate through either inflate method or
 * hand an inflated root to bind. bind checks each id in turn and constructs the binding only when
 * all five are present.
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
import com.dorvirio.fabriexpert.weight.view.ProtocolView;

/**
 * A view binding class for the layout  R.layout.activity_forget_pass_word
 */
public final class ActivityForgetPassWordBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so it is only reachable through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ProtocolView protocol;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every view exists, so the fields are never null.
   */
  private ActivityForgetPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull EditText etAccount, @NonNull ProtocolView protocol,
      @NonNull TextView tvGetCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etAccount = etAccount;
    this.protocol = protocol;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, whatever attachToParent says; attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order back, et_account, protocol, tv_get_code, tv_title,
   * so only one missing view is ever reported.
   */
  @NonNull
  public static ActivityForgetPassWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id values are shared by the whole app, and other bindings here look up back too; each
      // binding searches only under the root it was given.
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.protocol;
      // Throws ClassCastException if the view with this id is not a ProtocolView.
      ProtocolView protocol = (ProtocolView) rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityForgetPassWordBinding((LinearLayout) rootView, back, etAccount, protocol,
          tvGetCode, tvTitle);
    }
    // With tv_title absent, for example, this yields the full resource name ending in id/tv_title,
    // and the message below carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
