/*
 * Binds the item_color_card_select layout, whose root is a RelativeLayout holding two LinearLayout
 * containers and four labels. inflate builds the tree and delegates to bind, which resolves the
 * six children by ID in a fixed order and returns a holder whose fields are all non-null, or
 * throws naming the first absent one.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemColorCardSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvColoro;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  private ItemColorCardSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout top, @NonNull TextView tvColoro,
      @NonNull TextView tvLab, @NonNull TextView tvNo, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.top = top;
    this.tvColoro = tvColoro;
    this.tvLab = tvLab;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorCardSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path: id is set before each
    // break, which keeps it definitely assigned where it is read after the block.
    missingId: {
      LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
      if (llBackground == null) {
        id = R.id.ll_background;
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the check.
      LinearLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }

      TextView tvColoro = rootView.findViewById(R.id.tv_coloro);
      if (tvColoro == null) {
        id = R.id.tv_coloro;
        break missingId;
      }

      TextView tvLab = rootView.findViewById(R.id.tv_lab);
      if (tvLab == null) {
        id = R.id.tv_lab;
        break missingId;
      }

      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        id = R.id.tv_no;
        break missingId;
      }

      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        id = R.id.tv_remark;
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemColorCardSelectBinding((RelativeLayout) rootView, llBackground, top, tvColoro,
          tvLab, tvNo, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
