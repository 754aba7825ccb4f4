/*
 * Binds the item_color_feasibility layout: a LinearLayout root holding an image, a label and a
 * SpinKitView from the SpinKit library. inflate creates the tree and delegates to bind, which
 * resolves the three children by ID in order and returns a holder with all fields non-null, or
 * throws naming the first absent one.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dorvirio.fabriexpert.R;

public final class ItemColorFeasibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFabric;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextView tvFabric;

  private ItemColorFeasibilityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFabric,
      @NonNull SpinKitView progress, @NonNull TextView tvFabric) {
    this.rootView = rootView;
    this.ivFabric = ivFabric;
    this.progress = progress;
    this.tvFabric = tvFabric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorFeasibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorFeasibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the inflated root the parent's layout
    // params; addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_color_feasibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorFeasibilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivFabric = rootView.findViewById(R.id.iv_fabric);
      if (ivFabric == null) {
        id = R.id.iv_fabric;
        break missingId;
      }

      // findViewById is generic, so the result is cast to SpinKitView at this assignment; a view
      // with this ID but another type throws ClassCastException instead of reaching the null
      // check.
      SpinKitView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      TextView tvFabric = rootView.findViewById(R.id.tv_fabric);
      if (tvFabric == null) {
        id = R.id.tv_fabric;
        break missingId;
      }

      return new ItemColorFeasibilityBinding((LinearLayout) rootView, ivFabric, progress, tvFabric);
    }
    // Reached only by a break, with id holding the first missing child, such as tv_fabric when
    // only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
