/*
 * Binds the fragment_nine_domain_analysis layout under a RelativeLayout root: two ImageViews,
 * three LinearLayouts, a RecyclerView, a SmartRefreshLayout and a CustomSearchView. The inflate
 * overloads funnel into bind. bind resolves the eight ids in the order the fields are declared and
 * constructs the binding only when every one resolves. Callers then use the public final fields
 * directly.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNineDomainAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView history;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * mask holds the LinearLayout under R.id.mask. Like the other LinearLayout fields, it is cast
   * without checking, so a different view class under that id fails bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout mask;

  @NonNull
  public final ImageView myColors;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  private FragmentNineDomainAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView history, @NonNull LinearLayout llNew, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout mask, @NonNull ImageView myColors, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomSearchView searchView) {
    this.rootView = rootView;
    this.history = history;
    this.llNew = llNew;
    this.llSearch = llSearch;
    this.mask = mask;
    this.myColors = myColors;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNineDomainAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that avoids
    // addView. The root then has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNineDomainAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the layout's own RelativeLayout. With
    // true, inflate would return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_nine_domain_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNineDomainAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting. With both ll_search and recyclerView missing, the break
    // after ll_search fires first and recyclerView is never looked up.
    missingId: {
      id = R.id.history;
      ImageView history = (ImageView) rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = (LinearLayout) rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mask;
      LinearLayout mask = (LinearLayout) rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.my_colors;
      ImageView myColors = (ImageView) rootView.findViewById(id);
      if (myColors == null) {
        break missingId;
      }

      // The id here is R.id.recyclerView, not recycler_view as in the large sample QC layout.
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

      // Reaching here means all eight lookups succeeded. The cast to RelativeLayout still throws
      // ClassCastException if the root is another class.
      return new FragmentNineDomainAnalysisBinding((RelativeLayout) rootView, history, llNew,
          llSearch, mask, myColors, recyclerView, refreshLayout, searchView);
    }
    // Reached only by a break. The message uses the full resource name, for example
    // com.dorvirio.fabriexpert:id/my_colors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
