/*
 * Binds the activity_fabric_history_report layout to ten typed fields under a LinearLayout root:
 * two CardViews, two text views, a LinearLayout, a Spinner, a search view, a title view, a
 * SmartRefreshLayout and a RecyclerView. The layout mixes platform, AndroidX, SmartRefreshLayout
 * and custom widget classes, and each lookup is cast to its declared type. Either inflate overload
 * ends in bind, which returns a fully filled object or throws naming the first id it could not
 * find.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFabricHistoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final Spinner spDropdown;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  /**
   * Private, with ten children after the root, in the same order as bind's lookups. Only bind
   * calls it, so every argument has already been checked for null.
   */
  private ActivityFabricHistoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomSearchView searchView, @NonNull Spinner spDropdown,
      @NonNull CustomTitleView titleView, @NonNull TextView tvCard1, @NonNull TextView tvCard2) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.spDropdown = spDropdown;
    this.titleView = titleView;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabricHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root that parent's layout params without
    // adding it. The addView below handles attaching, and throws when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_fabric_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabricHistoryReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cardView1 and cardView2 are distinct ids, and tvCard1 and tvCard2 are bound separately.
      // The binding records no link between any card and any text view.
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // Like the mission list layout, this one uses recycler_view rather than recyclerView, so the
      // layout must declare that exact id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The SmartRefreshLayout is looked up by id like any other child. Binding only stores the
      // reference and applies no settings to it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sp_dropdown;
      Spinner spDropdown = rootView.findViewById(id);
      if (spDropdown == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_card1;
      TextView tvCard1 = rootView.findViewById(id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      TextView tvCard2 = rootView.findViewById(id);
      if (tvCard2 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten lookups succeed, so a root of another
      // class throws ClassCastException rather than the missing-view exception.
      return new ActivityFabricHistoryReportBinding((LinearLayout) rootView, cardView1, cardView2,
          llSearch, recyclerView, refreshLayout, searchView, spDropdown, titleView, tvCard1, tvCard2);
    }
    // For example, if cardView2 and tv_card1 are both absent, the message names cardView2, since
    // cardView1 and cardView2 are tried first and tv_card2 is tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
