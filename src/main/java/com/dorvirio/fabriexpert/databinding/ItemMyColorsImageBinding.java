/*
 * Wraps the item_my_colors_image layout, whose root is itself an ImageView, so bind performs no
 * child lookups. Both inflate overloads end in bind, and the resulting binding exposes that one
 * view as both getRoot() and img.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

import java.util.Objects;

public final class ItemMyColorsImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private ItemMyColorsImageBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyColorsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyColorsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for it, while false leaves attaching
    // to the step below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_colors_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyColorsImageBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // img and the root are the same object; a root of another type throws ClassCastException here.
    ImageView img = (ImageView) rootView;

    return new ItemMyColorsImageBinding((ImageView) rootView, img);
  }
}
