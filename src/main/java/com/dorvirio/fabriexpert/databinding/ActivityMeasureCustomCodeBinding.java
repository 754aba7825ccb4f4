/*
 * Collects typed references to the views of the activity_measure_custom_code layout, including a
 * nested binding for the sub-tree with id instrument. inflate builds the tree and passes its root
 * to bind. bind finds each child by id in order, wraps the instrument view through
 * LayoutInstrumentColorBinding.bind, and builds the object only if every lookup succeeds.
 * Otherwise it throws with the missing view's resource name.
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
import com.dorvirio.fabriexpert.weight.view.PlanInfoView;

public final class ActivityMeasureCustomCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a View: its children are reached through it, not through
   * findViewById on this tree.
   */
  @NonNull
  public final LayoutInstrumentColorBinding instrument;

  @NonNull
  public final ImageView ivConnState;

  @NonNull
  public final LinearLayout llConnState;

  @NonNull
  public final PlanInfoView qcParameterView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvConnState;

  /**
   * Private; bind supplies the nested binding it built plus five non-null views.
   */
  private ActivityMeasureCustomCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInstrumentColorBinding instrument, @NonNull ImageView ivConnState,
      @NonNull LinearLayout llConnState, @NonNull PlanInfoView qcParameterView,
      @NonNull CustomTitleView titleView, @NonNull TextView tvConnState) {
    this.rootView = rootView;
    this.instrument = instrument;
    this.ivConnState = ivConnState;
    this.llConnState = llConnState;
    this.qcParameterView = qcParameterView;
    this.titleView = titleView;
    this.tvConnState = tvConnState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureCustomCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureCustomCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater only borrows the parent's layout
    // params; the explicit addView below attaches, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_measure_custom_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureCustomCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the instrument view's presence is checked here; its own children are resolved by the
      // nested bind call that follows.
      id = R.id.instrument;
      View instrument = rootView.findViewById(id);
      if (instrument == null) {
        break missingId;
      }
      // Runs as soon as the instrument view is found, before iv_conn_state is searched, so
      // anything it throws surfaces ahead of the later lookups.
      LayoutInstrumentColorBinding binding_instrument = LayoutInstrumentColorBinding.bind(instrument);

      id = R.id.iv_conn_state;
      ImageView ivConnState = rootView.findViewById(id);
      if (ivConnState == null) {
        break missingId;
      }

      id = R.id.ll_conn_state;
      LinearLayout llConnState = rootView.findViewById(id);
      if (llConnState == null) {
        break missingId;
      }

      id = R.id.qc_parameter_view;
      PlanInfoView qcParameterView = rootView.findViewById(id);
      if (qcParameterView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = rootView.findViewById(id);
      if (tvConnState == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if rootView is not the layout's root.
      return new ActivityMeasureCustomCodeBinding((LinearLayout) rootView, binding_instrument,
          ivConnState, llConnState, qcParameterView, titleView, tvConnState);
    }
    // The message carries the resource name, e.g. ending in id/qc_parameter_view, rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
