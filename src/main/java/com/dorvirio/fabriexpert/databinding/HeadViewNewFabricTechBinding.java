/*
 * Wraps the head_view_new_fabric_tech layout with only its LinearLayout root and no child fields;
 * inflate creates the view and bind null-checks and casts it.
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
 * A view binding for layout R.layout.head_view_new_fabric_tech
 */
public final class HeadViewNewFabricTechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadViewNewFabricTechBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadViewNewFabricTechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadViewNewFabricTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than the parent; the optional attach
    // follows through addView.
    View root = inflater.inflate(R.layout.head_view_new_fabric_tech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadViewNewFabricTechBinding bind(@NonNull View rootView) {
    // With no child lookups here, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new HeadViewNewFabricTechBinding((LinearLayout) rootView);
  }
}
