/*
 * Wraps the view tree of R.layout.dialog_date and exposes its eight child views as final typed
 * fields. Both inflate overloads end in bind. bind finds every child by ID and only then calls the
 * private constructor, so a binding object exists only once all eight views were found; otherwise
 * bind throws instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft1;

  /**
   * Typed as LinearLayout, while ivArrowLeft1 is an ImageView, so the element with ID
   * iv_arrow_left2 must be a LinearLayout or subclass. Otherwise the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivArrowLeft2;

  @NonNull
  public final LinearLayout ivArrowRight1;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurDate;

  @NonNull
  public final TextView tvOk;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowLeft1,
      @NonNull LinearLayout ivArrowLeft2, @NonNull LinearLayout ivArrowRight1,
      @NonNull ImageView ivArrowRight2, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCurDate, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivArrowLeft1 = ivArrowLeft1;
    this.ivArrowLeft2 = ivArrowLeft2;
    this.ivArrowRight1 = ivArrowRight1;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCurDate = tvCurDate;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach false, so it only shapes the root's layout
   * parameters. Attaching happens separately through addView, so attachToParent true with a null
   * parent throws a NullPointerException.
   */
  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id still holding the ID just tried, and the code after the
    // block turns it into the message; only a full pass reaches the return. If tv_cur_date alone
    // is absent, seven lookups pass, id equals R.id.tv_cur_date at the break, and that name is
    // reported.
    missingId: {
      id = R.id.iv_arrow_left1;
      ImageView ivArrowLeft1 = rootView.findViewById(id);
      if (ivArrowLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left2;
      LinearLayout ivArrowLeft2 = rootView.findViewById(id);
      if (ivArrowLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right1;
      LinearLayout ivArrowRight1 = rootView.findViewById(id);
      if (ivArrowRight1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right2;
      ImageView ivArrowRight2 = rootView.findViewById(id);
      if (ivArrowRight2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cur_date;
      TextView tvCurDate = rootView.findViewById(id);
      if (tvCurDate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogDateBinding((LinearLayout) rootView, ivArrowLeft1, ivArrowLeft2,
          ivArrowRight1, ivArrowRight2, ivClose, recyclerView, tvCurDate, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
