/*
 * Wraps the item_mission layout by finding four ImageViews and ten TextViews by ID under a
 * LinearLayout root and keeping them as public final fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so a binding exists only once all
 * fourteen lookups succeed. The lookups run in a fixed order and stop at the first miss, which is
 * reported as a NullPointerException carrying that view's resource name. Compared with
 * ItemMission2Binding, it adds tv_analysis, tv_qc, tv_report and tv_separated.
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

public final class ItemMissionBinding implements ViewBinding {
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
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFabric;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvQc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvSeparated;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fifteen parameters, ten of them TextViews, are matched only by position, so bind must pass
   * them in exactly this order.
   */
  private ItemMissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivDel, @NonNull ImageView ivImg, @NonNull ImageView ivRead,
      @NonNull TextView tvAnalysis, @NonNull TextView tvCreator, @NonNull TextView tvDate,
      @NonNull TextView tvFabric, @NonNull TextView tvNew, @NonNull TextView tvQc,
      @NonNull TextView tvReport, @NonNull TextView tvReportName, @NonNull TextView tvSeparated,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.ivRead = ivRead;
    this.tvAnalysis = tvAnalysis;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvFabric = tvFabric;
    this.tvNew = tvNew;
    this.tvQc = tvQc;
    this.tvReport = tvReport;
    this.tvReportName = tvReportName;
    this.tvSeparated = tvSeparated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and no attach, giving a detached view with
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root, which bind then searches,
    // while a non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.item_mission, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first missing ID in this order is the one reported, even when later views are also
      // absent.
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

      id = R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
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

      id = R.id.tv_qc;
      TextView tvQc = rootView.findViewById(id);
      if (tvQc == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = rootView.findViewById(id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_separated;
      TextView tvSeparated = rootView.findViewById(id);
      if (tvSeparated == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemMissionBinding((LinearLayout) rootView, ivAuth, ivDel, ivImg, ivRead,
          tvAnalysis, tvCreator, tvDate, tvFabric, tvNew, tvQc, tvReport, tvReportName, tvSeparated,
          tvTitle);
    }
    // For example, if every view up to tv_qc is found but tv_report is not, id is R.id.tv_report
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
