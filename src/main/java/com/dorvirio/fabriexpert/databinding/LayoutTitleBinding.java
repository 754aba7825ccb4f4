/*
 * Binds a LinearLayout-rooted layout with two ImageViews, two LinearLayouts and two TextViews,
 * each found by ID. Callers use the two inflate overloads or call bind on an existing view. bind
 * resolves the six IDs one after another and passes them to the private constructor. It throws
 * NullPointerException with the resource name of the first view that is absent.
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

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImg,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llRight, @NonNull ImageView rightImg,
      @NonNull TextView title, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.llBack = llBack;
    this.llRight = llRight;
    this.rightImg = rightImg;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent shapes only the layout params. The
    // attachToParent branch then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order left_img, ll_back, ll_right, right_img, title, tv_right. A layout
    // with only left_img and ll_back breaks at ll_right, and the message names ll_right even if
    // later views are missing too.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The paired ImageViews, LinearLayouts and TextViews share types, so a swap in this argument
      // list would still compile. The order must follow the constructor.
      return new LayoutTitleBinding((LinearLayout) rootView, leftImg, llBack, llRight, rightImg,
          title, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
