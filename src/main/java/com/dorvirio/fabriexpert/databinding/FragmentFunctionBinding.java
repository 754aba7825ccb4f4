/*
 * Binds the fragment_function layout. Its root CoordinatorLayout holds an app bar, a behavior
 * container, an included parallax header, a refresh layout, a RecyclerView and a MagicIndicator
 * tab strip. inflate builds the tree and calls bind. bind looks up each child in order and wraps
 * the included header in its own LayoutHomeParallaxBinding. It then returns the finished binding,
 * or throws with the resource name of the first id that returned null. getRoot and the
 * coordinatorLayout field refer to the same root view.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirio.fabriexpert.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFunctionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablBar;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutBehavior;

  /**
   * Nested binding for the included header, so its views are reached through parallax rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutHomeParallaxBinding parallax;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  private FragmentFunctionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout layoutBehavior, @NonNull LayoutHomeParallaxBinding parallax,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MagicIndicator tabIndicator) {
    this.rootView = rootView;
    this.ablBar = ablBar;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutBehavior = layoutBehavior;
    this.parallax = parallax;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.abl_bar;
      AppBarLayout ablBar = rootView.findViewById(id);
      if (ablBar == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the coordinator. A layout with a different root
      // type fails here with ClassCastException before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.layout_behavior;
      LinearLayout layoutBehavior = rootView.findViewById(id);
      if (layoutBehavior == null) {
        break missingId;
      }

      id = R.id.parallax;
      // The include is found as a plain View under its include id, then passed to
      // LayoutHomeParallaxBinding.bind to build the nested binding.
      View parallax = rootView.findViewById(id);
      if (parallax == null) {
        break missingId;
      }
      LayoutHomeParallaxBinding binding_parallax = LayoutHomeParallaxBinding.bind(parallax);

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

      // A null here still reports tab_indicator, because id was reassigned just above.
      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held as coordinatorLayout.
      return new FragmentFunctionBinding((CoordinatorLayout) rootView, ablBar, coordinatorLayout,
          layoutBehavior, binding_parallax, recyclerView, refreshLayout, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
