/*
 * Binds the item_color_diff_conclusion layout, which holds three numbered ImageView and
 * LinearLayout pairs, three TextViews and two plain Views. inflate produces the tree and hands it
 * to bind, which resolves all eleven children by ID and either returns a holder with every field
 * non-null or throws naming the first absent ID. The root is cast, not looked up, so it must be a
 * LinearLayout.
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

public final class ItemColorDiffConclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLightSource1;

  @NonNull
  public final ImageView ivLightSource2;

  @NonNull
  public final ImageView ivLightSource3;

  @NonNull
  public final LinearLayout llLightSource1;

  @NonNull
  public final LinearLayout llLightSource2;

  @NonNull
  public final LinearLayout llLightSource3;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so callers obtain instances only through bind, which ensures none of the eleven child
   * arguments is null.
   */
  private ItemColorDiffConclusionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLightSource1, @NonNull ImageView ivLightSource2,
      @NonNull ImageView ivLightSource3, @NonNull LinearLayout llLightSource1,
      @NonNull LinearLayout llLightSource2, @NonNull LinearLayout llLightSource3,
      @NonNull TextView tvConclusion, @NonNull TextView tvGrade, @NonNull TextView tvTitle,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ivLightSource1 = ivLightSource1;
    this.ivLightSource2 = ivLightSource2;
    this.ivLightSource3 = ivLightSource3;
    this.llLightSource1 = llLightSource1;
    this.llLightSource2 = llLightSource2;
    this.llLightSource3 = llLightSource3;
    this.tvConclusion = tvConclusion;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorDiffConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorDiffConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView call below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_diff_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorDiffConclusionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null records its ID and breaks to the shared throw
    // after this block; id is assigned before every break, so it is definitely assigned there.
    missingId: {
      ImageView ivLightSource1 = rootView.findViewById(R.id.iv_light_source1);
      if (ivLightSource1 == null) {
        id = R.id.iv_light_source1;
        break missingId;
      }

      ImageView ivLightSource2 = rootView.findViewById(R.id.iv_light_source2);
      if (ivLightSource2 == null) {
        id = R.id.iv_light_source2;
        break missingId;
      }

      // The numbered image views are checked one after another, so a layout missing only
      // iv_light_source3 fails here before any LinearLayout is looked up.
      ImageView ivLightSource3 = rootView.findViewById(R.id.iv_light_source3);
      if (ivLightSource3 == null) {
        id = R.id.iv_light_source3;
        break missingId;
      }

      LinearLayout llLightSource1 = rootView.findViewById(R.id.ll_light_source1);
      if (llLightSource1 == null) {
        id = R.id.ll_light_source1;
        break missingId;
      }

      LinearLayout llLightSource2 = rootView.findViewById(R.id.ll_light_source2);
      if (llLightSource2 == null) {
        id = R.id.ll_light_source2;
        break missingId;
      }

      LinearLayout llLightSource3 = rootView.findViewById(R.id.ll_light_source3);
      if (llLightSource3 == null) {
        id = R.id.ll_light_source3;
        break missingId;
      }

      TextView tvConclusion = rootView.findViewById(R.id.tv_conclusion);
      if (tvConclusion == null) {
        id = R.id.tv_conclusion;
        break missingId;
      }

      TextView tvGrade = rootView.findViewById(R.id.tv_grade);
      if (tvGrade == null) {
        id = R.id.tv_grade;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // These two children are resolved as plain View, so any widget type with these IDs passes;
      // only their presence is checked.
      View viewLine2 = rootView.findViewById(R.id.view_line2);
      if (viewLine2 == null) {
        id = R.id.view_line2;
        break missingId;
      }

      View viewLine3 = rootView.findViewById(R.id.view_line3);
      if (viewLine3 == null) {
        id = R.id.view_line3;
        break missingId;
      }

      // Reaching this return means all eleven lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemColorDiffConclusionBinding((LinearLayout) rootView, ivLightSource1,
          ivLightSource2, ivLightSource3, llLightSource1, llLightSource2, llLightSource3,
          tvConclusion, tvGrade, tvTitle, viewLine2, viewLine3);
    }
    // Only reached via a break; the recorded int ID becomes its resource name, so a layout without
    // tv_grade yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
