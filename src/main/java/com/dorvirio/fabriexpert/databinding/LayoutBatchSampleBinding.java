/*
 * Binds R.layout.layout_batch_sample, keeping its LinearLayout root, an image view and five text
 * views in final fields, with the root also exposed as batchLayout. inflate constructs the tree,
 * adds it to the parent only on request, and passes it to bind. bind checks each child in a fixed
 * order and throws on the first one not found.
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

public final class LayoutBatchSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its object with rootView, so code that styles batchLayout is styling the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout batchLayout;

  @NonNull
  public final ImageView ivColoro;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  @NonNull
  public final TextView tvStartQc;

  @NonNull
  public final TextView tvTitle;

  private LayoutBatchSampleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout batchLayout, @NonNull ImageView ivColoro, @NonNull TextView tvColorA,
      @NonNull TextView tvColorB, @NonNull TextView tvColorL, @NonNull TextView tvStartQc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batchLayout = batchLayout;
    this.ivColoro = ivColoro;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
    this.tvStartQc = tvStartQc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached, and the caller is responsible for adding it to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params without adding it. The
    // addView below is the one place attachment happens.
    View root = inflater.inflate(R.layout.layout_batch_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatchSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup, so a root of the wrong type fails with ClassCastException
      // before any child is checked.
      LinearLayout batchLayout = (LinearLayout) rootView;

      id = R.id.iv_coloro;
      ImageView ivColoro = rootView.findViewById(id);
      if (ivColoro == null) {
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

      // If tv_start_qc is absent, id is already R.id.tv_start_qc when the break runs. The
      // exception then names that view, and tv_title is never searched.
      id = R.id.tv_start_qc;
      TextView tvStartQc = rootView.findViewById(id);
      if (tvStartQc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBatchSampleBinding((LinearLayout) rootView, batchLayout, ivColoro, tvColorA,
          tvColorB, tvColorL, tvStartQc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
