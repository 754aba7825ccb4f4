/*
 * Binds the activity_new_fabric_technology layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to a RecyclerView, a SmartRefreshLayout, a CustomTitleView and three TextViews.
 * inflate builds the tree and hands its root to bind. bind resolves the six children in order and
 * constructs the binding only once all are found; otherwise it throws, naming the first missing
 * id. getRoot returns the root typed as a RelativeLayout, so callers need no cast.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, and each field points into the tree under the returned root.
 */
public final class ActivityNewFabricTechnologyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvSelectedFabric;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Both refreshLayout and recyclerView are stored as separate references, and nothing here checks
   * how the two are nested in the layout.
   */
  private ActivityNewFabricTechnologyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTitleView titleView, @NonNull TextView tvContactUs,
      @NonNull TextView tvSelectedFabric, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvContactUs = tvContactUs;
    this.tvSelectedFabric = tvSelectedFabric;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFabricTechnologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFabricTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout params during inflation; attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_fabric_technology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFabricTechnologyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // If several children are absent, id holds the first in this order; for example, with both
    // refreshLayout and tv_submit missing, only refreshLayout is named.
    missingId: {
      id = R.id.recyclerView;
      // findViewById looks through the root and its descendants; the assignment casts to
      // RecyclerView, so a different class under this id throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_selected_fabric;
      TextView tvSelectedFabric = rootView.findViewById(id);
      if (tvSelectedFabric == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a LinearLayout root, as in the
      // other bindings, would throw ClassCastException here.
      return new ActivityNewFabricTechnologyBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout, titleView, tvContactUs, tvSelectedFabric, tvSubmit);
    }
    // Reached only through a break, with id holding the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
