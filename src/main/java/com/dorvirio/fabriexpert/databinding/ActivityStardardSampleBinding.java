/*
 * Gives typed access to the views of the activity_stardard_sample layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each required child by ID in a fixed order and creates
 * the holder only once every lookup succeeds. The child under R.id.instrument is itself wrapped by
 * LayoutInstrumentColorBinding.bind, so its own views sit one level down. A missing child ends
 * binding with a NullPointerException that names the resource.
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
import com.dorvirio.fabriexpert.weight.view.QCParamView;

public final class ActivityStardardSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutInstrumentColorBinding instrument;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivConnState;

  @NonNull
  public final LinearLayout llConnState;

  @NonNull
  public final LinearLayout llParameter;

  @NonNull
  public final QCParamView param;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvConnState;

  private ActivityStardardSampleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInstrumentColorBinding instrument, @NonNull ImageView ivArrow,
      @NonNull ImageView ivConnState, @NonNull LinearLayout llConnState,
      @NonNull LinearLayout llParameter, @NonNull QCParamView param,
      @NonNull CustomTitleView titleView, @NonNull TextView tvConnState) {
    this.rootView = rootView;
    this.instrument = instrument;
    this.ivArrow = ivArrow;
    this.ivConnState = ivConnState;
    this.llConnState = llConnState;
    this.llParameter = llParameter;
    this.param = param;
    this.titleView = titleView;
    this.tvConnState = tvConnState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStardardSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the caller receives a detached root and must add it to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStardardSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_stardard_sample, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; above, the parent only
      // supplied layout params, so the view is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStardardSampleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the first absent view; for
    // example, if iv_arrow is missing, id equals R.id.iv_arrow and the later lookups never run.
    missingId: {
      id = R.id.instrument;
      View instrument = rootView.findViewById(id);
      if (instrument == null) {
        break missingId;
      }
      LayoutInstrumentColorBinding binding_instrument = LayoutInstrumentColorBinding.bind(instrument);

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_conn_state;
      ImageView ivConnState = (ImageView) rootView.findViewById(id);
      if (ivConnState == null) {
        break missingId;
      }

      id = R.id.ll_conn_state;
      LinearLayout llConnState = (LinearLayout) rootView.findViewById(id);
      if (llConnState == null) {
        break missingId;
      }

      id = R.id.ll_parameter;
      LinearLayout llParameter = (LinearLayout) rootView.findViewById(id);
      if (llParameter == null) {
        break missingId;
      }

      id = R.id.param;
      QCParamView param = (QCParamView) rootView.findViewById(id);
      if (param == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = (TextView) rootView.findViewById(id);
      if (tvConnState == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even when every child was found.
      return new ActivityStardardSampleBinding((LinearLayout) rootView, binding_instrument, ivArrow,
          ivConnState, llConnState, llParameter, param, titleView, tvConnState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
