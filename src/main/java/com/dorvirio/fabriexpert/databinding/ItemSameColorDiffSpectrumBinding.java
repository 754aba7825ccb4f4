/*
 * Binds the item_same_color_diff_spectrum layout: a LinearLayout root containing a RecyclerView
 * and a TextView with id tv_fabric. Both inflate overloads funnel into bind, which looks up
 * recyclerView and then tv_fabric. It either returns a binding or throws a NullPointerException
 * naming the id it could not find.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemSameColorDiffSpectrumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only looks the view up; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFabric;

  private ItemSameColorDiffSpectrumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFabric) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvFabric = tvFabric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameColorDiffSpectrumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameColorDiffSpectrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.item_same_color_diff_spectrum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameColorDiffSpectrumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both views are missing, only recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fabric;
      TextView tvFabric = rootView.findViewById(id);
      if (tvFabric == null) {
        break missingId;
      }

      return new ItemSameColorDiffSpectrumBinding((LinearLayout) rootView, recyclerView, tvFabric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
