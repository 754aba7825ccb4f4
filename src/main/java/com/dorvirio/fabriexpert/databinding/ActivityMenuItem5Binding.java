/*
 * Maps the views of the activity_menu_item5 layout onto typed fields under a RelativeLayout root:
 * a FlowLayout, a RecyclerView, a CustomTitleView and two TextViews. Callers inflate the layout
 * through inflate, or call bind on an existing tree. Either way bind finds each child by id in
 * order and fails with a NullPointerException naming the first one absent.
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

public final class ActivityMenuItem5Binding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; set from the cast in bind.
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

  /**
   * Only bind constructs instances, after null-checking each view.
   */
  private ActivityMenuItem5Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityMenuItem5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only shapes layout params; the addView below
    // attaches, and calling it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_menu_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuItem5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With tv_next absent but the three before it present, id holds R.id.tv_next at the break
      // and tv_type is never searched.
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

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityMenuItem5Binding((RelativeLayout) rootView, flowLayout, recyclerView,
          titleView, tvNext, tvType);
    }
    // Turns the id into a readable name, for instance one ending in id/tv_next, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
