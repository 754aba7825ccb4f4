/*
 * Binds the launcher layout, which places an ImageView and a ProgressBar under a RelativeLayout
 * root. inflate builds the layout and hands the root to bind. bind finds img_center and then
 * progress_bar, throws a NullPointerException naming the first one absent, and otherwise returns a
 * binding holding both.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * A RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCenter,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgCenter = imgCenter;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // img_center is checked before progress_bar, so it is the one reported when both are missing.
    missingId: {
      id = R.id.img_center;
      ImageView imgCenter = rootView.findViewById(R.id.img_center);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityLauncherBinding((RelativeLayout) rootView, imgCenter, progressBar);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
