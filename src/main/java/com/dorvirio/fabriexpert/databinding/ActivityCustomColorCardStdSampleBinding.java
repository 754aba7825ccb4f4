/*
 * Wraps the views of the custom colour card standard-sample layout in typed fields so the activity
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which always inflate detached and then optionally add the root to the
 * parent, or pass an already inflated tree to bind. bind looks up each required id under the root
 * and wraps the included instrument view in its own binding. It throws NullPointerException naming
 * the first id it cannot find, so an instance is only ever built with every field set.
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

public final class ActivityCustomColorCardStdSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included instrument layout, built from the view with id instrument; the
   * activity reaches its start button through it.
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

  private ActivityCustomColorCardStdSampleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCustomColorCardStdSampleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomColorCardStdSampleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added afterwards, so bind receives the
    // layout's own root rather than the parent; attachToParent true therefore requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_custom_color_card_std_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomColorCardStdSampleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the missing id,
    // skipping the constructor and falling through to the exception below.
    missingId: {
      id = R.id.instrument;
      View instrument = rootView.findViewById(id);
      if (instrument == null) {
        break missingId;
      }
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCustomColorCardStdSampleBinding((LinearLayout) rootView, binding_instrument,
          ivConnState, llConnState, qcParameterView, titleView, tvConnState);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
