/*
 * Binds the activity_analysis_opt_result layout, a LinearLayout tree of plain widgets, custom
 * views and included sub-layouts. inflate creates the tree and passes it to bind. bind resolves
 * thirty ids in a fixed order. For the includes (color_diff_scheme, layout_separator1 to 4 and
 * new_std), bind hands the found view to that sub-layout binding's own bind, so callers reach
 * nested children through fields such as newStd. The first missing id stops the process with a
 * NullPointerException naming it. Construction happens only after every lookup and child bind has
 * succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CircleView;
import com.dorvirio.fabriexpert.weight.view.ColorDiffGraphView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.PlanInfoView;

@SuppressWarnings("unused")
public final class ActivityAnalysisOptResultBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView1;

  @NonNull
  public final ColorDiffGraphView colorDiffGraph1;

  /**
   * A child binding, not a View: bind creates it by passing the view found under color_diff_scheme
   * to that class's bind.
   */
  @NonNull
  public final LayoutAnalysisOptimizationResultColorDiffSchemeBinding colorDiffScheme;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTabRightArrow;

  /**
   * The four separator fields share one binding type but are separate instances. Each wraps a
   * different include, found under layout_separator1 to layout_separator4.
   */
  @NonNull
  public final LayoutSeparatorBinding layoutSeparator1;

  @NonNull
  public final LayoutSeparatorBinding layoutSeparator2;

  @NonNull
  public final LayoutSeparatorBinding layoutSeparator3;

  @NonNull
  public final LayoutSeparatorBinding layoutSeparator4;

  @NonNull
  public final LinearLayout llAnalysisOptimization;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOptSchemeAlert1;

  @NonNull
  public final LinearLayout llOptSchemeAlert2;

  @NonNull
  public final LinearLayout llTabRightArrow;

  @NonNull
  public final LinearLayout llTopLayout1;

  /**
   * Child binding built from the view found under new_std; the included layout's children are
   * reached through it.
   */
  @NonNull
  public final LayoutNewStdBinding newStd;

  @NonNull
  public final PlanInfoView planInfoView;

  @NonNull
  public final RecyclerView recyclerViewL;

  @NonNull
  public final RecyclerView recyclerViewR;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvAverageColorDiff;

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
  public final TextView tvOptSchemeAlert;

  @NonNull
  public final TextView tvPassPercent;

  @NonNull
  public final TextView tvSchemeName;

  /**
   * Parameters arrive in the same order bind resolves them. Nine are TextView, six LinearLayout,
   * four LayoutSeparatorBinding and three RecyclerView, so swapping two of the same type here or
   * in the call at the end of bind would still compile but wire the wrong view to a field. Keep
   * both lists in step.
   */
  private ActivityAnalysisOptResultBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circleView1, @NonNull ColorDiffGraphView colorDiffGraph1,
      @NonNull LayoutAnalysisOptimizationResultColorDiffSchemeBinding colorDiffScheme,
      @NonNull RecyclerView dateRecyclerView, @NonNull ImageView ivImg,
      @NonNull ImageView ivTabRightArrow, @NonNull LayoutSeparatorBinding layoutSeparator1,
      @NonNull LayoutSeparatorBinding layoutSeparator2,
      @NonNull LayoutSeparatorBinding layoutSeparator3,
      @NonNull LayoutSeparatorBinding layoutSeparator4,
      @NonNull LinearLayout llAnalysisOptimization, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOptSchemeAlert1, @NonNull LinearLayout llOptSchemeAlert2,
      @NonNull LinearLayout llTabRightArrow, @NonNull LinearLayout llTopLayout1,
      @NonNull LayoutNewStdBinding newStd, @NonNull PlanInfoView planInfoView,
      @NonNull RecyclerView recyclerViewL, @NonNull RecyclerView recyclerViewR,
      @NonNull CustomTitleView titleView, @NonNull TextView tvAverageColorDiff,
      @NonNull TextView tvCancel, @NonNull TextView tvColorTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvDyeingFactory, @NonNull TextView tvFabric,
      @NonNull TextView tvOptSchemeAlert, @NonNull TextView tvPassPercent,
      @NonNull TextView tvSchemeName) {
    this.rootView = rootView;
    this.circleView1 = circleView1;
    this.colorDiffGraph1 = colorDiffGraph1;
    this.colorDiffScheme = colorDiffScheme;
    this.dateRecyclerView = dateRecyclerView;
    this.ivImg = ivImg;
    this.ivTabRightArrow = ivTabRightArrow;
    this.layoutSeparator1 = layoutSeparator1;
    this.layoutSeparator2 = layoutSeparator2;
    this.layoutSeparator3 = layoutSeparator3;
    this.layoutSeparator4 = layoutSeparator4;
    this.llAnalysisOptimization = llAnalysisOptimization;
    this.llBottom = llBottom;
    this.llOptSchemeAlert1 = llOptSchemeAlert1;
    this.llOptSchemeAlert2 = llOptSchemeAlert2;
    this.llTabRightArrow = llTabRightArrow;
    this.llTopLayout1 = llTopLayout1;
    this.newStd = newStd;
    this.planInfoView = planInfoView;
    this.recyclerViewL = recyclerViewL;
    this.recyclerViewR = recyclerViewR;
    this.titleView = titleView;
    this.tvAverageColorDiff = tvAverageColorDiff;
    this.tvCancel = tvCancel;
    this.tvColorTitle = tvColorTitle;
    this.tvConfirm = tvConfirm;
    this.tvDyeingFactory = tvDyeingFactory;
    this.tvFabric = tvFabric;
    this.tvOptSchemeAlert = tvOptSchemeAlert;
    this.tvPassPercent = tvPassPercent;
    this.tvSchemeName = tvSchemeName;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument; the nested bindings' views live
   * inside this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisOptResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML get no container to build
    // params from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisOptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attachment is
    // done separately below, and bind works on the same detached-or-attached tree either way.
    View root = inflater.inflate(R.layout.activity_analysis_opt_result, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast to succeed. Plain lookups and child binds
   * are interleaved in the declared order. A failure at any step, including one thrown from inside
   * a child bind, leaves this method before later ids are checked.
   */
  @NonNull
  public static ActivityAnalysisOptResultBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // A break leaves the labeled block with id holding the id that just failed. The block ends in
    // a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.circleView1;
      CircleView circleView1 = rootView.findViewById(id);
      if (circleView1 == null) {
        break missingId;
      }

      id = R.id.colorDiffGraph1;
      ColorDiffGraphView colorDiffGraph1 = rootView.findViewById(id);
      if (colorDiffGraph1 == null) {
        break missingId;
      }

      id = R.id.color_diff_scheme;
      // Fetched as a plain View because only the child binding needs its contents. Checking for
      // null here means a missing include is reported as color_diff_scheme before the child bind
      // is ever called.
      View colorDiffScheme = rootView.findViewById(id);
      if (colorDiffScheme == null) {
        break missingId;
      }
      // Whatever the child bind throws for an incomplete included layout propagates straight out
      // of this method, so later ids in this layout are never checked.
      LayoutAnalysisOptimizationResultColorDiffSchemeBinding binding_colorDiffScheme = LayoutAnalysisOptimizationResultColorDiffSchemeBinding.bind(colorDiffScheme);

      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = rootView.findViewById(id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tab_right_arrow;
      ImageView ivTabRightArrow = rootView.findViewById(id);
      if (ivTabRightArrow == null) {
        break missingId;
      }

      // Each separator include is checked and bound on its own. If layout_separator3 is missing,
      // the bindings already made for separators 1 and 2 are simply dropped when the exception is
      // thrown.
      id = R.id.layout_separator1;
      View layoutSeparator1 = rootView.findViewById(id);
      if (layoutSeparator1 == null) {
        break missingId;
      }
      LayoutSeparatorBinding binding_layoutSeparator1 = LayoutSeparatorBinding.bind(layoutSeparator1);

      id = R.id.layout_separator2;
      View layoutSeparator2 = rootView.findViewById(id);
      if (layoutSeparator2 == null) {
        break missingId;
      }
      LayoutSeparatorBinding binding_layoutSeparator2 = LayoutSeparatorBinding.bind(layoutSeparator2);

      id = R.id.layout_separator3;
      View layoutSeparator3 = rootView.findViewById(id);
      if (layoutSeparator3 == null) {
        break missingId;
      }
      LayoutSeparatorBinding binding_layoutSeparator3 = LayoutSeparatorBinding.bind(layoutSeparator3);

      id = R.id.layout_separator4;
      View layoutSeparator4 = rootView.findViewById(id);
      if (layoutSeparator4 == null) {
        break missingId;
      }
      LayoutSeparatorBinding binding_layoutSeparator4 = LayoutSeparatorBinding.bind(layoutSeparator4);

      id = R.id.ll_analysis_optimization;
      LinearLayout llAnalysisOptimization = rootView.findViewById(id);
      if (llAnalysisOptimization == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_opt_scheme_alert1;
      LinearLayout llOptSchemeAlert1 = rootView.findViewById(id);
      if (llOptSchemeAlert1 == null) {
        break missingId;
      }

      id = R.id.ll_opt_scheme_alert2;
      LinearLayout llOptSchemeAlert2 = rootView.findViewById(id);
      if (llOptSchemeAlert2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_right_arrow;
      LinearLayout llTabRightArrow = rootView.findViewById(id);
      if (llTabRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_top_layout1;
      LinearLayout llTopLayout1 = rootView.findViewById(id);
      if (llTopLayout1 == null) {
        break missingId;
      }

      // Same two-step pattern as the other includes: null check under new_std first, then the
      // child bind.
      id = R.id.new_std;
      View newStd = rootView.findViewById(id);
      if (newStd == null) {
        break missingId;
      }
      LayoutNewStdBinding binding_newStd = LayoutNewStdBinding.bind(newStd);

      id = R.id.planInfoView;
      PlanInfoView planInfoView = rootView.findViewById(id);
      if (planInfoView == null) {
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

      // The titleView id is also used by other layouts. findViewById searches only rootView and
      // its descendants, so it resolves to this layout's instance.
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

      id = R.id.tv_opt_scheme_alert;
      TextView tvOptSchemeAlert = rootView.findViewById(id);
      if (tvOptSchemeAlert == null) {
        break missingId;
      }

      id = R.id.tv_pass_percent;
      TextView tvPassPercent = rootView.findViewById(id);
      if (tvPassPercent == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextView tvSchemeName = rootView.findViewById(id);
      if (tvSchemeName == null) {
        break missingId;
      }

      // Reached only after all thirty lookups and the six child binds have succeeded; the
      // LinearLayout cast happens only here.
      return new ActivityAnalysisOptResultBinding((LinearLayout) rootView, circleView1,
          colorDiffGraph1, binding_colorDiffScheme, dateRecyclerView, ivImg, ivTabRightArrow,
          binding_layoutSeparator1, binding_layoutSeparator2, binding_layoutSeparator3,
          binding_layoutSeparator4, llAnalysisOptimization, llBottom, llOptSchemeAlert1,
          llOptSchemeAlert2, llTabRightArrow, llTopLayout1, binding_newStd, planInfoView,
          recyclerViewL, recyclerViewR, titleView, tvAverageColorDiff, tvCancel, tvColorTitle,
          tvConfirm, tvDyeingFactory, tvFabric, tvOptSchemeAlert, tvPassPercent, tvSchemeName);
    }
    // Builds the error text from the last id assigned. For example, if tv_fabric is the first
    // absent view, the message ends with the resource name for tv_fabric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
