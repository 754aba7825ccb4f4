/*
 * Binds the activity_feedback layout, whose root is a LinearLayout, to eighteen typed view fields.
 * Callers go through inflate, or pass an inflated root to bind. bind checks each required id in a
 * fixed order and builds the instance only when all eighteen are found. The numbered groups of
 * four image views, containers and text views are separate fields, each looked up on its own, and
 * are not kept as arrays.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

/**
 * A view binding class for the layout  R.layout.activity_feedback
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private, held only so getRoot can return the LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 建议
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final RelativeLayout rlLayout1;

  @NonNull
  public final RelativeLayout rlLayout2;

  @NonNull
  public final RelativeLayout rlLayout3;

  @NonNull
  public final RelativeLayout rlLayout4;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvDel1;

  @NonNull
  public final TextView tvDel2;

  @NonNull
  public final TextView tvDel3;

  @NonNull
  public final TextView tvDel4;

  @NonNull
  public final TextView tvFeedbackCount;

  /**
   * Private, so instances come only from bind, which has already verified that every argument is
   * non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedback,
      @NonNull EditText etPhone, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivImg4, @NonNull LinearLayout llAddImage,
      @NonNull RelativeLayout rlLayout1, @NonNull RelativeLayout rlLayout2,
      @NonNull RelativeLayout rlLayout3, @NonNull RelativeLayout rlLayout4,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount2, @NonNull TextView tvDel1,
      @NonNull TextView tvDel2, @NonNull TextView tvDel3, @NonNull TextView tvDel4,
      @NonNull TextView tvFeedbackCount) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.etPhone = etPhone;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.llAddImage = llAddImage;
    this.rlLayout1 = rlLayout1;
    this.rlLayout2 = rlLayout2;
    this.rlLayout3 = rlLayout3;
    this.rlLayout4 = rlLayout4;
    this.tvConfirm = tvConfirm;
    this.tvCount2 = tvCount2;
    this.tvDel1 = tvDel1;
    this.tvDel2 = tvDel2;
    this.tvDel3 = tvDel3;
    this.tvDel4 = tvDel4;
    this.tvFeedbackCount = tvFeedbackCount;
  }

  /**
   * Gives back the root received by bind; after the one-argument inflate it has no parent until
   * the caller attaches it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the result is detached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate never attaches by itself; the parent still shapes
    // the layout parameters, and attaching happens only through addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all eighteen ids below at any depth. A found view of
   * the wrong class throws ClassCastException at its cast, and a root of another type fails at the
   * final cast.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being checked, so a break
      // leaves the failing id behind for the error message.
      id = R.id.et_feedback;
      EditText etFeedback = (EditText) rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = (ImageView) rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = (ImageView) rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = (ImageView) rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      ImageView ivImg4 = (ImageView) rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      // The lookup order is fixed, so if ll_add_image and tv_confirm are both absent, the reported
      // id is ll_add_image because it is checked first.
      id = R.id.ll_add_image;
      LinearLayout llAddImage = (LinearLayout) rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.rl_layout1;
      RelativeLayout rlLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_layout2;
      RelativeLayout rlLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_layout3;
      RelativeLayout rlLayout3 = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_layout4;
      RelativeLayout rlLayout4 = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = (TextView) rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_del1;
      TextView tvDel1 = (TextView) rootView.findViewById(id);
      if (tvDel1 == null) {
        break missingId;
      }

      id = R.id.tv_del2;
      TextView tvDel2 = (TextView) rootView.findViewById(id);
      if (tvDel2 == null) {
        break missingId;
      }

      id = R.id.tv_del3;
      TextView tvDel3 = (TextView) rootView.findViewById(id);
      if (tvDel3 == null) {
        break missingId;
      }

      id = R.id.tv_del4;
      TextView tvDel4 = (TextView) rootView.findViewById(id);
      if (tvDel4 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_count;
      TextView tvFeedbackCount = (TextView) rootView.findViewById(id);
      if (tvFeedbackCount == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so no field of the new binding is null.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedback, etPhone, ivImg1,
          ivImg2, ivImg3, ivImg4, llAddImage, rlLayout1, rlLayout2, rlLayout3, rlLayout4,
          tvConfirm, tvCount2, tvDel1, tvDel2, tvDel3, tvDel4, tvFeedbackCount);
    }
    // getResourceName gives the full name, e.g. "com.dorvirio.fabriexpert:id/tv_del4" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a missing view into an immediate failure during binding, rather than a null reference
    // found later by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
