/*
 * Wraps the item_mission2 layout by looking up four ImageViews and six TextViews under a
 * LinearLayout root and keeping them as public final fields. Both inflate overloads lead into
 * bind, the only caller of the private constructor, so a binding exists only once all ten views
 * are found. The lookups run in a fixed order, and the first miss stops the rest and raises a
 * NullPointerException naming the missing view. Unlike ItemMissionBinding, this layout has no
 * tv_analysis, tv_qc, tv_report or tv_separated.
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

public final class ItemMission2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFabric;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched only by position, so bind must pass them in this order; swapping two of
   * the six TextViews would still compile.
   */
  private ItemMission2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivDel, @NonNull ImageView ivImg, @NonNull ImageView ivRead,
      @NonNull TextView tvCreator, @NonNull TextView tvDate, @NonNull TextView tvFabric,
      @NonNull TextView tvNew, @NonNull TextView tvReportName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.ivRead = ivRead;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvFabric = tvFabric;
    this.tvNew = tvNew;
    this.tvReportName = tvReportName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMission2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than the parent, so
    // bind searches the right view.
    View root = inflater.inflate(R.layout.item_mission2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMission2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both iv_auth and tv_title are missing,
      // only iv_auth is named.
      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fabric;
      TextView tvFabric = rootView.findViewById(id);
      if (tvFabric == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = rootView.findViewById(id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemMission2Binding((LinearLayout) rootView, ivAuth, ivDel, ivImg, ivRead,
          tvCreator, tvDate, tvFabric, tvNew, tvReportName, tvTitle);
    }
    // For example, with the four ImageViews and tv_creator present but tv_date absent, id holds
    // R.id.tv_date here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
