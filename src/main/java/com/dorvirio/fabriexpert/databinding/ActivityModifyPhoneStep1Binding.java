/*
 * Binds the activity_modify_phone_step1 layout, exposing its VerCodeView, CustomTitleView and
 * TextView beneath a LinearLayout root. Both inflate overloads end in bind. bind fetches each
 * child by id and builds the binding only once all three are found; otherwise it throws with the
 * resource name of the first absent view.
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

public final class ActivityModifyPhoneStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerCodeView codeView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvNext;

  private ActivityModifyPhoneStep1Binding(@NonNull LinearLayout rootView,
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
  public static ActivityModifyPhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the optional addView below decides attachment. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_phone_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneStep1Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // codeView is looked up first, then titleView, then tv_next. If codeView is absent, the other
    // two are never searched.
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
      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityModifyPhoneStep1Binding((LinearLayout) rootView, codeView, titleView,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
