/*
 * Holds typed, final references to the sixteen required views of the fabric QC layout, whose root
 * is a LinearLayout. The inflate overloads produce a root view and pass it to bind; bind can also
 * wrap a root the caller already inflated. bind finds each id under the root in a fixed order and
 * stops at the first one that is missing, throwing with its resource name. It calls the private
 * constructor only once all sixteen are present, and the fields never change after that.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.PlanInfoView;

public final class ActivityFabricQcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llRightArrow;

  @NonNull
  public final PlanInfoView planInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An android.widget.Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSchemeName;

  /**
   * Typed as plain View, so bind accepts whatever view class sits under R.id.viewSpace.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final ImageView wave;

  private ActivityFabricQcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llRightArrow, @NonNull PlanInfoView planInfoView,
      @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull CustomTitleView titleView, @NonNull TextView tvA, @NonNull TextView tvB,
      @NonNull TextView tvL, @NonNull TextView tvOk, @NonNull TextView tvSchemeName,
      @NonNull View viewSpace, @NonNull ImageView wave) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivRightArrow = ivRightArrow;
    this.llClear = llClear;
    this.llResult = llResult;
    this.llRightArrow = llRightArrow;
    this.planInfoView = planInfoView;
    this.recyclerView = recyclerView;
    this.space = space;
    this.titleView = titleView;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvL = tvL;
    this.tvOk = tvOk;
    this.tvSchemeName = tvSchemeName;
    this.viewSpace = viewSpace;
    this.wave = wave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabricQcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root comes back detached and without parent
    // layout params for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root itself; when attaching is
    // requested, it is done separately below.
    View root = inflater.inflate(R.layout.activity_fabric_qc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabricQcBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported
    int id;
    // Each null lookup breaks out of this block, so only the first missing id is reported even if
    // several are absent. For example, if ll_clear and tv_ok are both missing, id stops at
    // R.id.ll_clear and tv_ok is never looked up.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      // findViewById is generic, so if the view under this id is not an ImageView, the assignment
      // throws ClassCastException instead of breaking out to the missing-id path.
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_right_arrow;
      LinearLayout llRightArrow = rootView.findViewById(id);
      if (llRightArrow == null) {
        break missingId;
      }

      id = R.id.planInfoView;
      PlanInfoView planInfoView = rootView.findViewById(id);
      if (planInfoView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById searches the root and all of its descendants. If two views share this id,
      // only the one the search reaches first is bound.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_l;
      TextView tvL = rootView.findViewById(id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextView tvSchemeName = rootView.findViewById(id);
      if (tvSchemeName == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded, so the root cast is the last thing
      // that can still fail.
      return new ActivityFabricQcBinding((LinearLayout) rootView, bottomLayout, ivRightArrow,
          llClear, llResult, llRightArrow, planInfoView, recyclerView, space, titleView, tvA, tvB,
          tvL, tvOk, tvSchemeName, viewSpace, wave);
    }
    // Converts the id held when the block was left into its package:type/name resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
