/*
 * Binds the activity_forget_password3 layout, whose root is a LinearLayout, to seven typed view
 * fields: two text inputs, two LinearLayouts, a ProtocolView, a text view and the back container.
 * The inflate methods inflate detached, attach only when asked, and then call bind. bind verifies
 * each id in turn and builds the instance only when all seven exist.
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
 * A view binding class for the layout  R.layout.activity_forget_password3
 */
public final class ActivityForgetPassword3Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * etPassword1 and etPassword2 are separate fields, each found by its own lookup in bind.
   */
  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llError2;

  @NonNull
  public final ProtocolView protocol;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private, so instances come only from bind, which guarantees that none of these arguments is
   * null.
   */
  private ActivityForgetPassword3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull EditText etPassword1, @NonNull EditText etPassword2,
      @NonNull LinearLayout llError, @NonNull LinearLayout llError2,
      @NonNull ProtocolView protocol, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.back = back;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.llError = llError;
    this.llError2 = llError2;
    this.protocol = protocol;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassword3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassword3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent only supplies layout parameters, and
    // attaching is done by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_forget_password3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole view tree under rootView in the order shown; if both et_password2 and
   * protocol are absent, et_password2 is the one reported because it is checked first.
   */
  @NonNull
  public static ActivityForgetPassword3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.back, R.id.protocol and R.id.tv_get_code are also looked up by the forget-password
      // binding; app-wide ids can repeat across layouts because each binding searches only its own
      // root.
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditText etPassword1 = (EditText) rootView.findViewById(id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = (EditText) rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = (LinearLayout) rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_error2;
      LinearLayout llError2 = (LinearLayout) rootView.findViewById(id);
      if (llError2 == null) {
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

      // Reached only with all seven views found; the cast fails unless the root is a LinearLayout.
      return new ActivityForgetPassword3Binding((LinearLayout) rootView, back, etPassword1,
          etPassword2, llError, llError2, protocol, tvGetCode);
    }
    // A missing ll_error2, for example, yields "Missing required view with ID:
    // com.dorvirio.fabriexpert:id/ll_error2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
