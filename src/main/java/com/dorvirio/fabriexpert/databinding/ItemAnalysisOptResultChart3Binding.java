/*
 * Gives typed access to the item_analysis_opt_result_chart3 layout. The layout has a FrameLayout
 * root holding an iv_opt_checked ImageView, an ll_item LinearLayout and two TextViews,
 * tv_color_diff_value and tv_percent_of_pass. Inflation passes the item view to bind, which
 * resolves those four children by id in a fixed order. bind returns the immutable holder only when
 * none is missing, otherwise it throws naming the missing id.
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

public final class ItemAnalysisOptResultChart3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOptChecked;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvColorDiffValue;

  @NonNull
  public final TextView tvPercentOfPass;

  private ItemAnalysisOptResultChart3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivOptChecked, @NonNull LinearLayout llItem,
      @NonNull TextView tvColorDiffValue, @NonNull TextView tvPercentOfPass) {
    this.rootView = rootView;
    this.ivOptChecked = ivOptChecked;
    this.llItem = llItem;
    this.tvColorDiffValue = tvColorDiffValue;
    this.tvPercentOfPass = tvPercentOfPass;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisOptResultChart3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisOptResultChart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the FrameLayout item and not the parent. When
    // attachToParent is true, the later addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_analysis_opt_result_chart3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisOptResultChart3Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookup order is iv_opt_checked, ll_item, tv_color_diff_value, tv_percent_of_pass. If only
    // the last two are absent, the message names tv_color_diff_value.
    missingId: {
      id = R.id.iv_opt_checked;
      ImageView ivOptChecked = rootView.findViewById(id);
      if (ivOptChecked == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_color_diff_value;
      TextView tvColorDiffValue = rootView.findViewById(id);
      if (tvColorDiffValue == null) {
        break missingId;
      }

      id = R.id.tv_percent_of_pass;
      TextView tvPercentOfPass = rootView.findViewById(id);
      if (tvPercentOfPass == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all four lookups pass, so a root of another type throws
      // ClassCastException here.
      return new ItemAnalysisOptResultChart3Binding((FrameLayout) rootView, ivOptChecked, llItem,
          tvColorDiffValue, tvPercentOfPass);
    }
    // The numeric id of the failed lookup is turned into its full resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
