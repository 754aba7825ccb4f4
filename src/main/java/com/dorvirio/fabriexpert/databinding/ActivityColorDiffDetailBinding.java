/*
 * Holds typed references to the views of the activity_color_diff_detail layout, whose root is a
 * RelativeLayout. The two inflate overloads inflate that layout and hand the result to bind, and
 * bind can also be called on an existing root. bind looks up twenty-six children in a fixed order.
 * For the two included layouts it wraps the found view in its own nested binding instead of
 * keeping the raw view. The first missing id ends the lookups with a NullPointerException, so a
 * returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CircleView;
import com.dorvirio.fabriexpert.weight.view.ColorDiffGraphView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.QCParamView;
import com.dorvirio.fabriexpert.weight.view.SampleInfoView;

public final class ActivityColorDiffDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ColorDiffGraphView colorDiffGraph;

  /**
   * Nested binding for the view with id layout_lStd. The children of that view are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutQCResultTopLargePublicInfoBinding layoutLStd;

  /**
   * Nested binding for the view with id layout_std, built the same way as layoutLStd.
   */
  @NonNull
  public final LayoutQCResultTopPublicInfoBinding layoutStd;

  @NonNull
  public final LinearLayout llAnalysisOptimization;

  @NonNull
  public final QCParamView param;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewL;

  @NonNull
  public final RecyclerView recyclerViewR;

  @NonNull
  public final SampleInfoView std;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvAverageColorDiff;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLightSource1;

  @NonNull
  public final TextView tvLightSource2;

  /**
   * Typed as plain View, so the lookup accepts any view class for this id, but only View methods
   * are available on it.
   */
  @NonNull
  public final View tvLightSource2Line;

  @NonNull
  public final TextView tvLightSource3;

  @NonNull
  public final View tvLightSource3Line;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvPassPercent;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, and it passes only views it has already checked for
   * null.
   */
  private ActivityColorDiffDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView circleView, @NonNull ColorDiffGraphView colorDiffGraph,
      @NonNull LayoutQCResultTopLargePublicInfoBinding layoutLStd,
      @NonNull LayoutQCResultTopPublicInfoBinding layoutStd,
      @NonNull LinearLayout llAnalysisOptimization, @NonNull QCParamView param,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerViewL,
      @NonNull RecyclerView recyclerViewR, @NonNull SampleInfoView std,
      @NonNull CustomTitleView titleView, @NonNull TextView tvAverageColorDiff,
      @NonNull TextView tvCommentLabel, @NonNull TextView tvConclusion, @NonNull TextView tvGrade,
      @NonNull TextView tvLightSource1, @NonNull TextView tvLightSource2,
      @NonNull View tvLightSource2Line, @NonNull TextView tvLightSource3,
      @NonNull View tvLightSource3Line, @NonNull TextView tvOpt, @NonNull TextView tvPassPercent,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.colorDiffGraph = colorDiffGraph;
    this.layoutLStd = layoutLStd;
    this.layoutStd = layoutStd;
    this.llAnalysisOptimization = llAnalysisOptimization;
    this.param = param;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewL = recyclerViewL;
    this.recyclerViewR = recyclerViewR;
    this.std = std;
    this.titleView = titleView;
    this.tvAverageColorDiff = tvAverageColorDiff;
    this.tvCommentLabel = tvCommentLabel;
    this.tvConclusion = tvConclusion;
    this.tvGrade = tvGrade;
    this.tvLightSource1 = tvLightSource1;
    this.tvLightSource2 = tvLightSource2;
    this.tvLightSource2Line = tvLightSource2Line;
    this.tvLightSource3 = tvLightSource3;
    this.tvLightSource3Line = tvLightSource3Line;
    this.tvOpt = tvOpt;
    this.tvPassPercent = tvPassPercent;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorDiffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no parent from which to derive
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorDiffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. With true, the inflater would return
    // the parent rather than the layout root, and bind needs the root. The parent here only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_color_diff_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView. The view is
    // attached before bind, so a later missing id leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorDiffDetailBinding bind(@NonNull View rootView) {
    // id tracks the id currently being looked up, so the throw below names the first view that is
    // missing.
    int id;
    // Each null lookup breaks to the throw after this block. For example, if tv_grade is missing,
    // the fourteen lookups before it succeed, both nested bindings have already been built, and id
    // is R.id.tv_grade at the break.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.color_diff_graph;
      ColorDiffGraphView colorDiffGraph = rootView.findViewById(id);
      if (colorDiffGraph == null) {
        break missingId;
      }

      id = R.id.layout_lStd;
      // Found as a plain View because only the root of the included layout is needed here; its
      // typed children are resolved by the nested binding.
      View layoutLStd = rootView.findViewById(id);
      if (layoutLStd == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later ids here are checked. If it throws, its
      // exception reaches the caller instead of the one below, and the remaining lookups do not
      // run.
      LayoutQCResultTopLargePublicInfoBinding binding_layoutLStd = LayoutQCResultTopLargePublicInfoBinding.bind(layoutLStd);

      id = R.id.layout_std;
      View layoutStd = rootView.findViewById(id);
      if (layoutStd == null) {
        break missingId;
      }
      // Same as for layout_lStd, but wrapped in LayoutQCResultTopPublicInfoBinding.
      LayoutQCResultTopPublicInfoBinding binding_layoutStd = LayoutQCResultTopPublicInfoBinding.bind(layoutStd);

      id = R.id.ll_analysis_optimization;
      LinearLayout llAnalysisOptimization = rootView.findViewById(id);
      if (llAnalysisOptimization == null) {
        break missingId;
      }

      id = R.id.param;
      QCParamView param = rootView.findViewById(id);
      if (param == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      // The three RecyclerViews are looked up independently. None of them is given an adapter or a
      // layout manager here.
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewL;
      RecyclerView recyclerViewL = rootView.findViewById(id);
      if (recyclerViewL == null) {
        break missingId;
      }

      id = R.id.recyclerViewR;
      RecyclerView recyclerViewR = rootView.findViewById(id);
      if (recyclerViewR == null) {
        break missingId;
      }

      id = R.id.std;
      SampleInfoView std = rootView.findViewById(id);
      if (std == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_average_color_diff;
      TextView tvAverageColorDiff = rootView.findViewById(id);
      if (tvAverageColorDiff == null) {
        break missingId;
      }

      id = R.id.tv_comment_label;
      TextView tvCommentLabel = rootView.findViewById(id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tv_conclusion;
      TextView tvConclusion = rootView.findViewById(id);
      if (tvConclusion == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_light_source1;
      TextView tvLightSource1 = rootView.findViewById(id);
      if (tvLightSource1 == null) {
        break missingId;
      }

      id = R.id.tv_light_source2;
      TextView tvLightSource2 = rootView.findViewById(id);
      if (tvLightSource2 == null) {
        break missingId;
      }

      id = R.id.tv_light_source2_line;
      // Looked up as View, so no ClassCastException can arise for this id whatever its class.
      View tvLightSource2Line = rootView.findViewById(id);
      if (tvLightSource2Line == null) {
        break missingId;
      }

      id = R.id.tv_light_source3;
      TextView tvLightSource3 = rootView.findViewById(id);
      if (tvLightSource3 == null) {
        break missingId;
      }

      id = R.id.tv_light_source3_line;
      View tvLightSource3Line = rootView.findViewById(id);
      if (tvLightSource3Line == null) {
        break missingId;
      }

      id = R.id.tv_opt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      id = R.id.tv_pass_percent;
      TextView tvPassPercent = rootView.findViewById(id);
      if (tvPassPercent == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout. The nested
      // bindings are passed here, not the raw included views.
      return new ActivityColorDiffDetailBinding((RelativeLayout) rootView, circleView,
          colorDiffGraph, binding_layoutLStd, binding_layoutStd, llAnalysisOptimization, param,
          recyclerView1, recyclerViewL, recyclerViewR, std, titleView, tvAverageColorDiff,
          tvCommentLabel, tvConclusion, tvGrade, tvLightSource1, tvLightSource2, tvLightSource2Line,
          tvLightSource3, tvLightSource3Line, tvOpt, tvPassPercent, tvTab1, tvTab2, tvTab3, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
