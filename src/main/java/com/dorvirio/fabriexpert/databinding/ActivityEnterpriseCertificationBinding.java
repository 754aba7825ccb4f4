/*
 * Binds the activity_enterprise_certification layout to typed fields: an ImageView, a LinearLayout
 * named llItem5 and five numbered TextViews, under a LinearLayout root. bind checks the seven
 * children one by one and builds the object only when all of them exist; otherwise it throws with
 * the resource name of the first absent one. Both inflate overloads end in bind, so they share
 * that failure.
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

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessLicenseNo;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the public fields are
   * never null.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessLicenseNo, @NonNull LinearLayout llItem5,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull TextView tvItem5) {
    this.rootView = rootView;
    this.ivBusinessLicenseNo = ivBusinessLicenseNo;
    this.llItem5 = llItem5;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this step. Attaching is a separate
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_business_license_no;
      ImageView ivBusinessLicenseNo = rootView.findViewById(id);
      if (ivBusinessLicenseNo == null) {
        break missingId;
      }

      // llItem5 is looked up as a view of its own, separate from tvItem5, and both ids must exist
      // for binding to succeed.
      id = R.id.ll_item5;
      LinearLayout llItem5 = rootView.findViewById(id);
      if (llItem5 == null) {
        break missingId;
      }

      // The five tv_item ids are checked in ascending order. For example, with tv_item2 and
      // tv_item4 missing, the message names tv_item2.
      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class throws ClassCastException only after all
      // seven children were found.
      return new ActivityEnterpriseCertificationBinding((LinearLayout) rootView, ivBusinessLicenseNo,
          llItem5, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
