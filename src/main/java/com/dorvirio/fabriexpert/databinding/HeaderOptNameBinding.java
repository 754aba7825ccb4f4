/*
 * Holds only the LinearLayout root of header_opt_name; there are no child fields, so bind just
 * checks the view it is given for null and casts it.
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
 * A view binding for layout R.layout.header_opt_name
 */
public final class HeaderOptNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderOptNameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOptNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOptNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; passing false keeps inflate from returning
    // the parent, and addView performs the attach when asked.
    View root = inflater.inflate(R.layout.header_opt_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOptNameBinding bind(@NonNull View rootView) {
    // The null check is the only validation, as no child ids are resolved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderOptNameBinding((LinearLayout) rootView);
  }
}
