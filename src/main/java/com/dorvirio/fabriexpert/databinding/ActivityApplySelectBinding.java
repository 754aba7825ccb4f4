/*
 * Binds the activity_apply_select layout: two CardViews and a status TextView under a LinearLayout
 * root. The inflate overloads build the tree and defer to bind. bind finds card1, card2 and
 * tv_status in that order, throws a NullPointerException naming the first missing id, and
 * otherwise builds an instance that just holds the four references.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

@SuppressWarnings("unused")
public final class ActivityApplySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind with all three child views confirmed non-null.
   */
  private ActivityApplySelectBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast at the end. If card2 and tv_status are both
   * absent, only card2 is reported, because the checks stop at the first failure.
   */
  @NonNull
  public static ActivityApplySelectBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned views.
      return new ActivityApplySelectBinding((LinearLayout) rootView, card1, card2, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
