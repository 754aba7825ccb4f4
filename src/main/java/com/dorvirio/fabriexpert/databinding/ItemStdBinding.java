/*
 * Binds R.layout.item_std, whose root is a LinearLayout holding three image views, a nested
 * LinearLayout and six text views. Both inflate overloads end in bind, which walks the ids in a
 * fixed order. bind stops at the first child it cannot find and raises a NullPointerException
 * naming it. On success it returns a holder whose final fields reference the found views.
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

public final class ItemStdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColoro;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivModify;

  /**
   * Looked up by R.id.ll_batch_top, so it is a descendant LinearLayout and not the root itself.
   */
  @NonNull
  public final LinearLayout llBatchTop;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  @NonNull
  public final TextView tvColorNo;

  @NonNull
  public final TextView tvSampleName;

  @NonNull
  public final TextView tvTitle;

  private ItemStdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColoro,
      @NonNull ImageView ivDel, @NonNull ImageView ivModify, @NonNull LinearLayout llBatchTop,
      @NonNull TextView tvColorA, @NonNull TextView tvColorB, @NonNull TextView tvColorL,
      @NonNull TextView tvColorNo, @NonNull TextView tvSampleName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivColoro = ivColoro;
    this.ivDel = ivDel;
    this.ivModify = ivModify;
    this.llBatchTop = llBatchTop;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
    this.tvColorNo = tvColorNo;
    this.tvSampleName = tvSampleName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent, and
    // bind needs that root as the point to search from.
    View root = inflater.inflate(R.layout.item_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which lookup failed.
    int id;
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

      id = R.id.iv_modify;
      ImageView ivModify = rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.ll_batch_top;
      // findViewById is generic, so assigning its result to a LinearLayout casts it; a view of
      // another type carrying this id would throw ClassCastException.
      LinearLayout llBatchTop = rootView.findViewById(id);
      if (llBatchTop == null) {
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

      id = R.id.tv_sample_name;
      TextView tvSampleName = rootView.findViewById(id);
      if (tvSampleName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStdBinding((LinearLayout) rootView, ivColoro, ivDel, ivModify, llBatchTop,
          tvColorA, tvColorB, tvColorL, tvColorNo, tvSampleName, tvTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form; for example, the name ends in id/tv_title if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
