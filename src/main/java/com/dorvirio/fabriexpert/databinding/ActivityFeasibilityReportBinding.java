/*
 * Binds the activity_feasibility_report layout, with a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a CustomSearchView, a Spinner and a CustomTitleView. inflate builds the tree
 * and calls bind. bind resolves the five ids in order and builds the instance only when every one
 * is found, so all public fields are non-null. The binding keeps only these references, and no
 * adapters or listeners are set here.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeasibilityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  /**
   * A Spinner found by the id sp_dropdown; this binding does not give it an adapter, so it stays
   * empty until a caller sets one.
   */
  @NonNull
  public final Spinner spDropdown;

  @NonNull
  public final CustomTitleView titleView;

  private ActivityFeasibilityReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomSearchView searchView, @NonNull Spinner spDropdown,
      @NonNull CustomTitleView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.spDropdown = spDropdown;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not the parent;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_feasibility_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeasibilityReportBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // The order is recyclerView, refreshLayout, searchView, sp_dropdown, titleView, and a failed
    // lookup jumps straight past the constructor call to the error below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = (CustomSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sp_dropdown;
      Spinner spDropdown = (Spinner) rootView.findViewById(id);
      if (spDropdown == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityFeasibilityReportBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, searchView, spDropdown, titleView);
    }
    // For example, a layout lacking sp_dropdown but holding the three views before it leaves id as
    // R.id.sp_dropdown, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
