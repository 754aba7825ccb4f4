/*
 * Binds the item_color_compare_labch layout: a LinearLayout root, exposed also as llBackground,
 * and eleven TextViews, three of them named as comment labels. inflate creates the tree and
 * delegates to bind, which resolves every label by ID in declaration order and returns a holder
 * with all fields non-null, or throws a NullPointerException naming the first ID that is absent.
 * The fields are final, so a holder always points at the views it was built with.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemColorCompareLabchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvCmcde;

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
  public final TextView tvDe;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvDlComment;

  @NonNull
  public final TextView tvNo;

  /**
   * Private; instances come only from bind, after all twelve views have been resolved.
   */
  private ItemColorCompareLabchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCmcde, @NonNull TextView tvDa,
      @NonNull TextView tvDaComment, @NonNull TextView tvDb, @NonNull TextView tvDbComment,
      @NonNull TextView tvDc, @NonNull TextView tvDe, @NonNull TextView tvDh, @NonNull TextView tvDl,
      @NonNull TextView tvDlComment, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvCmcde = tvCmcde;
    this.tvDa = tvDa;
    this.tvDaComment = tvDaComment;
    this.tvDb = tvDb;
    this.tvDbComment = tvDbComment;
    this.tvDc = tvDc;
    this.tvDe = tvDe;
    this.tvDh = tvDh;
    this.tvDl = tvDl;
    this.tvDlComment = tvDlComment;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorCompareLabchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorCompareLabchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent's layout params while
    // leaving the attach step to addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_compare_labch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorCompareLabchBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup records its ID and breaks out of this block to the one shared throw;
    // reaching the return inside means all eleven labels exist. If both tv_dh and tv_no were
    // absent, the lookups stop at tv_dh and the message names only that ID.
    missingId: {
      // The root is the background container itself, so this cast needs no lookup; a root of
      // another type fails here with ClassCastException.
      LinearLayout llBackground = (LinearLayout) rootView;

      TextView tvCmcde = rootView.findViewById(R.id.tv_cmcde);
      if (tvCmcde == null) {
        id = R.id.tv_cmcde;
        break missingId;
      }

      TextView tvDa = rootView.findViewById(R.id.tv_da);
      if (tvDa == null) {
        id = R.id.tv_da;
        break missingId;
      }

      TextView tvDaComment = rootView.findViewById(R.id.tv_da_comment);
      if (tvDaComment == null) {
        id = R.id.tv_da_comment;
        break missingId;
      }

      TextView tvDb = rootView.findViewById(R.id.tv_db);
      if (tvDb == null) {
        id = R.id.tv_db;
        break missingId;
      }

      TextView tvDbComment = rootView.findViewById(R.id.tv_db_comment);
      if (tvDbComment == null) {
        id = R.id.tv_db_comment;
        break missingId;
      }

      TextView tvDc = rootView.findViewById(R.id.tv_dc);
      if (tvDc == null) {
        id = R.id.tv_dc;
        break missingId;
      }

      TextView tvDe = rootView.findViewById(R.id.tv_de);
      if (tvDe == null) {
        id = R.id.tv_de;
        break missingId;
      }

      TextView tvDh = rootView.findViewById(R.id.tv_dh);
      if (tvDh == null) {
        id = R.id.tv_dh;
        break missingId;
      }

      TextView tvDl = rootView.findViewById(R.id.tv_dl);
      if (tvDl == null) {
        id = R.id.tv_dl;
        break missingId;
      }

      TextView tvDlComment = rootView.findViewById(R.id.tv_dl_comment);
      if (tvDlComment == null) {
        id = R.id.tv_dl_comment;
        break missingId;
      }

      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        id = R.id.tv_no;
        break missingId;
      }

      return new ItemColorCompareLabchBinding((LinearLayout) rootView, llBackground, tvCmcde, tvDa,
          tvDaComment, tvDb, tvDbComment, tvDc, tvDe, tvDh, tvDl, tvDlComment, tvNo);
    }
    // Reached only through a break; getResourceName turns the recorded int ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
