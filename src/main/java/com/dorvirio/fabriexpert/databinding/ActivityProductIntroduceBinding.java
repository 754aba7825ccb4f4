/*
 * Gives typed handles to the five child views of the activity_product_introduce layout. inflate
 * builds the layout and passes the tree to bind. bind checks each view by id in a fixed order and
 * throws on the first one that is absent, so a returned instance has all five fields set.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ActivityProductIntroduceBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotAlert;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNotAlert;

  @NonNull
  public final TextView tvKnow;

  private ActivityProductIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotAlert, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNotAlert,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivNotAlert = ivNotAlert;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llNotAlert = llNotAlert;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false so that it returns the layout's root,
   * not the parent. When attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityProductIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be used on a tree built elsewhere, as long as these ids are found under
   * rootView.
   */
  @NonNull
  public static ActivityProductIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if iv_not_alert and ll_close are found but ll_container is not, id holds
    // R.id.ll_container at the break. The message names ll_container, and ll_not_alert and tv_know
    // are skipped.
    missingId: {
      id = R.id.iv_not_alert;
      ImageView ivNotAlert = rootView.findViewById(id);
      if (ivNotAlert == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_not_alert;
      LinearLayout llNotAlert = rootView.findViewById(id);
      if (llNotAlert == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The three LinearLayout arguments must stay in constructor order. A root that is not a
      // RelativeLayout throws ClassCastException here, even when all five children exist.
      return new ActivityProductIntroduceBinding((RelativeLayout) rootView, ivNotAlert, llClose,
          llContainer, llNotAlert, tvKnow);
    }
    // Runs only after a break and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
