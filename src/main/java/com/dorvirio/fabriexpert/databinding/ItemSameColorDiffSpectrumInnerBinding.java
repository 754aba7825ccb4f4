/*
 * Gives typed access to the item_same_color_diff_spectrum_inner layout, whose LinearLayout root
 * holds two ImageViews, a plain View with id line and three TextViews. inflate creates the tree
 * and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves all six
 * children by id in a fixed order and throws on the first missing one, so every field of a
 * returned binding is non-null.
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

import com.dorvirio.fabriexpert.R;

public final class ItemSameColorDiffSpectrumInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivFabric;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFabric;

  @NonNull
  public final TextView tvLightSource;

  @NonNull
  public final TextView tvMi;

  private ItemSameColorDiffSpectrumInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColor, @NonNull ImageView ivFabric, @NonNull View line,
      @NonNull TextView tvFabric, @NonNull TextView tvLightSource, @NonNull TextView tvMi) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivFabric = ivFabric;
    this.line = line;
    this.tvFabric = tvFabric;
    this.tvLightSource = tvLightSource;
    this.tvMi = tvMi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameColorDiffSpectrumInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameColorDiffSpectrumInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the root view itself, which bind requires,
    // rather than parent.
    View root = inflater.inflate(R.layout.item_same_color_diff_spectrum_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameColorDiffSpectrumInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it holds the missing view's id; for
    // example, if only tv_mi is absent, the first five lookups succeed and the message names
    // tv_mi.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_fabric;
      ImageView ivFabric = rootView.findViewById(id);
      if (ivFabric == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_fabric;
      TextView tvFabric = rootView.findViewById(id);
      if (tvFabric == null) {
        break missingId;
      }

      id = R.id.tv_light_source;
      TextView tvLightSource = rootView.findViewById(id);
      if (tvLightSource == null) {
        break missingId;
      }

      id = R.id.tv_mi;
      TextView tvMi = rootView.findViewById(id);
      if (tvMi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSameColorDiffSpectrumInnerBinding((LinearLayout) rootView, ivColor, ivFabric,
          line, tvFabric, tvLightSource, tvMi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
