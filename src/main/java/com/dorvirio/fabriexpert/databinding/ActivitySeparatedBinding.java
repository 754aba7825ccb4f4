/*
 * Holds typed references to the ten children of the activity_separated layout, under a
 * LinearLayout root. The children are two CardViews, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout, a CustomSearchView, a Spinner, a CustomTitleView and two TextViews. inflate
 * creates the tree and hands it to bind. bind resolves each id in turn and either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first id not
 * found. Apart from these final references the binding holds no state, so binding the same root
 * twice yields two equivalent objects.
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

public final class ActivitySeparatedBinding implements ViewBinding {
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
   * The constructor is private and is called from bind only after all ten lookups succeed.
   */
  private ActivitySeparatedBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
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
  public static ActivitySeparatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created standalone, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeparatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Passing parent lets the inflater build layout params, and attaching
    // is done by the addView below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_separated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeparatedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing view. With
    // cardView2 and sp_dropdown both absent, the loop stops at cardView2, and sp_dropdown is never
    // checked.
    missingId: {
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

      id = R.id.recycler_view;
      // This layout uses the id recycler_view, while the detail layout uses recyclerView. The id
      // must match the layout's exact spelling.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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
      // The lookup result is cast to Spinner by the assignment. A differently typed view with this
      // id throws ClassCastException rather than the missing-view error.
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

      // The root given to bind must be a LinearLayout for this cast to succeed.
      return new ActivitySeparatedBinding((LinearLayout) rootView, cardView1, cardView2, llSearch,
          recyclerView, refreshLayout, searchView, spDropdown, titleView, tvCard1, tvCard2);
    }
    // The id left from the failed lookup is turned into its full resource name and put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
