/*
 * Binds R.layout.layout_analysis_optimization_result_color_diff_scheme, holding its LinearLayout
 * root together with a CircleView, a ColorDiffGraphView, a RecyclerView and a label TextView. The
 * root can be reached twice: through getRoot and through the root field. inflate builds the tree
 * and hands it to bind, which confirms each required child by id before building the holder.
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
import com.dorvirio.fabriexpert.weight.view.CircleView;
import com.dorvirio.fabriexpert.weight.view.ColorDiffGraphView;

public final class LayoutAnalysisOptimizationResultColorDiffSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circle3;

  @NonNull
  public final ColorDiffGraphView colorDiffGraph2;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvColorDiffLabel;

  private LayoutAnalysisOptimizationResultColorDiffSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circle3, @NonNull ColorDiffGraphView colorDiffGraph2,
      @NonNull RecyclerView recyclerView4, @NonNull LinearLayout root,
      @NonNull TextView tvColorDiffLabel) {
    this.rootView = rootView;
    this.circle3 = circle3;
    this.colorDiffGraph2 = colorDiffGraph2;
    this.recyclerView4 = recyclerView4;
    this.root = root;
    this.tvColorDiffLabel = tvColorDiffLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalysisOptimizationResultColorDiffSchemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalysisOptimizationResultColorDiffSchemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is the freshly inflated view; bind stores it into both the root field
    // and rootView.
    View root = inflater.inflate(R.layout.layout_analysis_optimization_result_color_diff_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalysisOptimizationResultColorDiffSchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The custom view types are matched by id only. findViewById's generic return casts to
      // CircleView and ColorDiffGraphView on assignment, so a view of another class with that id
      // throws ClassCastException.
      id = R.id.circle3;
      CircleView circle3 = rootView.findViewById(id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.colorDiffGraph2;
      ColorDiffGraphView colorDiffGraph2 = rootView.findViewById(id);
      if (colorDiffGraph2 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      // Taken straight from rootView without a lookup, so it can never trigger the missing-id
      // path.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_color_diff_label;
      TextView tvColorDiffLabel = rootView.findViewById(id);
      if (tvColorDiffLabel == null) {
        break missingId;
      }

      return new LayoutAnalysisOptimizationResultColorDiffSchemeBinding((LinearLayout) rootView,
          circle3, colorDiffGraph2, recyclerView4, root, tvColorDiffLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, it carries the
    // name for R.id.recyclerView4 if that list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
