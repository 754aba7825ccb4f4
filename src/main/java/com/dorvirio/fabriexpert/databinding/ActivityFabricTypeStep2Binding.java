/*
 * Binds the activity_fabric_type_step2 layout, whose root is a RelativeLayout holding a
 * FlowLayout, a RecyclerView, a CustomTitleView and a tv_next TextView. The call path runs
 * inflate, then bind, then the private constructor. bind fails fast with NullPointerException
 * naming the first absent id, so an instance exists only when all four views were found. Unlike
 * the LinearLayout-rooted layouts nearby, getRoot returns a RelativeLayout.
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
import com.dorvirio.fabriexpert.weight.view.FlowLayout;

public final class ActivityFabricTypeStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvNext;

  private ActivityFabricTypeStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleView titleView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabricTypeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricTypeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_fabric_type_step2, parent, false);
    if (attachToParent) {
      // Attaches only on request, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabricTypeStep2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // The four ids are checked in order: flowLayout, recyclerView, titleView, tv_next. When
    // several views are absent, only the first one in that order is reported.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; if the root is not a RelativeLayout this cast
      // throws ClassCastException instead.
      return new ActivityFabricTypeStep2Binding((RelativeLayout) rootView, flowLayout, recyclerView,
          titleView, tvNext);
    }
    // Builds the error text from the resource name of the id that failed, for example a name
    // ending in id/tv_next when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
