/*
 * Binds the item_opt_labch layout, whose LinearLayout root is also exposed as llBackground, to
 * twelve text views. These are tv_cmcde, five value views tv_da, tv_db, tv_dc, tv_dh and tv_dl,
 * each paired with a _comment view, and tv_de. The inflate overloads hand the inflated root to
 * bind, which checks the twelve ids in a fixed order and stops at the first one missing with a
 * NullPointerException naming it. Only when all are found does the private constructor store them,
 * so no field of a returned binding is null.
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

public final class ItemOptLabchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself under another name, not a separate child.
   */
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
  public final TextView tvDcComment;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDhComment;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvDlComment;

  private ItemOptLabchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackground,
      @NonNull TextView tvCmcde, @NonNull TextView tvDa, @NonNull TextView tvDaComment,
      @NonNull TextView tvDb, @NonNull TextView tvDbComment, @NonNull TextView tvDc,
      @NonNull TextView tvDcComment, @NonNull TextView tvDe, @NonNull TextView tvDh,
      @NonNull TextView tvDhComment, @NonNull TextView tvDl, @NonNull TextView tvDlComment) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvCmcde = tvCmcde;
    this.tvDa = tvDa;
    this.tvDaComment = tvDaComment;
    this.tvDb = tvDb;
    this.tvDbComment = tvDbComment;
    this.tvDc = tvDc;
    this.tvDcComment = tvDcComment;
    this.tvDe = tvDe;
    this.tvDh = tvDh;
    this.tvDhComment = tvDhComment;
    this.tvDl = tvDl;
    this.tvDlComment = tvDlComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptLabchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from no container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptLabchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching happens below and only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_opt_labch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptLabchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException rather
      // than the missing-id error.
      LinearLayout llBackground = (LinearLayout) rootView;

      // Lookups stop at the first null; if tv_da_comment and tv_dl were both absent, the error
      // names tv_da_comment because it is checked first.
      id = R.id.tv_cmcde;
      TextView tvCmcde = rootView.findViewById(id);
      if (tvCmcde == null) {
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

      id = R.id.tv_de;
      TextView tvDe = rootView.findViewById(id);
      if (tvDe == null) {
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

      // Reached only when all twelve lookups succeeded; the argument order must match the
      // constructor's, and since the twelve views share one type, the compiler cannot catch a
      // swap.
      return new ItemOptLabchBinding((LinearLayout) rootView, llBackground, tvCmcde, tvDa,
          tvDaComment, tvDb, tvDbComment, tvDc, tvDcComment, tvDe, tvDh, tvDhComment, tvDl,
          tvDlComment);
    }
    // The message carries the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
