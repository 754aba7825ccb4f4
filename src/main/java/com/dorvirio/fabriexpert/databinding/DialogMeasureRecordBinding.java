/*
 * Gives typed access to the views of the dialog_measure_record layout, a LinearLayout root holding
 * btnOk, llClose, llSeparatorLayout, recyclerView and tvQcCount. inflate builds the tree and
 * passes its root to bind. bind finds the five children by ID in the order btn_ok, ll_close,
 * ll_separator_layout, recyclerView, tv_qc_count and builds the holder only when all are found.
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

public final class DialogMeasureRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSeparatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQcCount;

  private DialogMeasureRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llSeparatorLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvQcCount) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llClose = llClose;
    this.llSeparatorLayout = llSeparatorLayout;
    this.recyclerView = recyclerView;
    this.tvQcCount = tvQcCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root that bind expects; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_measure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first failed lookup breaks out with id set to that view's ID, so the thrown message
    // names exactly one missing view.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_separator_layout;
      LinearLayout llSeparatorLayout = (LinearLayout) rootView.findViewById(id);
      if (llSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The ID resource is recyclerView, in camel case, unlike the snake_case IDs around it; the
      // lookup must use this exact name.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_qc_count;
      TextView tvQcCount = (TextView) rootView.findViewById(id);
      if (tvQcCount == null) {
        break missingId;
      }

      return new DialogMeasureRecordBinding((LinearLayout) rootView, btnOk, llClose,
          llSeparatorLayout, recyclerView, tvQcCount);
    }
    // getResourceName converts the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
