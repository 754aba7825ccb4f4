/*
 * Binds the activity_modify_email_step2 layout: an EditText, a CustomTitleView and two TextViews
 * below a LinearLayout root. They are held as final fields set once in the private constructor.
 * Creation always goes through bind, either directly on an existing tree or after one of the
 * inflate overloads. bind resolves the four ids in turn and throws a NullPointerException carrying
 * the resource name of the first one not found.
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

public final class ActivityModifyEmailStep2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view bind received, so it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  private ActivityModifyEmailStep2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull CustomTitleView titleView, @NonNull TextView tvConfirm,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyEmailStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater only borrows the parent for layout params. The
    // explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_modify_email_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEmailStep2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checked in the order et_account, titleView, tv_confirm, tv_label. When tv_confirm and
    // tv_label are both missing, only tv_confirm is reported.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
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
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }
      return new ActivityModifyEmailStep2Binding((LinearLayout) rootView, etAccount, titleView,
          tvConfirm, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
