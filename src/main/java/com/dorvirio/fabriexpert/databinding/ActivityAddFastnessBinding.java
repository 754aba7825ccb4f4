/*
 * Binds the add-fastness layout under a root LinearLayout: two RecyclerViews, a CustomSearchView,
 * a CustomTitleView, and cancel and confirm TextViews. Callers inflate through one of the
 * overloads or bind a root they already have. bind checks each ID in turn and throws a
 * NullPointerException naming the first one not found, so every public field of a returned binding
 * is non-null.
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

public final class ActivityAddFastnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the h_recyclerView ID, separately from recyclerView; the two fields are distinct
   * views.
   */
  @NonNull
  public final RecyclerView hRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Reachable only through bind, which has already checked that none of these arguments is null.
   */
  private ActivityAddFastnessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull CustomSearchView searchView, @NonNull CustomTitleView titleView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.hRecyclerView = hRecyclerView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFastnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFastnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent only shapes its layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_add_fastness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFastnessBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its ID is then reported.
    int id;
    missingId: {
      // Check order is h_recyclerView, recyclerView, searchView, titleView, tv_cancel, tv_confirm.
      // For example, if both RecyclerViews are absent, the message names h_recyclerView.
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

      id = R.id.searchView;
      // The assignment casts the found view to CustomSearchView. A view of another type under this
      // ID throws ClassCastException rather than taking the missing-ID path.
      CustomSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityAddFastnessBinding((LinearLayout) rootView, hRecyclerView, recyclerView,
          searchView, titleView, tvCancel, tvConfirm);
    }
    // id still holds the ID from the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
