/*
 * Wraps a view tree inflated from the activity_menu_item6 layout and exposes its flow layout,
 * list, title bar and two text views as typed final fields. Callers can use either inflate
 * overload, both of which end in bind, or call bind directly on a tree they already have. bind
 * looks up each child by id in a fixed order. It builds the binding only when all five are found;
 * otherwise it throws with the resource name of the first one missing.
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

public final class ActivityMenuItem6Binding implements ViewBinding {
  /**
   * This is the root of the tree, cast to RelativeLayout in bind, and getRoot hands back this same
   * instance.
   */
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

  @NonNull
  public final TextView tvType;

  private ActivityMenuItem6Binding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleView titleView, @NonNull TextView tvNext, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvNext = tvNext;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // for that container, while the check below does the attaching. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_menu_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuItem6Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order flowLayout, recyclerView, titleView, tv_next, tv_type. If several
    // views are absent, only the first in this order is reported; for example, with tv_next and
    // tv_type both gone, the message names tv_next.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }
      return new ActivityMenuItem6Binding((RelativeLayout) rootView, flowLayout, recyclerView,
          titleView, tvNext, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
