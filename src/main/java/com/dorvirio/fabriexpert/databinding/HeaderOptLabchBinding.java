/*
 * Holds the root LinearLayout of header_opt_labch and nothing else, since the binding exposes no
 * child views; both inflate overloads end in bind, which null-checks the root and casts it.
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
 * A view binding for layout R.layout.header_opt_labch
 */
public final class HeaderOptLabchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderOptLabchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOptLabchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOptLabchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root; with attachToParent true, addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_opt_labch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOptLabchBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new HeaderOptLabchBinding((LinearLayout) rootView);
  }
}
