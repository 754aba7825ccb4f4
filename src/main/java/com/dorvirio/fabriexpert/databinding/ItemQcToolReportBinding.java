/*
 * Gives typed access to the views of the item_qc_tool_report layout, whose root is a LinearLayout.
 * Inflating through either inflate overload and binding an existing view both end in bind, which
 * resolves nine children by id and hands them to the private constructor. The first child it
 * cannot find stops the lookups and produces a NullPointerException carrying that id's resource
 * name.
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

public final class ItemQcToolReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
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
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDyeName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvReportName;

  private ItemQcToolReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivDel, @NonNull ImageView ivImg, @NonNull ImageView ivRead,
      @NonNull TextView tvCreatorName, @NonNull TextView tvDate, @NonNull TextView tvDyeName,
      @NonNull TextView tvNew, @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.ivRead = ivRead;
    this.tvCreatorName = tvCreatorName;
    this.tvDate = tvDate;
    this.tvDyeName = tvDyeName;
    this.tvNew = tvNew;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcToolReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQcToolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qc_tool_report, parent, false);
    // Attaching here rather than through LayoutInflater keeps the returned view the inflated root;
    // when attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcToolReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup break out with id still set to that lookup.
    // Lookups follow a fixed order, so if both tv_date and tv_new are missing, only tv_date is
    // reported.
    missingId: {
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

      id = R.id.tv_creator_name;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dye_name;
      TextView tvDyeName = rootView.findViewById(id);
      if (tvDyeName == null) {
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

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemQcToolReportBinding((LinearLayout) rootView, ivAuth, ivDel, ivImg, ivRead,
          tvCreatorName, tvDate, tvDyeName, tvNew, tvReportName);
    }
    // getResourceName gives the readable package:type/entry name for the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
