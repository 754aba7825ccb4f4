/*
 * Binds a layout rooted at a NestedScrollView and exposes two LinearLayout children found by ID.
 * The inflate overloads expand the layout and delegate to bind. bind resolves card1 and then
 * card2, and throws NullPointerException with the missing view's resource name if either is
 * absent.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class LayoutNotJoinEnterpriseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  private LayoutNotJoinEnterpriseBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout card1, @NonNull LinearLayout card2) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_not_join_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotJoinEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // If card1 is missing, the block breaks before card2 is searched, so only the first absent ID
    // is ever reported.
    missingId: {
      id = R.id.card1;
      LinearLayout card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new LayoutNotJoinEnterpriseBinding((NestedScrollView) rootView, card1, card2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
