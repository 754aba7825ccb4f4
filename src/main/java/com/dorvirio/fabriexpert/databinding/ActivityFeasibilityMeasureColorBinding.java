/*
 * Binds the activity_feasibility_measure_color layout, a LinearLayout root with twelve required
 * child views. Seven of these are TextViews, alongside an ImageView and three inner LinearLayouts
 * besides the CustomTitleView. inflate builds the tree and hands it to bind. bind resolves each id
 * in declaration order and passes the results to the private constructor, so every public field on
 * an instance refers to a view that was found. The first absent id aborts binding with a
 * NullPointerException naming it.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityFeasibilityMeasureColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Together with llConnState and tvConnState, these three fields come from three separate ids.
   * Updating one does not affect the others, so callers changing what they show must set each one.
   */
  @NonNull
  public final ImageView ivConnState;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llConnState;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final LinearLayout top;

  /**
   * tvA, tvB and tvL, like the other TextViews here, are matched only by their ids; bind checks
   * each one on its own.
   */
  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvConnState;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemark;

  private ActivityFeasibilityMeasureColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConnState, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llConnState, @NonNull CustomTitleView titleView,
      @NonNull LinearLayout top, @NonNull TextView tvA, @NonNull TextView tvB,
      @NonNull TextView tvConnState, @NonNull TextView tvL, @NonNull TextView tvNext,
      @NonNull TextView tvOk, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivConnState = ivConnState;
    this.llBackground = llBackground;
    this.llConnState = llConnState;
    this.titleView = titleView;
    this.top = top;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvConnState = tvConnState;
    this.tvL = tvL;
    this.tvNext = tvNext;
    this.tvOk = tvOk;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeasibilityMeasureColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeasibilityMeasureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the call returns this layout's root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feasibility_measure_color, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeasibilityMeasureColorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // Twelve lookups run in the order of the fields above. Because id is overwritten before each
    // one, the exception always names the earliest missing view; if both tv_a and tv_ok are
    // absent, only tv_a is reported.
    missingId: {
      id = R.id.iv_conn_state;
      ImageView ivConnState = (ImageView) rootView.findViewById(id);
      if (ivConnState == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = (LinearLayout) rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_conn_state;
      LinearLayout llConnState = (LinearLayout) rootView.findViewById(id);
      if (llConnState == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = (LinearLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = (TextView) rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = (TextView) rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = (TextView) rootView.findViewById(id);
      if (tvConnState == null) {
        break missingId;
      }

      id = R.id.tv_l;
      TextView tvL = (TextView) rootView.findViewById(id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Seven of the arguments are TextViews, so the compiler cannot catch a reordering. They must
      // line up with the constructor's parameters, or tvL, tvA and tvB would point at each other's
      // views.
      return new ActivityFeasibilityMeasureColorBinding((LinearLayout) rootView, ivConnState,
          llBackground, llConnState, titleView, top, tvA, tvB, tvConnState, tvL, tvNext, tvOk,
          tvRemark);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message; for
    // a missing tv_conn_state, that name ends in id/tv_conn_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
