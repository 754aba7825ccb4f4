/*
 * Holds typed references to the views of the activity_login layout so callers need not look each
 * one up by id. Either inflate overload builds the tree from that layout and hands its root to
 * bind. bind finds each required child in a fixed order, stops at the first one that is absent,
 * and otherwise passes all ten to the private constructor. Every instance therefore holds non-null
 * views from one tree, and getRoot returns the LinearLayout at its top.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final EditText etPhoneEmailRight;

  @NonNull
  public final ProtocolView protocol;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhoneEmail, @NonNull EditText etPhoneEmailRight,
      @NonNull ProtocolView protocol, @NonNull TextView tvAccount, @NonNull TextView tvCodeLabel,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneEmail = etPhoneEmail;
    this.etPhoneEmailRight = etPhoneEmailRight;
    this.protocol = protocol;
    this.tvAccount = tvAccount;
    this.tvCodeLabel = tvCodeLabel;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and gets no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies fitting
    // layout params and the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a failure reports that view; if et_password is found but
      // et_phone_email is not, the block is left holding R.id.et_phone_email and the later views
      // are never searched.
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_email;
      EditText etPhoneEmail = rootView.findViewById(id);
      if (etPhoneEmail == null) {
        break missingId;
      }

      id = R.id.et_phone_email_right;
      EditText etPhoneEmailRight = rootView.findViewById(id);
      if (etPhoneEmailRight == null) {
        break missingId;
      }

      id = R.id.protocol;
      ProtocolView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code_label;
      TextView tvCodeLabel = rootView.findViewById(id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given the layout's root, not one of its children.
      return new ActivityLoginBinding((LinearLayout) rootView, etPassword, etPhoneEmail,
          etPhoneEmailRight, protocol, tvAccount, tvCodeLabel, tvForgetPassword, tvGetCode, tvLogin,
          tvRegister);
    }
    // Resolves the int id to its resource name in package:type/entry form, so the message names
    // the view, e.g. ending in id/et_phone_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
