/*
 * Wraps the item_diff_spectrum_top layout by its root LinearLayout only. No child view is looked
 * up, so the binding offers nothing beyond getRoot. The inflate methods build the tree, and bind
 * simply casts the root.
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

public final class ItemDiffSpectrumTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDiffSpectrumTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiffSpectrumTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiffSpectrumTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diff_spectrum_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiffSpectrumTopBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind does, since there is no id lookup that could
    // fail. A root that is not a LinearLayout throws a ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDiffSpectrumTopBinding((LinearLayout) rootView);
  }
}
