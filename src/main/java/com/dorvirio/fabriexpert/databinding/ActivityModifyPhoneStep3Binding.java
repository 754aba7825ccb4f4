/*
 * Binds the activity_modify_phone_step3 layout, giving typed fields for a VerCodeView, a
 * CustomTitleView and a TextView under a LinearLayout root. The one-argument inflate forwards with
 * no parent. The three-argument one inflates, attaches on request and calls bind, and bind can
 * also wrap an existing tree. If any of the three children is missing, bind throws with that
 * child's resource name.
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
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.VerCodeView;

public final class ActivityModifyPhoneStep3Binding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerCodeView codeView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvNext;

  private ActivityModifyPhoneStep3Binding(@NonNull LinearLayout rootView,
      @NonNull VerCodeView codeView, @NonNull CustomTitleView titleView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.titleView = titleView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only sets layout params. An attach request with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_modify_phone_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneStep3Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Searched in the order codeView, titleView, tv_next. On failure, id holds the last one tried,
    // which is the one the error reports.
    missingId: {
      id = R.id.codeView;
      VerCodeView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }
      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityModifyPhoneStep3Binding((LinearLayout) rootView, codeView, titleView,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
