/*
 * Wraps the view tree of R.layout.dialog_measure_color and exposes five children as final fields:
 * two LinearLayouts, a RecyclerView and two TextViews. Both inflate overloads delegate to bind,
 * which validates all five IDs in sequence before the private constructor stores them.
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

public final class DialogMeasureColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * emptyLayout and recyclerView are both present after every successful bind; this class changes
   * no visibility, so choosing which of them shows is left to the code using the binding.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvQcCount;

  private DialogMeasureColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout llClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAction, @NonNull TextView tvQcCount) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.llClose = llClose;
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
    this.tvQcCount = tvQcCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false so its layout parameters apply. The root is added only
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static DialogMeasureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_measure_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureColorBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // emptyLayout's ID is R.id.emptyLayout in camel case, unlike the underscore IDs after it, so
    // the layout must use exactly that name. If tv_qc_count alone is missing, four lookups pass
    // and the message names tv_qc_count.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_qc_count;
      TextView tvQcCount = rootView.findViewById(id);
      if (tvQcCount == null) {
        break missingId;
      }

      return new DialogMeasureColorBinding((LinearLayout) rootView, emptyLayout, llClose,
          recyclerView, tvAction, tvQcCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
