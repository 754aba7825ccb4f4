/*
 * Gives typed access to the item_analyse_color_recycle_slide4_right layout: a LinearLayout root,
 * an ll_background LinearLayout and seven TextViews, tvCmcde and tvDa through tvDl. The inflate
 * overloads create the view and pass it to bind. bind finds each child by id in a fixed order and
 * builds the holder only when all eight are present.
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

public final class ItemAnalyseColorRecycleSlide4RightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvCmcde;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDl;

  /**
   * This constructor is private, so instances come only from bind, and every field is non-null
   * once an instance exists.
   */
  private ItemAnalyseColorRecycleSlide4RightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCmcde, @NonNull TextView tvDa,
      @NonNull TextView tvDb, @NonNull TextView tvDc, @NonNull TextView tvDe, @NonNull TextView tvDh,
      @NonNull TextView tvDl) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvCmcde = tvCmcde;
    this.tvDa = tvDa;
    this.tvDb = tvDb;
    this.tvDc = tvDc;
    this.tvDe = tvDe;
    this.tvDh = tvDh;
    this.tvDl = tvDl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyseColorRecycleSlide4RightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyseColorRecycleSlide4RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the item view itself, not the parent, reaches
    // bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_analyse_color_recycle_slide4_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyseColorRecycleSlide4RightBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups run ll_background, tv_cmcde, tv_da, tv_db, tv_dc, tv_de, tv_dh, tv_dl. For example,
    // a layout lacking tv_db and tv_dl throws naming tv_db, because the block ends at the first
    // miss.
    missingId: {
      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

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

      id = R.id.tv_db;
      TextView tvDb = rootView.findViewById(id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = rootView.findViewById(id);
      if (tvDc == null) {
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

      id = R.id.tv_dl;
      TextView tvDl = rootView.findViewById(id);
      if (tvDl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ItemAnalyseColorRecycleSlide4RightBinding((LinearLayout) rootView, llBackground,
          tvCmcde, tvDa, tvDb, tvDc, tvDe, tvDh, tvDl);
    }
    // The id left in id at the break is turned into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
