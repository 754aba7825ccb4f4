/*
 * Binds the fragment_fashion_color_trend layout, whose LinearLayout root holds a RecyclerView, a
 * SmartRefreshLayout and a CustomSearchView. inflate creates the tree without attaching it,
 * optionally adds it to parent, and then bind resolves the three views in the order recyclerView,
 * refreshLayout, searchView. A view found with an unexpected type fails its cast with
 * ClassCastException, while an absent one ends in the NullPointerException below.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFashionColorTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  private FragmentFashionColorTrendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomSearchView searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionColorTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container, so a caller
    // that adds it somewhere must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionColorTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fashion_color_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionColorTrendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. That skips the constructor call and reaches the
    // error path with id still set to that view's id.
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

      // The root cast to LinearLayout throws ClassCastException if bind is given a tree whose root
      // is another type.
      return new FragmentFashionColorTrendBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, searchView);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.dorvirio.fabriexpert:id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
