/*
 * Binds the views of the activity_scheme_detail layout, whose root must be a LinearLayout, to
 * typed final fields. The inflate methods inflate that layout and pass its root to bind; bind can
 * also be called directly on a root already inflated from it. bind looks up every required ID in a
 * fixed order and builds the instance through the private constructor only when all are present,
 * so no field is ever null. The first missing ID is reported by resource name in a
 * NullPointerException.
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
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.SwitchButton;

public final class ActivitySchemeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton ckStatus;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvDaMax;

  @NonNull
  public final TextView tvDaMin;

  @NonNull
  public final TextView tvDbMax;

  @NonNull
  public final TextView tvDbMin;

  @NonNull
  public final TextView tvDcMax;

  @NonNull
  public final TextView tvDcMin;

  @NonNull
  public final TextView tvDeLabel;

  @NonNull
  public final TextView tvDeValue;

  @NonNull
  public final TextView tvDhMax;

  @NonNull
  public final TextView tvDhMin;

  @NonNull
  public final TextView tvDlMax;

  @NonNull
  public final TextView tvDlMin;

  @NonNull
  public final TextView tvMainlight;

  @NonNull
  public final TextView tvMainlightLabel;

  @NonNull
  public final TextView tvSecondLight;

  @NonNull
  public final TextView tvSecondLightLabel;

  @NonNull
  public final TextView tvThirdLight;

  @NonNull
  public final TextView tvThirdLightLabel;

  @NonNull
  public final TextView tvUnqualifiedValue;

  /**
   * Private, so instances come only from bind, after every view has been found and checked for
   * null.
   */
  private ActivitySchemeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton ckStatus, @NonNull CustomTitleView titleView,
      @NonNull TextView tvDaMax, @NonNull TextView tvDaMin, @NonNull TextView tvDbMax,
      @NonNull TextView tvDbMin, @NonNull TextView tvDcMax, @NonNull TextView tvDcMin,
      @NonNull TextView tvDeLabel, @NonNull TextView tvDeValue, @NonNull TextView tvDhMax,
      @NonNull TextView tvDhMin, @NonNull TextView tvDlMax, @NonNull TextView tvDlMin,
      @NonNull TextView tvMainlight, @NonNull TextView tvMainlightLabel,
      @NonNull TextView tvSecondLight, @NonNull TextView tvSecondLightLabel,
      @NonNull TextView tvThirdLight, @NonNull TextView tvThirdLightLabel,
      @NonNull TextView tvUnqualifiedValue) {
    this.rootView = rootView;
    this.ckStatus = ckStatus;
    this.titleView = titleView;
    this.tvDaMax = tvDaMax;
    this.tvDaMin = tvDaMin;
    this.tvDbMax = tvDbMax;
    this.tvDbMin = tvDbMin;
    this.tvDcMax = tvDcMax;
    this.tvDcMin = tvDcMin;
    this.tvDeLabel = tvDeLabel;
    this.tvDeValue = tvDeValue;
    this.tvDhMax = tvDhMax;
    this.tvDhMin = tvDhMin;
    this.tvDlMax = tvDlMax;
    this.tvDlMin = tvDlMin;
    this.tvMainlight = tvMainlight;
    this.tvMainlightLabel = tvMainlightLabel;
    this.tvSecondLight = tvSecondLight;
    this.tvSecondLightLabel = tvSecondLightLabel;
    this.tvThirdLight = tvThirdLight;
    this.tvThirdLightLabel = tvThirdLightLabel;
    this.tvUnqualifiedValue = tvUnqualifiedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root each time; no new inflation happens here.
    return rootView;
  }

  @NonNull
  public static ActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params; the
    // three-argument form supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds layout params from the parent but
    // returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_scheme_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this block with id still set to the missing ID; only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.ck_status;
      // findViewById searches the whole subtree under rootView, so a nested view with this ID
      // counts; with duplicate IDs the first one found is bound.
      SwitchButton ckStatus = rootView.findViewById(id);
      if (ckStatus == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Each min and max text view is looked up separately and all are required, so removing
      // either one of a pair from the layout makes bind fail.
      id = R.id.tv_da_max;
      TextView tvDaMax = rootView.findViewById(id);
      if (tvDaMax == null) {
        break missingId;
      }

      id = R.id.tv_da_min;
      TextView tvDaMin = rootView.findViewById(id);
      if (tvDaMin == null) {
        break missingId;
      }

      id = R.id.tv_db_max;
      TextView tvDbMax = rootView.findViewById(id);
      if (tvDbMax == null) {
        break missingId;
      }

      id = R.id.tv_db_min;
      TextView tvDbMin = rootView.findViewById(id);
      if (tvDbMin == null) {
        break missingId;
      }

      id = R.id.tv_dc_max;
      TextView tvDcMax = rootView.findViewById(id);
      if (tvDcMax == null) {
        break missingId;
      }

      id = R.id.tv_dc_min;
      TextView tvDcMin = rootView.findViewById(id);
      if (tvDcMin == null) {
        break missingId;
      }

      id = R.id.tv_de_label;
      TextView tvDeLabel = rootView.findViewById(id);
      if (tvDeLabel == null) {
        break missingId;
      }

      id = R.id.tv_de_value;
      TextView tvDeValue = rootView.findViewById(id);
      if (tvDeValue == null) {
        break missingId;
      }

      id = R.id.tv_dh_max;
      TextView tvDhMax = rootView.findViewById(id);
      if (tvDhMax == null) {
        break missingId;
      }

      id = R.id.tv_dh_min;
      TextView tvDhMin = rootView.findViewById(id);
      if (tvDhMin == null) {
        break missingId;
      }

      id = R.id.tv_dl_max;
      TextView tvDlMax = rootView.findViewById(id);
      if (tvDlMax == null) {
        break missingId;
      }

      id = R.id.tv_dl_min;
      TextView tvDlMin = rootView.findViewById(id);
      if (tvDlMin == null) {
        break missingId;
      }

      // Each light's value view and its label view are separate required IDs; the layout must keep
      // both for the main, second and third lights.
      id = R.id.tv_mainlight;
      TextView tvMainlight = rootView.findViewById(id);
      if (tvMainlight == null) {
        break missingId;
      }

      id = R.id.tv_mainlight_label;
      TextView tvMainlightLabel = rootView.findViewById(id);
      if (tvMainlightLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_light;
      TextView tvSecondLight = rootView.findViewById(id);
      if (tvSecondLight == null) {
        break missingId;
      }

      id = R.id.tv_second_light_label;
      TextView tvSecondLightLabel = rootView.findViewById(id);
      if (tvSecondLightLabel == null) {
        break missingId;
      }

      id = R.id.tv_third_light;
      TextView tvThirdLight = rootView.findViewById(id);
      if (tvThirdLight == null) {
        break missingId;
      }

      id = R.id.tv_third_light_label;
      TextView tvThirdLightLabel = rootView.findViewById(id);
      if (tvThirdLightLabel == null) {
        break missingId;
      }

      id = R.id.tv_unqualified_value;
      TextView tvUnqualifiedValue = rootView.findViewById(id);
      if (tvUnqualifiedValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type with all IDs
      // present throws a ClassCastException here.
      return new ActivitySchemeDetailBinding((LinearLayout) rootView, ckStatus, titleView, tvDaMax,
          tvDaMin, tvDbMax, tvDbMin, tvDcMax, tvDcMin, tvDeLabel, tvDeValue, tvDhMax, tvDhMin,
          tvDlMax, tvDlMin, tvMainlight, tvMainlightLabel, tvSecondLight, tvSecondLightLabel,
          tvThirdLight, tvThirdLightLabel, tvUnqualifiedValue);
    }
    // id names the first failing lookup; for instance, if ck_status and titleView exist but
    // tv_da_max does not, R.id.tv_da_max is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, before any caller can read a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
