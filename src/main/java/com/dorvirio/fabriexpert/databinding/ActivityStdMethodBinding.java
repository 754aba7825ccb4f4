/*
 * Holds typed references to the activity_std_method layout: three cards, a top row, a right-arrow
 * row and its image, a plan info view, a title bar, a scheme-name label and a spacer view under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which can also be used on an
 * existing tree. bind checks ten ids in a fixed order and builds the object only when all are
 * found, so each public field is non-null. A missing view stops binding with an exception that
 * names its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.PlanInfoView;

public final class ActivityStdMethodBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llRightArrow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final PlanInfoView planInfoView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvSchemeName;

  /**
   * Kept as a plain View, so no particular widget type is required for this id.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances only come from bind once each of the ten views has been found.
   */
  private ActivityStdMethodBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llRightArrow, @NonNull LinearLayout llTop,
      @NonNull PlanInfoView planInfoView, @NonNull CustomTitleView titleView,
      @NonNull TextView tvSchemeName, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.ivRightArrow = ivRightArrow;
    this.llRightArrow = llRightArrow;
    this.llTop = llTop;
    this.planInfoView = planInfoView;
    this.titleView = titleView;
    this.tvSchemeName = tvSchemeName;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStdMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when requested, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_std_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStdMethodBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first failure, so only the earliest missing id is
      // ever reported.
      id = R.id.card1;
      CardView card1 = (CardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = (CardView) rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = (CardView) rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_right_arrow;
      LinearLayout llRightArrow = (LinearLayout) rootView.findViewById(id);
      if (llRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.planInfoView;
      // If this id names a view that is not a PlanInfoView, the cast throws ClassCastException
      // instead of the missing-view error.
      PlanInfoView planInfoView = (PlanInfoView) rootView.findViewById(id);
      if (planInfoView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextView tvSchemeName = (TextView) rootView.findViewById(id);
      if (tvSchemeName == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      // No cast here, so any view type under this id is accepted; only its absence fails.
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout fails the
      // cast here.
      return new ActivityStdMethodBinding((LinearLayout) rootView, card1, card2, card3,
          ivRightArrow, llRightArrow, llTop, planInfoView, titleView, tvSchemeName, viewSpace);
    }
    // For example, if card2 is absent, the lookups for card3 onward never run and the message ends
    // in :id/card2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
