/*
 * Provides typed references to the views of the activity_menu_item2 layout, with the sub-tree
 * whose id is instrument wrapped in its own binding. inflate produces the tree and hands its root
 * to bind. bind looks up each required child in a set order and delegates the instrument sub-tree
 * to LayoutInstrumentColorBinding.bind. It builds the object once all seven are resolved and
 * otherwise throws, naming the first view it could not find.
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

public final class ActivityMenuItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding: code reaches the included layout's views through this object instead of
   * searching the tree again.
   */
  @NonNull
  public final LayoutInstrumentColorBinding instrument;

  @NonNull
  public final ImageView ivConnState;

  @NonNull
  public final LinearLayout llConnState;

  @NonNull
  public final LinearLayout llMainLight;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvConnState;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only caller and every argument has passed its null check.
   */
  private ActivityMenuItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutInstrumentColorBinding instrument, @NonNull ImageView ivConnState,
      @NonNull LinearLayout llConnState, @NonNull LinearLayout llMainLight,
      @NonNull CustomTitleView titleView, @NonNull TextView tvConnState,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.instrument = instrument;
    this.ivConnState = ivConnState;
    this.llConnState = llConnState;
    this.llMainLight = llMainLight;
    this.titleView = titleView;
    this.tvConnState = tvConnState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent set the root's layout params while
    // addView below does the actual attaching; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.activity_menu_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The nested binding is made right after this check and before ll_conn_state or
      // ll_main_light are searched, so its errors come first.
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

      // If iv_conn_state and ll_conn_state are found but ll_main_light is not, the block exits
      // with id equal to R.id.ll_main_light and titleView, tv_conn_state and tv_name go
      // unsearched.
      id = R.id.ll_main_light;
      LinearLayout llMainLight = rootView.findViewById(id);
      if (llMainLight == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMenuItem2Binding((LinearLayout) rootView, binding_instrument, ivConnState,
          llConnState, llMainLight, titleView, tvConnState, tvName);
    }
    // Converts the id to a name such as one ending in id/ll_main_light for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
