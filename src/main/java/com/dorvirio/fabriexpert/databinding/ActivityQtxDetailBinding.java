/*
 * Holds typed references to the eleven views of the activity_qtx_detail layout, under a
 * LinearLayout root. The views are two ImageViews, a RecyclerView, a RelativeLayout, a
 * CustomTitleView and six TextViews. Both inflate overloads end in bind. bind resolves each id in
 * a fixed order and throws on the first one it cannot find, so a returned binding never holds a
 * null field. The binding keeps no state beyond these final references and may be built again at
 * any time from the same root.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityQtxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSingleLayout;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvLch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRgb;

  @NonNull
  public final ImageView wave;

  /**
   * The constructor is reached only through bind, after all eleven lookups have returned non-null
   * views.
   */
  private ActivityQtxDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSingleLayout,
      @NonNull CustomTitleView titleView, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvLab, @NonNull TextView tvLch, @NonNull TextView tvName,
      @NonNull TextView tvRgb, @NonNull ImageView wave) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.recyclerView = recyclerView;
    this.rlSingleLayout = rlSingleLayout;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvLab = tvLab;
    this.tvLch = tvLch;
    this.tvName = tvName;
    this.tvRgb = tvRgb;
    this.wave = wave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent layout params and is not
   * added anywhere.
   */
  @NonNull
  public static ActivityQtxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQtxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so it can size the root's layout params, with attachToRoot
    // false. addView then attaches the root when asked. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_qtx_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQtxDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in declaration order, from iv_check to wave. If several views are absent,
    // only the earliest one in this order is named. For instance, with tv_lch and tv_rgb both
    // missing, the message names tv_lch.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // This id is spelled recyclerView, whereas the other layouts use recycler_view. findViewById
      // needs the exact id, so renaming it in either place breaks this lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_single_layout;
      RelativeLayout rlSingleLayout = rootView.findViewById(id);
      if (rlSingleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      // findViewById is generic, so assigning the result to CustomTitleView casts it. A view with
      // this id of another class throws ClassCastException rather than breaking out.
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_lch;
      TextView tvLch = rootView.findViewById(id);
      if (tvLch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rgb;
      TextView tvRgb = rootView.findViewById(id);
      if (tvRgb == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout, matching what getRoot
      // returns.
      return new ActivityQtxDetailBinding((LinearLayout) rootView, ivCheck, recyclerView,
          rlSingleLayout, titleView, tvConfirm, tvDesc, tvLab, tvLch, tvName, tvRgb, wave);
    }
    // The exception carries the full resource name of the id that failed, taken from the id
    // variable's last assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
