/*
 * Gives typed access to the item_qtx_detail layout, a RelativeLayout root with two ImageViews and
 * two TextViews beneath it. inflate creates the view tree, optionally adds it to a parent, and
 * then calls bind. bind resolves iv_check, tv_lab, tv_name and wave in that order and throws on
 * the first one missing.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemQtxDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public fields are views found under it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView wave;

  private ItemQtxDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvLab, @NonNull TextView tvName, @NonNull ImageView wave) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvLab = tvLab;
    this.tvName = tvName;
    this.wave = wave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQtxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQtxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout parameters that
    // fit parent, but still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_qtx_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQtxDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so on a break id names the view that was just
    // found missing.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemQtxDetailBinding((RelativeLayout) rootView, ivCheck, tvLab, tvName, wave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
