/*
 * Wraps the activity_view_pager_photo layout, rooted in a FrameLayout, with typed fields for its
 * four required views, including a HackyViewPager. Both inflate overloads feed the inflated root
 * to bind. bind looks up close, tv_index, tv_sum and view_pager in that order, and either returns
 * a complete binding or throws naming the first ID it could not find.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.HackyViewPager;

public final class ActivityViewPagerPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityViewPagerPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout close, @NonNull TextView tvIndex, @NonNull TextView tvSum,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.tvIndex = tvIndex;
    this.tvSum = tvSum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, which bind needs; the
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_view_pager_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerPhotoBinding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, which is what the exception reports.
    int id;
    missingId: {
      id = R.id.close;
      LinearLayout close = (LinearLayout) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view under view_pager that is not a HackyViewPager fails this cast with
      // ClassCastException rather than being reported missing.
      HackyViewPager viewPager = (HackyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast.
      return new ActivityViewPagerPhotoBinding((FrameLayout) rootView, close, tvIndex, tvSum,
          viewPager);
    }
    // The message names the full resource, for example "com.dorvirio.fabriexpert:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
