/*
 * Binds the R.layout.item_standard_color layout: a LinearLayout root plus two image views and six
 * text views, kept as final public fields. inflate builds the tree without attaching it, adds it
 * to the parent only on request, and passes it to bind. bind resolves every child by id in a fixed
 * order and fails on the first one it cannot find. The instance only caches references and never
 * searches the tree again.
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

public final class ItemStandardColorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one member the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColoro;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  @NonNull
  public final TextView tvColorNo;

  @NonNull
  public final TextView tvImplAnalysis;

  @NonNull
  public final TextView tvTitle;

  private ItemStandardColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColoro,
      @NonNull ImageView ivDel, @NonNull TextView tvColorA, @NonNull TextView tvColorB,
      @NonNull TextView tvColorL, @NonNull TextView tvColorNo, @NonNull TextView tvImplAnalysis,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivColoro = ivColoro;
    this.ivDel = ivDel;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
    this.tvColorNo = tvColorNo;
    this.tvImplAnalysis = tvImplAnalysis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater. Passing true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_standard_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup returns null, the break leaves id
    // naming that view; for example, if iv_del is absent, id is R.id.iv_del and the message
    // carries its resource name.
    missingId: {
      id = R.id.iv_coloro;
      ImageView ivColoro = rootView.findViewById(id);
      if (ivColoro == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_color_a;
      TextView tvColorA = rootView.findViewById(id);
      if (tvColorA == null) {
        break missingId;
      }

      id = R.id.tv_color_b;
      TextView tvColorB = rootView.findViewById(id);
      if (tvColorB == null) {
        break missingId;
      }

      id = R.id.tv_color_L;
      TextView tvColorL = rootView.findViewById(id);
      if (tvColorL == null) {
        break missingId;
      }

      id = R.id.tv_color_no;
      TextView tvColorNo = rootView.findViewById(id);
      if (tvColorNo == null) {
        break missingId;
      }

      id = R.id.tv_impl_analysis;
      TextView tvImplAnalysis = rootView.findViewById(id);
      if (tvImplAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemStandardColorBinding((LinearLayout) rootView, ivColoro, ivDel, tvColorA,
          tvColorB, tvColorL, tvColorNo, tvImplAnalysis, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
