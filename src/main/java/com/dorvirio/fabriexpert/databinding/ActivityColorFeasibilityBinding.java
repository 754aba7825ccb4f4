/*
 * Binds the activity_color_feasibility layout, a LinearLayout root holding two ImageViews, a
 * LinearLayout, a RecyclerView, a CustomTitleView and four TextViews. Inflation through either
 * overload ends in bind, which resolves these nine views in a fixed order and throws on the first
 * one not found, so every field of a returned instance is set.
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

public final class ActivityColorFeasibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColoro;

  @NonNull
  public final ImageView ivFabric;

  @NonNull
  public final LinearLayout llColorFeasibility;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and reached only from bind after each view has been found.
   */
  private ActivityColorFeasibilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColoro, @NonNull ImageView ivFabric,
      @NonNull LinearLayout llColorFeasibility, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleView titleView, @NonNull TextView tvColorA, @NonNull TextView tvColorB,
      @NonNull TextView tvColorL, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivColoro = ivColoro;
    this.ivFabric = ivFabric;
    this.llColorFeasibility = llColorFeasibility;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorFeasibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorFeasibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root rather than the parent, and
    // attaches below only if asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_color_feasibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorFeasibilityBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that failed. For example, if recyclerView is missing, the
    // three earlier lookups succeed and id is R.id.recyclerView.
    missingId: {
      id = R.id.iv_coloro;
      ImageView ivColoro = rootView.findViewById(id);
      if (ivColoro == null) {
        break missingId;
      }

      id = R.id.iv_fabric;
      ImageView ivFabric = rootView.findViewById(id);
      if (ivFabric == null) {
        break missingId;
      }

      id = R.id.ll_color_feasibility;
      LinearLayout llColorFeasibility = rootView.findViewById(id);
      if (llColorFeasibility == null) {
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

      id = R.id.tv_color_a;
      TextView tvColorA = rootView.findViewById(id);
      if (tvColorA == null) {
        break missingId;
      }

      id = R.id.tv_color_b;
      TextView tvColorB = rootView.findViewById(id);
      if (tvColorB == null) {
        break missingId;
      }

      // The resource entry here is spelled tv_color_L with a capital L, unlike tv_color_a and
      // tv_color_b, while the field is tvColorL. Renaming the id in the layout must keep this
      // reference in step.
      id = R.id.tv_color_L;
      TextView tvColorL = rootView.findViewById(id);
      if (tvColorL == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout, even when all
      // nine lookups succeeded.
      return new ActivityColorFeasibilityBinding((LinearLayout) rootView, ivColoro, ivFabric,
          llColorFeasibility, recyclerView, titleView, tvColorA, tvColorB, tvColorL, tvName);
    }
    // The missing view is reported by its full resource name in a NullPointerException, rather
    // than by returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
