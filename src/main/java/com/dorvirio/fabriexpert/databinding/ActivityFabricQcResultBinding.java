/*
 * Holds typed, final references to the thirty-seven required views of the fabric QC result layout,
 * whose root is a RelativeLayout. Three of these are nested bindings for sub-layouts. The inflate
 * overloads create the root and hand it to bind, which can also wrap a root the caller already
 * has. bind looks up each id in a fixed order and breaks to one error path that throws with the
 * first missing id's resource name. A nested binding is built by passing its found view to that
 * type's own bind, so its lookups start from that view.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dorvirio.fabriexpert.weight.view.PlanInfoView;

public final class ActivityFabricQcResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ColorDiffGraphView colorDiffGraph;

  /**
   * Typed as plain View, so any view class under R.id.de_line is accepted.
   */
  @NonNull
  public final View deLine;

  @NonNull
  public final RecyclerView flowRecycler;

  /**
   * A nested binding rather than a view: the chart's own views are reached through it. It is built
   * from the view found under R.id.include_line_chart.
   */
  @NonNull
  public final IncludeDeLineChartBinding includeLineChart;

  @NonNull
  public final ImageView ivMoreArrow;

  /**
   * Nested binding built from the view under R.id.layout_std_card; its lookups are limited to that
   * subtree.
   */
  @NonNull
  public final LayoutResultTopColorCardBinding layoutStdCard;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottomBatch;

  @NonNull
  public final LinearLayout llBottomSave;

  /**
   * Nested binding wrapped around the view under R.id.ll_bottom_separator, not a LinearLayout
   * itself.
   */
  @NonNull
  public final LayoutSeparatorBinding llBottomSeparator;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final PlanInfoView planInfoView;

  /**
   * recyclerView1, recyclerViewB, recyclerViewL and recyclerViewR are four separate lists, each
   * looked up by its own id; none is derived from another.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewB;

  @NonNull
  public final RecyclerView recyclerViewL;

  @NonNull
  public final RecyclerView recyclerViewR;

  @NonNull
  public final TextView title;

  /**
   * Here titleView is a plain RelativeLayout, while the inspection and QC bindings in this package
   * type their titleView as CustomTitleView. Code shared across these screens cannot treat the
   * fields as the same type.
   */
  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeType;

  @NonNull
  public final TextView tvDeValue;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLightSource1;

  @NonNull
  public final TextView tvLightSource2;

  /**
   * tvLightSource2Line and tvLightSource3Line are typed as plain View, so any view class is
   * accepted under those ids.
   */
  @NonNull
  public final View tvLightSource2Line;

  @NonNull
  public final TextView tvLightSource3;

  @NonNull
  public final View tvLightSource3Line;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSchemeName;

  @NonNull
  public final TextView tvTitle;

  private ActivityFabricQcResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView circleView, @NonNull ColorDiffGraphView colorDiffGraph,
      @NonNull View deLine, @NonNull RecyclerView flowRecycler,
      @NonNull IncludeDeLineChartBinding includeLineChart, @NonNull ImageView ivMoreArrow,
      @NonNull LayoutResultTopColorCardBinding layoutStdCard, @NonNull ImageView leftImg,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottomBatch,
      @NonNull LinearLayout llBottomSave, @NonNull LayoutSeparatorBinding llBottomSeparator,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llRight,
      @NonNull PlanInfoView planInfoView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerViewB, @NonNull RecyclerView recyclerViewL,
      @NonNull RecyclerView recyclerViewR, @NonNull TextView title,
      @NonNull RelativeLayout titleView, @NonNull TextView tvCancel,
      @NonNull TextView tvCommentLabel, @NonNull TextView tvConclusion,
      @NonNull TextView tvConfirm, @NonNull TextView tvDeType, @NonNull TextView tvDeValue,
      @NonNull TextView tvGrade, @NonNull TextView tvLightSource1,
      @NonNull TextView tvLightSource2, @NonNull View tvLightSource2Line,
      @NonNull TextView tvLightSource3, @NonNull View tvLightSource3Line,
      @NonNull TextView tvMore, @NonNull TextView tvRight, @NonNull TextView tvSchemeName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.colorDiffGraph = colorDiffGraph;
    this.deLine = deLine;
    this.flowRecycler = flowRecycler;
    this.includeLineChart = includeLineChart;
    this.ivMoreArrow = ivMoreArrow;
    this.layoutStdCard = layoutStdCard;
    this.leftImg = leftImg;
    this.llBack = llBack;
    this.llBottomBatch = llBottomBatch;
    this.llBottomSave = llBottomSave;
    this.llBottomSeparator = llBottomSeparator;
    this.llMore = llMore;
    this.llRight = llRight;
    this.planInfoView = planInfoView;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewB = recyclerViewB;
    this.recyclerViewL = recyclerViewL;
    this.recyclerViewR = recyclerViewR;
    this.title = title;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvCommentLabel = tvCommentLabel;
    this.tvConclusion = tvConclusion;
    this.tvConfirm = tvConfirm;
    this.tvDeType = tvDeType;
    this.tvDeValue = tvDeValue;
    this.tvGrade = tvGrade;
    this.tvLightSource1 = tvLightSource1;
    this.tvLightSource2 = tvLightSource2;
    this.tvLightSource2Line = tvLightSource2Line;
    this.tvLightSource3 = tvLightSource3;
    this.tvLightSource3Line = tvLightSource3Line;
    this.tvMore = tvMore;
    this.tvRight = tvRight;
    this.tvSchemeName = tvSchemeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabricQcResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the caller receives a detached root with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricQcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so this returns the layout root and not the parent; bind below must
    // receive that root for its cast to RelativeLayout to hold.
    View root = inflater.inflate(R.layout.activity_fabric_qc_result, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so a parent must
      // be passed whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabricQcResultBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported
    int id;
    // Any null lookup breaks out of this block with id left on the failing view, so only the first
    // missing id is reported. For example, if left_img is missing, id holds R.id.left_img, and the
    // ids after it, such as ll_back through tv_title, are not checked.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.colorDiffGraph;
      // Assigning to a specific type makes the generic findViewById cast the result; a view of the
      // wrong class under this id throws ClassCastException instead of taking the missing-id path.
      ColorDiffGraphView colorDiffGraph = rootView.findViewById(id);
      if (colorDiffGraph == null) {
        break missingId;
      }

      id = R.id.de_line;
      View deLine = rootView.findViewById(id);
      if (deLine == null) {
        break missingId;
      }

      id = R.id.flowRecycler;
      RecyclerView flowRecycler = rootView.findViewById(id);
      if (flowRecycler == null) {
        break missingId;
      }

      id = R.id.include_line_chart;
      // Kept as a plain View only long enough to build the nested binding; the field stores the
      // binding instead.
      View includeLineChart = rootView.findViewById(id);
      if (includeLineChart == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, before the remaining ids are checked.
      // It still runs when a later id turns out to be missing and this instance is never returned.
      IncludeDeLineChartBinding binding_includeLineChart = IncludeDeLineChartBinding.bind(includeLineChart);

      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = rootView.findViewById(id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.layout_std_card;
      View layoutStdCard = rootView.findViewById(id);
      if (layoutStdCard == null) {
        break missingId;
      }
      // Built at once from the found card view, in the same way as the line chart binding above.
      LayoutResultTopColorCardBinding binding_layoutStdCard = LayoutResultTopColorCardBinding.bind(layoutStdCard);

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_batch;
      LinearLayout llBottomBatch = rootView.findViewById(id);
      if (llBottomBatch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_save;
      LinearLayout llBottomSave = rootView.findViewById(id);
      if (llBottomSave == null) {
        break missingId;
      }

      id = R.id.ll_bottom_separator;
      View llBottomSeparator = rootView.findViewById(id);
      if (llBottomSeparator == null) {
        break missingId;
      }
      // Same pattern: the separator view found under this id becomes the root of its own binding.
      LayoutSeparatorBinding binding_llBottomSeparator = LayoutSeparatorBinding.bind(llBottomSeparator);

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.planInfoView;
      PlanInfoView planInfoView = rootView.findViewById(id);
      if (planInfoView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewB;
      RecyclerView recyclerViewB = rootView.findViewById(id);
      if (recyclerViewB == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      // title, titleView and tvTitle are three distinct ids; title is a TextView, titleView a
      // RelativeLayout.
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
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

      id = R.id.tv_de_type;
      TextView tvDeType = rootView.findViewById(id);
      if (tvDeType == null) {
        break missingId;
      }

      id = R.id.tv_de_value;
      TextView tvDeValue = rootView.findViewById(id);
      if (tvDeValue == null) {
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

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextView tvSchemeName = rootView.findViewById(id);
      if (tvSchemeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded; the three nested bindings are passed
      // in place of their raw views.
      return new ActivityFabricQcResultBinding((RelativeLayout) rootView, circleView, colorDiffGraph,
          deLine, flowRecycler, binding_includeLineChart, ivMoreArrow, binding_layoutStdCard,
          leftImg, llBack, llBottomBatch, llBottomSave, binding_llBottomSeparator, llMore, llRight,
          planInfoView, recyclerView1, recyclerViewB, recyclerViewL, recyclerViewR, title,
          titleView, tvCancel, tvCommentLabel, tvConclusion, tvConfirm, tvDeType, tvDeValue, tvGrade,
          tvLightSource1, tvLightSource2, tvLightSource2Line, tvLightSource3, tvLightSource3Line,
          tvMore, tvRight, tvSchemeName, tvTitle);
    }
    // getResourceName renders the id held at the break as package:type/name, so the message names
    // the missing view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
