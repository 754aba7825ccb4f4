/*
 * Binds the activity_modify_password layout, a LinearLayout root with three EditTexts, a
 * CustomTitleView and a confirm TextView, exposing them as final public fields. The inflate
 * overloads inflate the layout, attach it when asked and pass the root to bind. bind can also wrap
 * a tree inflated elsewhere. It resolves all five ids in a fixed order and either returns a
 * complete binding or throws naming the first id it could not find, so no field is left null.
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
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three password fields are told apart only by their ids: et_password1, et_password2 and
   * et_password3.
   */
  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPassword3;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword1, @NonNull EditText etPassword2, @NonNull EditText etPassword3,
      @NonNull CustomTitleView titleView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPassword3 = etPassword3;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. If attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order is et_password1 through et_password3, then titleView, then tv_confirm. A layout
    // missing et_password2 and tv_confirm reports et_password2.
    missingId: {
      id = R.id.et_password1;
      EditText etPassword1 = rootView.findViewById(id);
      if (etPassword1 == null) {
        break missingId;
      }
      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }
      id = R.id.et_password3;
      EditText etPassword3 = rootView.findViewById(id);
      if (etPassword3 == null) {
        break missingId;
      }
      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etPassword1, etPassword2,
          etPassword3, titleView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
