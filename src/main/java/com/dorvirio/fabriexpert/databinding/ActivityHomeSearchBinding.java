/*
 * Holds typed references to the views of the home search layout so callers never call findViewById
 * themselves. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * the eight child views by ID in a fixed order and throws a NullPointerException naming the first
 * one that is absent. When all eight are found it stores them in final fields. getRoot returns the
 * LinearLayout root, which the caller must set as content or attach, and the binding keeps no
 * other state.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * An instance can only come from bind, so once one exists every public field refers to a view that
 * was actually found.
 */
public final class ActivityHomeSearchBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type is LinearLayout because bind casts the root view
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout has two lists under different IDs, flexRecyclerView and recyclerView, so callers
   * must pick the right one.
   */
  @NonNull
  public final RecyclerView flexRecyclerView;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance; it only
   * stores its arguments.
   */
  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flexRecyclerView, @NonNull LinearLayout llFunction,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomSearchView searchView, @NonNull CustomTitleView titleView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexRecyclerView = flexRecyclerView;
    this.llFunction = llFunction;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attachToRoot
    // is false and attaching happens in the next step; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // Each failed check jumps past the return with id still set to the ID that failed, so the
    // message below names that view. Only the first absence is reported: if tv_cancel and tv_title
    // were both missing, the error would cite tv_cancel.
    missingId: {
      id = R.id.flexRecyclerView;
      RecyclerView flexRecyclerView = rootView.findViewById(R.id.flexRecyclerView);
      if (flexRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(R.id.ll_function);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root class raises
      // ClassCastException here, after all lookups have passed.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, flexRecyclerView, llFunction,
          recyclerView, refreshLayout, searchView, titleView, tvCancel, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
