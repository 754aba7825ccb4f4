/*
 * Gives typed access to the three required views of the activity_ver_code_login layout, one of
 * them a VerCodeView. inflate inflates the layout and calls bind, which finds each view by ID and
 * builds the binding only when all are present; otherwise it throws with the first missing ID.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.VerCodeView;

public final class ActivityVerCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final VerCodeView codeView;

  @NonNull
  public final TextView tvLogin;

  private ActivityVerCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull VerCodeView codeView, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.back = back;
    this.codeView = codeView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are not applied, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment would return the parent, so attachment happens below and bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_ver_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any of the three lookups breaks out here to the exception, with id set to
    // the view just looked up.
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.codeView;
      VerCodeView codeView = (VerCodeView) rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ActivityVerCodeLoginBinding((LinearLayout) rootView, back, codeView, tvLogin);
    }
    // With codeView absent, this gives "com.dorvirio.fabriexpert:id/codeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
