/*
 * Wraps the fragment_multi_select_colors layout, whose root view is itself a ColorsView, so
 * getRoot and the colorsView field return the same object; both inflate overloads end in bind,
 * which null-checks the view and casts it.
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
 * A view binding for layout R.layout.fragment_multi_select_colors
 */
public final class FragmentMultiSelectColorsBinding implements ViewBinding {
  @NonNull
  private final ColorsView rootView;

  @NonNull
  public final ColorsView colorsView;

  private FragmentMultiSelectColorsBinding(@NonNull ColorsView rootView,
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
  public static FragmentMultiSelectColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSelectColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than the parent; when
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multi_select_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSelectColorsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById lookup is made because the root is the ColorsView; a root of another type
    // throws ClassCastException.
    ColorsView colorsView = (ColorsView) rootView;

    return new FragmentMultiSelectColorsBinding((ColorsView) rootView, colorsView);
  }
}
