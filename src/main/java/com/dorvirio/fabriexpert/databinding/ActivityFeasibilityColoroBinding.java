/*
 * Binds the activity_feasibility_coloro layout to typed fields, including an included sub-layout
 * that is exposed as its own LayoutColorsBinding. inflate builds the tree and calls bind. bind
 * resolves the ids in a fixed order, wraps the colors view through LayoutColorsBinding.bind, and
 * only then builds the instance. A missing view stops the process with a NullPointerException that
 * names the first absent id. The binding keeps only view references and the nested binding, with
 * no other state.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityFeasibilityColoroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * A nested binding rather than a raw view: the include tagged colors is reached through this
   * object's own fields, not looked up again from the root.
   */
  @NonNull
  public final LayoutColorsBinding colors;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvColorNo;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemark;

  private ActivityFeasibilityColoroBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull LayoutColorsBinding colors,
      @NonNull LinearLayout llBackground, @NonNull CustomSearchView searchView,
      @NonNull CustomTitleView titleView, @NonNull LinearLayout top, @NonNull TextView tvColorNo,
      @NonNull TextView tvLab, @NonNull TextView tvOk, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.colors = colors;
    this.llBackground = llBackground;
    this.searchView = searchView;
    this.titleView = titleView;
    this.top = top;
    this.tvColorNo = tvColorNo;
    this.tvLab = tvLab;
    this.tvOk = tvOk;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeasibilityColoroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeasibilityColoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's LinearLayout root; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_feasibility_coloro, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeasibilityColoroBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // Lookups run bottom, colors, ll_background, searchView, titleView, top, tv_color_no, tv_lab,
    // tv_ok, tv_remark, and id always holds the one being tried, so a break reports exactly that
    // view.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.colors;
      // Taken as a plain View because only its presence is checked here; its contents are typed by
      // LayoutColorsBinding on the next step.
      View colors = rootView.findViewById(id);
      if (colors == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure inside LayoutColorsBinding.bind surfaces
      // before ll_background and the ids after it are checked.
      LayoutColorsBinding binding_colors = LayoutColorsBinding.bind(colors);

      id = R.id.ll_background;
      LinearLayout llBackground = (LinearLayout) rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = (CustomSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = (LinearLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_color_no;
      TextView tvColorNo = (TextView) rootView.findViewById(id);
      if (tvColorNo == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = (TextView) rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The four TextViews share one
      // type, so swapping two of them would still compile but leave fields pointing at the wrong
      // views.
      return new ActivityFeasibilityColoroBinding((LinearLayout) rootView, bottom, binding_colors,
          llBackground, searchView, titleView, top, tvColorNo, tvLab, tvOk, tvRemark);
    }
    // For example, if tv_lab is absent while every earlier view exists, id is R.id.tv_lab and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
