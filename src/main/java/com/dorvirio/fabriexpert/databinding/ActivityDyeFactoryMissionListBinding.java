/*
 * Holds typed references to the seven child views of the activity_dye_factory_mission_list layout,
 * among them a LinearLayout, a Spinner, a search view, a SmartRefreshLayout and a RecyclerView.
 * Binding happens once, at creation. bind looks each child up in a fixed order and either returns
 * an object with every field filled or throws naming the first missing id. The instance keeps no
 * state beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDyeFactoryMissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvJobDesc;

  /**
   * Called only from bind after all seven lookups succeed, so none of the arguments here can be
   * null.
   */
  private ActivityDyeFactoryMissionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomSearchView searchView,
      @NonNull Spinner spDropdown, @NonNull CustomTitleView titleView, @NonNull TextView tvJobDesc) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.spDropdown = spDropdown;
    this.titleView = titleView;
    this.tvJobDesc = tvJobDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyeFactoryMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyeFactoryMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. The flag is applied afterwards
    // through addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_dye_factory_mission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyeFactoryMissionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The id looked up here is recycler_view, not the recyclerView used by
      // activity_dye_factory_list. This layout must declare that exact name, or binding fails at
      // this step.
      id = R.id.recycler_view;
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

      // Cast to Spinner through findViewById's generic return type. A different view class under
      // sp_dropdown throws ClassCastException rather than breaking out of the block.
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

      id = R.id.tv_job_desc;
      TextView tvJobDesc = rootView.findViewById(id);
      if (tvJobDesc == null) {
        break missingId;
      }

      return new ActivityDyeFactoryMissionListBinding((LinearLayout) rootView, llSearch, recyclerView,
          refreshLayout, searchView, spDropdown, titleView, tvJobDesc);
    }
    // The lookup order decides the message. For example, if ll_search and tv_job_desc are both
    // absent, the exception names ll_search, the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
