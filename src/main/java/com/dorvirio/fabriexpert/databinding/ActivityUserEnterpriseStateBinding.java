/*
 * Gives typed access to the two CardView children of the activity_user_enterprise_state layout,
 * whose root is a LinearLayout. inflate builds the tree and calls bind, which looks up card1 then
 * card2 and throws a NullPointerException naming the first one absent.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ActivityUserEnterpriseStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  private ActivityUserEnterpriseStateBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card1, @NonNull CardView card2) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEnterpriseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEnterpriseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so inflate returns the layout root itself; when attachToParent is
    // true, the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_enterprise_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEnterpriseStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If card1 is absent, the block is left with id still R.id.card1, so card2 is never searched
    // and the message names card1.
    missingId: {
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

      // Casting the root to LinearLayout fails if the layout's root is another type.
      return new ActivityUserEnterpriseStateBinding((LinearLayout) rootView, card1, card2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
