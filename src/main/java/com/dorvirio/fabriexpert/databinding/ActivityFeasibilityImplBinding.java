/*
 * Resolves the fourteen views of the activity_feasibility_impl layout into final fields under a
 * LinearLayout root: a CircleView, an ImageView, a CustomTitleView and eleven TextViews. inflate
 * produces the view tree and hands it to bind, the single place instances are made. bind looks the
 * views up in a fixed order, stops at the first one that is missing and throws with its resource
 * name. The fields are never reassigned after construction, so each binding is tied to one tree.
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
import com.dorvirio.fabriexpert.weight.view.CircleView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityFeasibilityImplBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final ImageView ivColoro;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvDecmc;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvFabric;

  /**
   * Parameters follow the order of the lookups in bind; private so no instance exists with an
   * unchecked view.
   */
  private ActivityFeasibilityImplBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circle, @NonNull ImageView ivColoro,
      @NonNull CustomTitleView titleView, @NonNull TextView tvColorA, @NonNull TextView tvColorB,
      @NonNull TextView tvColorL, @NonNull TextView tvDa, @NonNull TextView tvDb,
      @NonNull TextView tvDc, @NonNull TextView tvDe, @NonNull TextView tvDecmc,
      @NonNull TextView tvDh, @NonNull TextView tvDl, @NonNull TextView tvFabric) {
    this.rootView = rootView;
    this.circle = circle;
    this.ivColoro = ivColoro;
    this.titleView = titleView;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
    this.tvDa = tvDa;
    this.tvDb = tvDb;
    this.tvDc = tvDc;
    this.tvDe = tvDe;
    this.tvDecmc = tvDecmc;
    this.tvDh = tvDh;
    this.tvDl = tvDl;
    this.tvFabric = tvFabric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeasibilityImplBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeasibilityImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view itself; with true, inflate would
    // hand back parent and bind would receive that instead.
    View root = inflater.inflate(R.layout.activity_feasibility_impl, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the value returned above stays the layout's own
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeasibilityImplBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Fourteen lookups run in declaration order; id is reassigned before each, so a break leaves
    // it naming the view that failed.
    missingId: {
      id = R.id.circle;
      CircleView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.iv_coloro;
      ImageView ivColoro = rootView.findViewById(id);
      if (ivColoro == null) {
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

      // This resource name keeps its capital L, so an error message for it reads tv_color_L.
      id = R.id.tv_color_L;
      TextView tvColorL = rootView.findViewById(id);
      if (tvColorL == null) {
        break missingId;
      }

      id = R.id.tv_da;
      TextView tvDa = rootView.findViewById(id);
      if (tvDa == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = rootView.findViewById(id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = rootView.findViewById(id);
      if (tvDc == null) {
        break missingId;
      }

      id = R.id.tv_de;
      TextView tvDe = rootView.findViewById(id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_decmc;
      TextView tvDecmc = rootView.findViewById(id);
      if (tvDecmc == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      TextView tvDh = rootView.findViewById(id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_dl;
      TextView tvDl = rootView.findViewById(id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_fabric;
      TextView tvFabric = rootView.findViewById(id);
      if (tvFabric == null) {
        break missingId;
      }

      // All fourteen views were found; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityFeasibilityImplBinding((LinearLayout) rootView, circle, ivColoro,
          titleView, tvColorA, tvColorB, tvColorL, tvDa, tvDb, tvDc, tvDe, tvDecmc, tvDh, tvDl,
          tvFabric);
    }
    // If tv_dh is absent, the first eleven lookups pass, id is R.id.tv_dh, and the message ends in
    // :id/tv_dh; tv_dl and tv_fabric are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
