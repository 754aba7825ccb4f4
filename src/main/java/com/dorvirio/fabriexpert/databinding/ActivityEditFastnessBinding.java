/*
 * Gives typed access to the activity_edit_fastness layout: two RecyclerViews, a Space and a title
 * view, under a LinearLayout root. Inflation goes through bind, which either fills all four fields
 * or throws naming the first id it could not find.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityEditFastnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTitleView titleView;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check.
   */
  private ActivityEditFastnessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull Space space, @NonNull CustomTitleView titleView) {
    this.rootView = rootView;
    this.hRecyclerView = hRecyclerView;
    this.recyclerView = recyclerView;
    this.space = space;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFastnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFastnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach set to false lets the root get that parent's
    // layout params. The attach happens below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_edit_fastness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFastnessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // h_recyclerView and recyclerView are separate ids for separate RecyclerView fields. If the
      // ids were swapped in the layout, each field would bind to the other list with no error.
      id = R.id.h_recyclerView;
      RecyclerView hRecyclerView = rootView.findViewById(id);
      if (hRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Even the Space is required. A layout without the space id cannot be bound and throws here.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityEditFastnessBinding((LinearLayout) rootView, hRecyclerView, recyclerView,
          space, titleView);
    }
    // If h_recyclerView and space are both absent, the message names h_recyclerView, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
