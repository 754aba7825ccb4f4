/*
 * Wraps the fragment_standard_colors layout, whose root is a ColorsView, so getRoot and the
 * colorsView field return the same instance.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.ColorsView;

/**
 * A view binding for layout R.layout.fragment_standard_colors
 */
public final class FragmentStandardColorsBinding implements ViewBinding {
  @NonNull
  private final ColorsView rootView;

  @NonNull
  public final ColorsView colorsView;

  private FragmentStandardColorsBinding(@NonNull ColorsView rootView,
      @NonNull ColorsView colorsView) {
    this.rootView = rootView;
    this.colorsView = colorsView;
  }

  @Override
  @NonNull
  public ColorsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to addView so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_standard_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardColorsBinding bind(@NonNull View rootView) {
    // This bind makes no findViewById call that would fail on a null root, so this explicit check
    // is what keeps a binding from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root itself is the ColorsView; a root of another type
    // throws ClassCastException.
    ColorsView colorsView = (ColorsView) rootView;

    return new FragmentStandardColorsBinding((ColorsView) rootView, colorsView);
  }
}
