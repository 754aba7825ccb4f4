/*
 * Binds the measure-color layout: a title, a list, a connection-state row with an icon and text, a
 * bottom bar with cancel and OK text views, and an included instrument layout. inflate builds the
 * layout and passes the root to bind, which resolves the views in a fixed order. bind wraps the
 * included view through LayoutInstrumentColorBinding.bind and throws a NullPointerException naming
 * the first missing ID. The result exposes the nested binding rather than the raw included view,
 * so callers reach its children through instrument.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityJyuMeasureColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A nested binding, not a View; its root is the view found under the instrument ID.
   */
  @NonNull
  public final LayoutInstrumentColorBinding instrument;

  /**
   * The connection-state icon, its container and its label come from three separate IDs, and bind
   * fails unless all three exist.
   */
  @NonNull
  public final ImageView ivConnState;

  @NonNull
  public final LinearLayout llConnState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConnState;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind passes the arguments positionally in field order, so reordering parameters means
   * changing that call as well.
   */
  private ActivityJyuMeasureColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LayoutInstrumentColorBinding instrument,
      @NonNull ImageView ivConnState, @NonNull LinearLayout llConnState,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleView titleView,
      @NonNull TextView tvCancel, @NonNull TextView tvConnState, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.instrument = instrument;
    this.ivConnState = ivConnState;
    this.llConnState = llConnState;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvConnState = tvConnState;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJyuMeasureColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJyuMeasureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_jyu_measure_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJyuMeasureColorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // The lookup order is bottomLayout, instrument, iv_conn_state, ll_conn_state, recyclerView,
    // titleView, tv_cancel, tv_conn_state, tv_ok. If both tv_cancel and tv_ok were missing, the
    // message would name tv_cancel.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.instrument;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind call.
      View instrument = rootView.findViewById(R.id.instrument);
      if (instrument == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. If it throws, the exception propagates
      // unchanged, the later views are never searched, and the missing-ID handling below is
      // skipped.
      LayoutInstrumentColorBinding binding_instrument = LayoutInstrumentColorBinding.bind(instrument);

      id = R.id.iv_conn_state;
      ImageView ivConnState = rootView.findViewById(R.id.iv_conn_state);
      if (ivConnState == null) {
        break missingId;
      }

      id = R.id.ll_conn_state;
      LinearLayout llConnState = rootView.findViewById(R.id.ll_conn_state);
      if (llConnState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = rootView.findViewById(R.id.tv_conn_state);
      if (tvConnState == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException follows even
      // though every lookup passed.
      return new ActivityJyuMeasureColorBinding((LinearLayout) rootView, bottomLayout,
          binding_instrument, ivConnState, llConnState, recyclerView, titleView, tvCancel,
          tvConnState, tvOk);
    }
    // Names the missing view by resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
