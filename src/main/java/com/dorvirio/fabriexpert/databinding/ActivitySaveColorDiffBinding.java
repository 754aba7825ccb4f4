/*
 * Binds the views of the activity_save_color_diff layout to typed final fields, so callers can
 * reach them without doing their own lookups. Callers either use an inflate method, which inflates
 * the layout and hands its root to bind, or call bind on a root already inflated from that layout.
 * bind checks every required ID in a fixed order and wraps two included sub-layouts in their own
 * binding objects. Only after all checks pass does it build the instance through the private
 * constructor, so a constructed binding never holds a null field. A missing ID ends in a
 * NullPointerException naming that resource, and a root that is not a RelativeLayout fails the
 * cast.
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

public final class ActivitySaveColorDiffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ColorDiffGraphView colorDiffGraph;

  @NonNull
  public final LayoutQCResultTopLargePublicInfoBinding layoutLStd;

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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLightSource1;

  @NonNull
  public final TextView tvLightSource2;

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
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument and checked it for null.
   */
  private ActivitySaveColorDiffBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView circleView, @NonNull ColorDiffGraphView colorDiffGraph,
      @NonNull LayoutQCResultTopLargePublicInfoBinding layoutLStd,
      @NonNull LayoutQCResultTopPublicInfoBinding layoutStd,
      @NonNull LinearLayout llAnalysisOptimization, @NonNull QCParamView param,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerViewL,
      @NonNull RecyclerView recyclerViewR, @NonNull SampleInfoView std,
      @NonNull CustomTitleView titleView, @NonNull TextView tvAverageColorDiff,
      @NonNull TextView tvCancel, @NonNull TextView tvCommentLabel, @NonNull TextView tvConclusion,
      @NonNull TextView tvConfirm, @NonNull TextView tvGrade, @NonNull TextView tvLightSource1,
      @NonNull TextView tvLightSource2, @NonNull View tvLightSource2Line,
      @NonNull TextView tvLightSource3, @NonNull View tvLightSource3Line, @NonNull TextView tvOpt,
      @NonNull TextView tvPassPercent, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTitle) {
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
    this.tvCancel = tvCancel;
    this.tvCommentLabel = tvCommentLabel;
    this.tvConclusion = tvConclusion;
    this.tvConfirm = tvConfirm;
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
    // Returns the same root instance on every call; nothing here re-inflates or re-binds.
    return rootView;
  }

  @NonNull
  public static ActivitySaveColorDiffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root; use the
    // three-argument form when the root's layout_ attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveColorDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets LayoutInflater build layout params
    // from the parent without attaching, so the attach below stays under this method's control and
    // bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_save_color_diff, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveColorDiffBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed check breaks out with id still holding the ID that failed, so the
    // code after the block knows which view to report; reaching the return inside means every
    // check passed.
    missingId: {
      id = R.id.circleView;
      // findViewById searches rootView and all its descendants, so a match anywhere under the root
      // counts; if an ID occurs more than once, only the first view found is bound.
      CircleView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.colorDiffGraph;
      ColorDiffGraphView colorDiffGraph = rootView.findViewById(id);
      if (colorDiffGraph == null) {
        break missingId;
      }

      id = R.id.layout_lStd;
      View layoutLStd = rootView.findViewById(id);
      if (layoutLStd == null) {
        break missingId;
      }
      // The sub-binding is built as soon as its view is found, before the later IDs are checked,
      // so its bind runs even when a later required view turns out to be missing.
      LayoutQCResultTopLargePublicInfoBinding binding_layoutLStd = LayoutQCResultTopLargePublicInfoBinding.bind(layoutLStd);

      id = R.id.layout_std;
      View layoutStd = rootView.findViewById(id);
      if (layoutStd == null) {
        break missingId;
      }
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      // All three light-source text views and both line views are required; the layout must keep
      // tv_light_source2_line and tv_light_source3_line even if they are not shown, or bind fails.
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

      // The cast assumes the layout's root is a RelativeLayout; binding any other root that has
      // all the IDs ends in a ClassCastException here rather than the missing-view error.
      return new ActivitySaveColorDiffBinding((RelativeLayout) rootView, circleView,
          colorDiffGraph, binding_layoutLStd, binding_layoutStd, llAnalysisOptimization, param,
          recyclerView1, recyclerViewL, recyclerViewR, std, titleView, tvAverageColorDiff, tvCancel,
          tvCommentLabel, tvConclusion, tvConfirm, tvGrade, tvLightSource1, tvLightSource2,
          tvLightSource2Line, tvLightSource3, tvLightSource3Line, tvOpt, tvPassPercent, tvTab1,
          tvTab2, tvTab3, tvTitle);
    }
    // Only reached through a break, so id holds the first ID whose lookup returned null; for
    // example, if circleView is found but colorDiffGraph is not, id is R.id.colorDiffGraph and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time instead of leaving a null field to be
    // dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
