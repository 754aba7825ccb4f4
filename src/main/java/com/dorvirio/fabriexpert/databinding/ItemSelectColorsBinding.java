/*
 * Gives typed access to the item_select_colors layout, a LinearLayout root holding two ImageViews
 * and five TextViews. The root doubles as llRoot, so rootView and llRoot hold the same object.
 * inflate creates the tree and delegates to bind. bind resolves the seven children in a fixed
 * order, skipping llRoot, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemSelectColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColoro;

  @NonNull
  public final ImageView ivDel;

  /**
   * Not looked up by id; bind assigns the cast root here, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  @NonNull
  public final TextView tvColorNo;

  @NonNull
  public final TextView tvSource;

  private ItemSelectColorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColoro,
      @NonNull ImageView ivDel, @NonNull LinearLayout llRoot, @NonNull TextView tvColorA,
      @NonNull TextView tvColorB, @NonNull TextView tvColorL, @NonNull TextView tvColorNo,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.ivColoro = ivColoro;
    this.ivDel = ivDel;
    this.llRoot = llRoot;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
    this.tvColorNo = tvColorNo;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself comes back for bind; attaching, when
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.item_select_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectColorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the failed id; if iv_coloro is found but iv_del
    // is missing, the message names iv_del.
    missingId: {
      id = R.id.iv_coloro;
      ImageView ivColoro = rootView.findViewById(id);
      if (ivColoro == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // No lookup and no null check here, because the cast root cannot be missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_color_a;
      TextView tvColorA = rootView.findViewById(id);
      if (tvColorA == null) {
        break missingId;
      }

      id = R.id.tv_color_b;
      TextView tvColorB = rootView.findViewById(id);
      if (tvColorB == null) {
        break missingId;
      }

      id = R.id.tv_color_L;
      TextView tvColorL = rootView.findViewById(id);
      if (tvColorL == null) {
        break missingId;
      }

      id = R.id.tv_color_no;
      TextView tvColorNo = rootView.findViewById(id);
      if (tvColorNo == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSelectColorsBinding((LinearLayout) rootView, ivColoro, ivDel, llRoot,
          tvColorA, tvColorB, tvColorL, tvColorNo, tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
