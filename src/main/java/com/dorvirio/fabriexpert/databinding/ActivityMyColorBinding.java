/*
 * Binds the activity_my_color layout, exposing two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout, a CustomSearchView and a CustomTitleView under a LinearLayout root. Both
 * inflate overloads inflate the layout, attach it when asked and pass the root to bind; bind can
 * also wrap a tree obtained elsewhere. bind finds all six children by id in a fixed order and
 * throws with the resource name of the first missing id, so a returned binding never has a null
 * field.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llAddMenu and llSearchView are both LinearLayouts and are told apart only by their ids,
   * ll_add_menu and ll_searchView.
   */
  @NonNull
  public final LinearLayout llAddMenu;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final CustomTitleView titleView;

  private ActivityMyColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddMenu,
      @NonNull LinearLayout llSearchView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomSearchView searchView,
      @NonNull CustomTitleView titleView) {
    this.rootView = rootView;
    this.llAddMenu = llAddMenu;
    this.llSearchView = llSearchView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyColorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order is ll_add_menu, ll_searchView, recyclerView, refreshLayout, searchView, titleView.
    // For example, a tree missing refreshLayout and titleView reports refreshLayout, and titleView
    // is never searched.
    missingId: {
      id = R.id.ll_add_menu;
      LinearLayout llAddMenu = rootView.findViewById(id);
      if (llAddMenu == null) {
        break missingId;
      }
      id = R.id.ll_searchView;
      LinearLayout llSearchView = rootView.findViewById(id);
      if (llSearchView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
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
      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all lookups succeed.
      return new ActivityMyColorBinding((LinearLayout) rootView, llAddMenu, llSearchView,
          recyclerView, refreshLayout, searchView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
