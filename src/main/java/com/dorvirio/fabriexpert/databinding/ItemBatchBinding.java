/*
 * Gives typed access to the item_batch layout. The layout has a RelativeLayout root holding an
 * et_batch_name EditText, the iv_del and wave ImageViews, and three TextViews, tv_color_a,
 * tv_color_b and tv_color_L. Both inflate overloads send the inflated root to bind. bind resolves
 * the six children in a fixed order and builds the immutable holder, or throws for the first
 * absent id.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemBatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBatchName;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  @NonNull
  public final ImageView wave;

  private ItemBatchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBatchName,
      @NonNull ImageView ivDel, @NonNull TextView tvColorA, @NonNull TextView tvColorB,
      @NonNull TextView tvColorL, @NonNull ImageView wave) {
    this.rootView = rootView;
    this.etBatchName = etBatchName;
    this.ivDel = ivDel;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
    this.wave = wave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout item and not the parent,
    // which still provides layout parameters. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups run et_batch_name, iv_del, tv_color_a, tv_color_b, tv_color_L, wave. A layout
    // missing both iv_del and wave reports iv_del, since the first failure ends the block.
    missingId: {
      id = R.id.et_batch_name;
      EditText etBatchName = rootView.findViewById(id);
      if (etBatchName == null) {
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

      // The resource id is tv_color_L with a capital L, unlike tv_color_a and tv_color_b, so a
      // renamed layout entry must keep that exact case.
      id = R.id.tv_color_L;
      TextView tvColorL = rootView.findViewById(id);
      if (tvColorL == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child is found, so a root of another type
      // fails here with ClassCastException.
      return new ItemBatchBinding((RelativeLayout) rootView, etBatchName, ivDel, tvColorA, tvColorB,
          tvColorL, wave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
