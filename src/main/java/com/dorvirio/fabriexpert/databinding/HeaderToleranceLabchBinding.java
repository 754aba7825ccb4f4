/*
 * Exposes the LinearLayout root of header_tolerance_labch through getRoot with no child views;
 * both inflate overloads end in bind, which null-checks the root and casts it.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

/**
 * A view binding for layout R.layout.header_tolerance_labch
 */
public final class HeaderToleranceLabchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderToleranceLabchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderToleranceLabchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent that is not attached; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderToleranceLabchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root; attaching, when requested, goes through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.header_tolerance_labch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderToleranceLabchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException.
    return new HeaderToleranceLabchBinding((LinearLayout) rootView);
  }
}
