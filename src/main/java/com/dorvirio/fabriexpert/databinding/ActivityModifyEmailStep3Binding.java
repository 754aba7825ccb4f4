/*
 * Binds the activity_modify_email_step3 layout, whose binding exposes only its ConstraintLayout
 * root, because bind looks up no children by id.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ActivityModifyEmailStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityModifyEmailStep3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyEmailStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEmailStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_modify_email_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEmailStep3Binding bind(@NonNull View rootView) {
    // A null root yields a NullPointerException with the message "rootView" instead of failing in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityModifyEmailStep3Binding((ConstraintLayout) rootView);
  }
}
