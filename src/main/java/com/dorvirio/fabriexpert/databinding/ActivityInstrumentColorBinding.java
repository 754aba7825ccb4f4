/*
 * Wraps the views of the instrument colour layout in typed fields: the top bar, a connection-state
 * row, the included instrument layout, a list and a bottom row with two text buttons. Callers
 * either inflate the layout through one of the two inflate overloads, or pass an existing tree to
 * bind. The inflate overloads always inflate detached and then optionally add the root to the
 * parent. bind resolves all nine required ids in a fixed order, binds the nested instrument layout
 * separately, and throws NullPointerException naming the first id that is absent.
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

public final class ActivityInstrumentColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Nested binding for the included instrument layout, created from the view found under id
   * instrument.
   */
  @NonNull
  public final LayoutInstrumentColorBinding instrument;

  @NonNull
  public final ImageView ivConnState;

  @NonNull
  public final LinearLayout llConnState;

  /**
   * RecyclerView looked up from the layout; its adapter and layout manager are not set here.
   */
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

  private ActivityInstrumentColorBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInstrumentColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstrumentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the returned binding's root
    // is the layout root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_instrument_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstrumentColorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each null result breaks out of this block while id still names the missing view, so the code
    // after the block always reports the view that failed.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.instrument;
      View instrument = rootView.findViewById(id);
      if (instrument == null) {
        break missingId;
      }
      // The instrument view gets its own binding as soon as it is found, before the later ids are
      // checked.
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = rootView.findViewById(id);
      if (tvConnState == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Only reached when all ids resolved; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityInstrumentColorBinding((LinearLayout) rootView, bottomLayout,
          binding_instrument, ivConnState, llConnState, recyclerView, titleView, tvCancel,
          tvConnState, tvOk);
    }
    // The numeric id is turned into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
