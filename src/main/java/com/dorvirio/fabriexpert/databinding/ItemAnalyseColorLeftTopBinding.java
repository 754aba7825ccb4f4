/*
 * Wraps the item_analyse_color_left_top layout, which exposes only its LinearLayout root and has
 * no child fields. As a result, bind does no id lookups: it rejects null and casts the view it is
 * given.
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

public final class ItemAnalyseColorLeftTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAnalyseColorLeftTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyseColorLeftTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyseColorLeftTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation so that bind always gets the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_analyse_color_left_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyseColorLeftTopBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null from being passed, so this check gives a clear
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemAnalyseColorLeftTopBinding((LinearLayout) rootView);
  }
}
