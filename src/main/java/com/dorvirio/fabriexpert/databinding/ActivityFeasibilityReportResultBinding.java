/*
 * Binds the views of the activity_feasibility_report_result layout to typed fields, so callers
 * reach them without their own lookups. Both inflate methods end in bind, and a root that is
 * already inflated can go straight to bind. bind looks up sixteen required views under the root in
 * a fixed order. It builds an instance through the private constructor only when every lookup
 * succeeds, so each public field of a returned binding holds a view. The root must be a
 * RelativeLayout, because bind casts it to one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

/**
 * A view binding class for the layout  R.layout.activity_feasibility_report_result
 */
public final class ActivityFeasibilityReportResultBinding implements ViewBinding {
  /**
   * Set once by the constructor and exposed only through getRoot, which hands it back typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so bind stores whatever view carries this id without casting it.
   */
  @NonNull
  public final View diffSpectrumLine;

  @NonNull
  public final RecyclerView fastnessRecycler;

  @NonNull
  public final RecyclerView hRecyclerView;

  @NonNull
  public final LinearLayout layoutFastness;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewR;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvColoro;

  @NonNull
  public final TextView tvDiffSpectrum;

  @NonNull
  public final TextView tvFastnessStd;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so bind is the only way to create a binding; it only assigns, relying on bind to have
   * rejected every null beforehand.
   */
  private ActivityFeasibilityReportResultBinding(@NonNull RelativeLayout rootView,
      @NonNull View diffSpectrumLine, @NonNull RecyclerView fastnessRecycler,
      @NonNull RecyclerView hRecyclerView, @NonNull LinearLayout layoutFastness,
      @NonNull LinearLayout llBackground, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewR, @NonNull NestedScrollView scrollView,
      @NonNull CustomTitleView titleView, @NonNull LinearLayout top, @NonNull TextView tvColoro,
      @NonNull TextView tvDiffSpectrum, @NonNull TextView tvFastnessStd, @NonNull TextView tvLab,
      @NonNull TextView tvNo, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.diffSpectrumLine = diffSpectrumLine;
    this.fastnessRecycler = fastnessRecycler;
    this.hRecyclerView = hRecyclerView;
    this.layoutFastness = layoutFastness;
    this.llBackground = llBackground;
    this.recyclerView = recyclerView;
    this.recyclerViewR = recyclerViewR;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.top = top;
    this.tvColoro = tvColoro;
    this.tvDiffSpectrum = tvDiffSpectrum;
    this.tvFastnessStd = tvFastnessStd;
    this.tvLab = tvLab;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the same root object that bind received, whether it was inflated here or passed in by
   * the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root is inflated standalone, so layout parameters
   * declared on the layout's top element get no container to be resolved against.
   */
  @NonNull
  public static ActivityFeasibilityReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeasibilityReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, even when attachToParent is true; parent only
    // supplies layout parameters here, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_feasibility_report_result, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, which throws NullPointerException,
      // so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view, so the order below decides which id is reported: with
   * both tv_lab and tv_remark absent, the message names tv_lab. A view that is found but has an
   * unexpected class fails at its cast with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ActivityFeasibilityReportResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed
      // and the message below names the right view.
      id = R.id.diff_spectrum_line;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      View diffSpectrumLine = rootView.findViewById(id);
      if (diffSpectrumLine == null) {
        break missingId;
      }

      id = R.id.fastnessRecycler;
      RecyclerView fastnessRecycler = (RecyclerView) rootView.findViewById(id);
      if (fastnessRecycler == null) {
        break missingId;
      }

      id = R.id.h_recyclerView;
      RecyclerView hRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (hRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_fastness;
      LinearLayout layoutFastness = (LinearLayout) rootView.findViewById(id);
      if (layoutFastness == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = (LinearLayout) rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewR;
      RecyclerView recyclerViewR = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewR == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = (LinearLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_coloro;
      TextView tvColoro = (TextView) rootView.findViewById(id);
      if (tvColoro == null) {
        break missingId;
      }

      id = R.id.tv_diff_spectrum;
      TextView tvDiffSpectrum = (TextView) rootView.findViewById(id);
      if (tvDiffSpectrum == null) {
        break missingId;
      }

      id = R.id.tv_fastness_std;
      TextView tvFastnessStd = (TextView) rootView.findViewById(id);
      if (tvFastnessStd == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = (TextView) rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFeasibilityReportResultBinding((RelativeLayout) rootView, diffSpectrumLine,
          fastnessRecycler, hRecyclerView, layoutFastness, llBackground, recyclerView,
          recyclerViewR, scrollView, titleView, top, tvColoro, tvDiffSpectrum, tvFastnessStd, tvLab,
          tvNo, tvRemark);
    }
    // getResourceName returns the full name, so a missing tv_remark reads "Missing required view
    // with ID: com.dorvirio.fabriexpert:id/tv_remark".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at binding time, instead of as a null field when a caller first
    // touches the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
