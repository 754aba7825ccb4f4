/*
 * Gives typed access to the ten required child views of the activity_std_select1 layout through
 * one object. Both inflate overloads build the view tree and hand its root to bind, which finds
 * each child by ID and builds the binding only after every lookup succeeds. The constructor is
 * private, so bind is the only path to an instance. All fields are final and set once, so a
 * binding keeps pointing at the views under the root it was built from.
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

public final class ActivityStdSelect1Binding implements ViewBinding {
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

  private ActivityStdSelect1Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull LinearLayout llSearch,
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
  public static ActivityStdSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container,
    // and the result stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because inflate would otherwise return the
    // parent instead of the new layout root, and bind needs that root; the parent is still
    // supplied so the root's layout parameters fit that container.
    View root = inflater.inflate(R.layout.activity_std_select1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStdSelect1Binding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after an early exit it names the first view
    // that was not found.
    int id;
    // Breaking out of this labelled block skips the return and reaches the exception below.
    // Lookups run in a fixed order and stop at the first miss, so a layout lacking both cardView1
    // and tv_card2 reports only cardView1.
    missingId: {
      id = R.id.cardView1;
      // findViewById searches rootView and its descendants; a view under this ID of another class
      // fails the cast with ClassCastException before the null check.
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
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

      id = R.id.tv_card1;
      TextView tvCard1 = (TextView) rootView.findViewById(id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      TextView tvCard2 = (TextView) rootView.findViewById(id);
      if (tvCard2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast, matching the type getRoot returns.
      return new ActivityStdSelect1Binding((LinearLayout) rootView, cardView1, cardView2, llSearch,
          recyclerView, refreshLayout, searchView, spDropdown, titleView, tvCard1, tvCard2);
    }
    // The name has the form "package:id/entry", for example
    // "com.dorvirio.fabriexpert:id/cardView1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
