/*
 * Binds the color analysis result layout under a root LinearLayout. It holds eighteen child views:
 * custom circle, color-diff graph, plan info and title views, two ImageViews, two LinearLayouts,
 * three RecyclerViews, a NestedScrollView and six TextViews. It also holds one nested binding for
 * the separator. Inflation goes through bind, which resolves each ID in a fixed order, wraps the
 * separator view in its own binding, and throws a NullPointerException naming the first absent ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CircleView;
import com.dorvirio.fabriexpert.weight.view.ColorDiffGraphView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.PlanInfoView;

public final class ActivityAnalyseColorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ColorDiffGraphView colorDiffGraph;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; it is built by
   * LayoutSeparatorBinding.bind from the view found under layout_separator.
   */
  @NonNull
  public final LayoutSeparatorBinding layoutSeparator;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTabRightArrow;

  @NonNull
  public final PlanInfoView planInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerViewL and recyclerViewR are lists separate from recyclerView, each bound from its own
   * ID.
   */
  @NonNull
  public final RecyclerView recyclerViewL;

  @NonNull
  public final RecyclerView recyclerViewR;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDyeingFactory;

  @NonNull
  public final TextView tvFabric;

  @NonNull
  public final TextView tvSchemeName;

  /**
   * Private; bind passes it only non-null references, with the separator already wrapped in its
   * binding.
   */
  private ActivityAnalyseColorResultBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circleView, @NonNull ColorDiffGraphView colorDiffGraph,
      @NonNull ImageView ivImg, @NonNull ImageView ivRightArrow,
      @NonNull LayoutSeparatorBinding layoutSeparator, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTabRightArrow, @NonNull PlanInfoView planInfoView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewL,
      @NonNull RecyclerView recyclerViewR, @NonNull NestedScrollView scrollView,
      @NonNull CustomTitleView titleView, @NonNull TextView tvCancel,
      @NonNull TextView tvColorTitle, @NonNull TextView tvConfirm, @NonNull TextView tvDyeingFactory,
      @NonNull TextView tvFabric, @NonNull TextView tvSchemeName) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.colorDiffGraph = colorDiffGraph;
    this.ivImg = ivImg;
    this.ivRightArrow = ivRightArrow;
    this.layoutSeparator = layoutSeparator;
    this.llBottom = llBottom;
    this.llTabRightArrow = llTabRightArrow;
    this.planInfoView = planInfoView;
    this.recyclerView = recyclerView;
    this.recyclerViewL = recyclerViewL;
    this.recyclerViewR = recyclerViewR;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvColorTitle = tvColorTitle;
    this.tvConfirm = tvConfirm;
    this.tvDyeingFactory = tvDyeingFactory;
    this.tvFabric = tvFabric;
    this.tvSchemeName = tvSchemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyseColorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyseColorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked for, is done on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_analyse_color_result, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyseColorResultBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its ID is then reported.
    int id;
    // id is assigned before each possible break, so it is definitely assigned after the block and
    // names the lookup that failed.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.colorDiffGraph;
      ColorDiffGraphView colorDiffGraph = rootView.findViewById(id);
      if (colorDiffGraph == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_separator;
      // Fetched as a plain View, because it is only handed on to LayoutSeparatorBinding.bind and
      // is not stored itself.
      View layoutSeparator = rootView.findViewById(id);
      if (layoutSeparator == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind never receives null. Any exception it throws
      // leaves this method directly, without the missing-ID message built below, and the lookups
      // after it are not attempted.
      LayoutSeparatorBinding binding_layoutSeparator = LayoutSeparatorBinding.bind(layoutSeparator);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab_right_arrow;
      LinearLayout llTabRightArrow = rootView.findViewById(id);
      if (llTabRightArrow == null) {
        break missingId;
      }

      id = R.id.planInfoView;
      PlanInfoView planInfoView = rootView.findViewById(id);
      if (planInfoView == null) {
        break missingId;
      }

      // recyclerView, recyclerViewL and recyclerViewR are checked in that order, so if all three
      // are absent the message names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_color_title;
      TextView tvColorTitle = rootView.findViewById(id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dyeing_factory;
      TextView tvDyeingFactory = rootView.findViewById(id);
      if (tvDyeingFactory == null) {
        break missingId;
      }

      id = R.id.tv_fabric;
      TextView tvFabric = rootView.findViewById(id);
      if (tvFabric == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextView tvSchemeName = rootView.findViewById(id);
      if (tvSchemeName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityAnalyseColorResultBinding((LinearLayout) rootView, circleView,
          colorDiffGraph, ivImg, ivRightArrow, binding_layoutSeparator, llBottom, llTabRightArrow,
          planInfoView, recyclerView, recyclerViewL, recyclerViewR, scrollView, titleView, tvCancel,
          tvColorTitle, tvConfirm, tvDyeingFactory, tvFabric, tvSchemeName);
    }
    // Turns the failing numeric ID into its full resource name. For example, the name ends in
    // id/tv_fabric when every view before it was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
