/*
 * Binds R.layout.item_tolerance_labch: a LinearLayout root exposed both through getRoot and as
 * llBackground, one image view and eighteen text views. The text views come in groups that share a
 * prefix, such as tvDa with tvDaComment, or tvDh with tvDhComment and tvDhSh. The binding gives
 * these groups no relation; each field is just a reference found by id. Construction runs inflate,
 * then an optional add to the parent, then bind, which either finds every child or throws.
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

public final class ItemToleranceLabchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColor;

  /**
   * Refers to the same object as rootView, since bind casts the root itself instead of searching
   * for an id. Setting a background through either field changes the same view.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvCmcde;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvDaComment;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvDbComment;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvDcComment;

  @NonNull
  public final TextView tvDcCsc;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvDe2000;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDhComment;

  @NonNull
  public final TextView tvDhSh;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvDlComment;

  @NonNull
  public final TextView tvDlIsl;

  @NonNull
  public final TextView tvMi;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the TextView
   * type, so a swap would still compile and silently bind the wrong views.
   */
  private ItemToleranceLabchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCmcde, @NonNull TextView tvColor,
      @NonNull TextView tvDa, @NonNull TextView tvDaComment, @NonNull TextView tvDb,
      @NonNull TextView tvDbComment, @NonNull TextView tvDc, @NonNull TextView tvDcComment,
      @NonNull TextView tvDcCsc, @NonNull TextView tvDe, @NonNull TextView tvDe2000,
      @NonNull TextView tvDh, @NonNull TextView tvDhComment, @NonNull TextView tvDhSh,
      @NonNull TextView tvDl, @NonNull TextView tvDlComment, @NonNull TextView tvDlIsl,
      @NonNull TextView tvMi) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.llBackground = llBackground;
    this.tvCmcde = tvCmcde;
    this.tvColor = tvColor;
    this.tvDa = tvDa;
    this.tvDaComment = tvDaComment;
    this.tvDb = tvDb;
    this.tvDbComment = tvDbComment;
    this.tvDc = tvDc;
    this.tvDcComment = tvDcComment;
    this.tvDcCsc = tvDcCsc;
    this.tvDe = tvDe;
    this.tvDe2000 = tvDe2000;
    this.tvDh = tvDh;
    this.tvDhComment = tvDhComment;
    this.tvDhSh = tvDhSh;
    this.tvDl = tvDl;
    this.tvDlComment = tvDlComment;
    this.tvDlIsl = tvDlIsl;
    this.tvMi = tvMi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToleranceLabchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToleranceLabchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Adding happens below,
    // so the returned root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.item_tolerance_labch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToleranceLabchBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is taken as the background layout. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout, before any later child is
      // checked.
      LinearLayout llBackground = (LinearLayout) rootView;

      // Lookups run in the fixed order below. If both tv_dc and tv_mi were absent, only tv_dc
      // would be reported, because the first null ends the search.
      id = R.id.tv_cmcde;
      TextView tvCmcde = rootView.findViewById(id);
      if (tvCmcde == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_da;
      TextView tvDa = rootView.findViewById(id);
      if (tvDa == null) {
        break missingId;
      }

      id = R.id.tv_da_comment;
      TextView tvDaComment = rootView.findViewById(id);
      if (tvDaComment == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = rootView.findViewById(id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_db_comment;
      TextView tvDbComment = rootView.findViewById(id);
      if (tvDbComment == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = rootView.findViewById(id);
      if (tvDc == null) {
        break missingId;
      }

      id = R.id.tv_dc_comment;
      TextView tvDcComment = rootView.findViewById(id);
      if (tvDcComment == null) {
        break missingId;
      }

      id = R.id.tv_dc_csc;
      TextView tvDcCsc = rootView.findViewById(id);
      if (tvDcCsc == null) {
        break missingId;
      }

      id = R.id.tv_de;
      TextView tvDe = rootView.findViewById(id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_de2000;
      TextView tvDe2000 = rootView.findViewById(id);
      if (tvDe2000 == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      TextView tvDh = rootView.findViewById(id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_dh_comment;
      TextView tvDhComment = rootView.findViewById(id);
      if (tvDhComment == null) {
        break missingId;
      }

      id = R.id.tv_dh_sh;
      TextView tvDhSh = rootView.findViewById(id);
      if (tvDhSh == null) {
        break missingId;
      }

      id = R.id.tv_dl;
      TextView tvDl = rootView.findViewById(id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_dl_comment;
      TextView tvDlComment = rootView.findViewById(id);
      if (tvDlComment == null) {
        break missingId;
      }

      id = R.id.tv_dl_isl;
      TextView tvDlIsl = rootView.findViewById(id);
      if (tvDlIsl == null) {
        break missingId;
      }

      id = R.id.tv_mi;
      TextView tvMi = rootView.findViewById(id);
      if (tvMi == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so the returned binding never holds a
      // null field.
      return new ItemToleranceLabchBinding((LinearLayout) rootView, ivColor, llBackground,
          tvCmcde, tvColor, tvDa, tvDaComment, tvDb, tvDbComment, tvDc, tvDcComment, tvDcCsc,
          tvDe, tvDe2000, tvDh, tvDhComment, tvDhSh, tvDl, tvDlComment, tvDlIsl, tvMi);
    }
    // Reached only by a break from the block above. getResourceName converts the stored id to its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than an inflation error, so callers
    // that catch layout problems must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
