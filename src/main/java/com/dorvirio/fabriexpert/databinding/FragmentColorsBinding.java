/*
 * Wraps the fragment_colors layout, whose root is itself a ColorsView; bind performs no ID lookups
 * and only null-checks and casts that root.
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

public final class FragmentColorsBinding implements ViewBinding {
  @NonNull
  private final ColorsView rootView;

  /**
   * Refers to the same object as rootView, since the layout's only bound view is its root.
   */
  @NonNull
  public final ColorsView colorsView;

  private FragmentColorsBinding(@NonNull ColorsView rootView, @NonNull ColorsView colorsView) {
    this.rootView = rootView;
    this.colorsView = colorsView;
  }

  @Override
  @NonNull
  public ColorsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorsBinding bind(@NonNull View rootView) {
    // A null root is the sole failure bind checks for here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than found by ID, so any other root type fails here with
    // ClassCastException.
    ColorsView colorsView = (ColorsView) rootView;

    return new FragmentColorsBinding((ColorsView) rootView, colorsView);
  }
}
