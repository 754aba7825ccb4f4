/*
 * Binds the item_dialog_color_select layout: a LinearLayout root with a FrameLayout under
 * fl_layout, an ImageView under iv_checked and a TextView under tv_no. bind looks these up in that
 * order and builds the instance only when all three are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Both inflate overloads end in bind,
 * so a layout lacking any of the ids fails at inflation time rather than on first use.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemDialogColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvNo;

  private ItemDialogColorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull ImageView ivChecked, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivChecked = ivChecked;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogColorSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_layout;
      // findViewById is generic, so the result is cast to FrameLayout at this assignment. A view
      // with this id but of another type throws a ClassCastException here rather than returning
      // null.
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new ItemDialogColorSelectBinding((LinearLayout) rootView, flLayout, ivChecked, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
