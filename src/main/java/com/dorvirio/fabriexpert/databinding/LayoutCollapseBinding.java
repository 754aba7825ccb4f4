/*
 * Binds the layout_collapse layout: a LinearLayout root with two ImageViews, two LinearLayout
 * containers, a QCParamView and a TextView, all found by id. inflate creates the view tree, and
 * bind resolves the six children in a fixed order and fails on the first one absent. The fields
 * are final and set once in the constructor, so a binding stays tied to the tree it was built
 * from.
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
import com.dorvirio.fabriexpert.weight.view.QCParamView;

public final class LayoutCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivConnState;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llConnState;

  @NonNull
  public final QCParamView param;

  @NonNull
  public final TextView tvConnState;

  private LayoutCollapseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivConnState, @NonNull LinearLayout llArrow,
      @NonNull LinearLayout llConnState, @NonNull QCParamView param, @NonNull TextView tvConnState) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivConnState = ivConnState;
    this.llArrow = llArrow;
    this.llConnState = llConnState;
    this.param = param;
    this.tvConnState = tvConnState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below runs only when attachToParent is true, and then
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are six lookups in field order, and id tracks the one being searched, so after a break
    // it names the missing view. For example, an absent ll_conn_state stops the search before
    // param and tv_conn_state are tried.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_conn_state;
      ImageView ivConnState = rootView.findViewById(id);
      if (ivConnState == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = rootView.findViewById(id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_conn_state;
      LinearLayout llConnState = rootView.findViewById(id);
      if (llConnState == null) {
        break missingId;
      }

      id = R.id.param;
      // The result is assigned to QCParamView, so a view with id param of another type throws
      // ClassCastException here instead of being reported as missing.
      QCParamView param = rootView.findViewById(id);
      if (param == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = rootView.findViewById(id);
      if (tvConnState == null) {
        break missingId;
      }

      return new LayoutCollapseBinding((LinearLayout) rootView, ivArrow, ivConnState, llArrow,
          llConnState, param, tvConnState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
