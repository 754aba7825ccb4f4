/*
 * Binds the activity_custom_color_card layout, keeping its LinearLayout root, the img ImageView
 * and the tv_start_qc TextView. Both inflate overloads end in bind, which looks up the two views
 * and throws if either is absent.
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

public final class ActivityCustomColorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvStartQc;

  private ActivityCustomColorCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvStartQc) {
    this.rootView = rootView;
    this.img = img;
    this.tvStartQc = tvStartQc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomColorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomColorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and passed to bind;
    // attaching happens next only on request.
    View root = inflater.inflate(R.layout.activity_custom_color_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomColorCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so if img is found but tv_start_qc is not, the throw below
    // reports tv_start_qc's resource name.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_start_qc;
      TextView tvStartQc = (TextView) rootView.findViewById(id);
      if (tvStartQc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityCustomColorCardBinding((LinearLayout) rootView, img, tvStartQc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
