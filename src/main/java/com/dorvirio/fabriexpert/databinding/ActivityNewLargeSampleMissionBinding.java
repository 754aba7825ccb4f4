/*
 * Wraps the inflated new-large-sample-mission layout in one object that holds typed references to
 * its root LinearLayout and twenty child views: text inputs, icons, row containers, divider lines,
 * a title bar and labels. Both inflate overloads inflate the layout and pass the result to bind,
 * which is the only path to the private constructor. bind looks up every child by ID in a fixed
 * order and throws if any is absent, so an instance never holds a null view. The object keeps no
 * state beyond these final references.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityNewLargeSampleMissionBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that type, and getRoot returns it with
   * no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind passes only non-null
   * lookups, so callers can read these fields without null checks.
   */
  @NonNull
  public final View dyeFactoryLine;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etFibreName;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDyeFactory;

  @NonNull
  public final LinearLayout llAddDeyFactory;

  @NonNull
  public final LinearLayout llAddScheme;

  @NonNull
  public final LinearLayout llChooseScheme;

  @NonNull
  public final LinearLayout llDyeFactory;

  @NonNull
  public final LinearLayout llSelectDeyFactory;

  @NonNull
  public final LinearLayout llSelectScheme;

  @NonNull
  public final View schemeLine;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDyeFactoryName;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvQcScheme;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ActivityNewLargeSampleMissionBinding(@NonNull LinearLayout rootView,
      @NonNull View dyeFactoryLine, @NonNull EditText etColor, @NonNull EditText etContactName,
      @NonNull EditText etFibreName, @NonNull ImageView ivDel, @NonNull ImageView ivDyeFactory,
      @NonNull LinearLayout llAddDeyFactory, @NonNull LinearLayout llAddScheme,
      @NonNull LinearLayout llChooseScheme, @NonNull LinearLayout llDyeFactory,
      @NonNull LinearLayout llSelectDeyFactory, @NonNull LinearLayout llSelectScheme,
      @NonNull View schemeLine, @NonNull CustomTitleView titleView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDyeFactoryName, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull TextView tvQcScheme) {
    this.rootView = rootView;
    this.dyeFactoryLine = dyeFactoryLine;
    this.etColor = etColor;
    this.etContactName = etContactName;
    this.etFibreName = etFibreName;
    this.ivDel = ivDel;
    this.ivDyeFactory = ivDyeFactory;
    this.llAddDeyFactory = llAddDeyFactory;
    this.llAddScheme = llAddScheme;
    this.llChooseScheme = llChooseScheme;
    this.llDyeFactory = llDyeFactory;
    this.llSelectDeyFactory = llSelectDeyFactory;
    this.llSelectScheme = llSelectScheme;
    this.schemeLine = schemeLine;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDyeFactoryName = tvDyeFactoryName;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvQcScheme = tvQcScheme;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
   * the root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build LayoutParams, so layout_
   * attributes on the root element of the XML are not applied.
   */
  @NonNull
  public static ActivityNewLargeSampleMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLargeSampleMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is left to the
    // next step, because inflating with attach set to true would return the parent instead of the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_new_large_sample_mission, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView, which may itself match an ID, and builds the
   * binding. It throws NullPointerException naming the first ID that is not found.
   */
  @NonNull
  public static ActivityNewLargeSampleMissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that failed; falling
    // through to the return means all twenty lookups succeeded.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported: if et_color and
      // tv_cancel are both absent, the message names et_color.
      id = R.id.dye_factory_line;
      View dyeFactoryLine = rootView.findViewById(id);
      if (dyeFactoryLine == null) {
        break missingId;
      }

      id = R.id.et_color;
      EditText etColor = rootView.findViewById(id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_fibre_name;
      EditText etFibreName = rootView.findViewById(id);
      if (etFibreName == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_dye_factory;
      ImageView ivDyeFactory = rootView.findViewById(id);
      if (ivDyeFactory == null) {
        break missingId;
      }

      id = R.id.ll_add_dey_factory;
      LinearLayout llAddDeyFactory = rootView.findViewById(id);
      if (llAddDeyFactory == null) {
        break missingId;
      }

      id = R.id.ll_add_scheme;
      LinearLayout llAddScheme = rootView.findViewById(id);
      if (llAddScheme == null) {
        break missingId;
      }

      id = R.id.ll_choose_scheme;
      LinearLayout llChooseScheme = rootView.findViewById(id);
      if (llChooseScheme == null) {
        break missingId;
      }

      id = R.id.ll_dye_factory;
      LinearLayout llDyeFactory = rootView.findViewById(id);
      if (llDyeFactory == null) {
        break missingId;
      }

      id = R.id.ll_select_dey_factory;
      LinearLayout llSelectDeyFactory = rootView.findViewById(id);
      if (llSelectDeyFactory == null) {
        break missingId;
      }

      id = R.id.ll_select_scheme;
      LinearLayout llSelectScheme = rootView.findViewById(id);
      if (llSelectScheme == null) {
        break missingId;
      }

      id = R.id.scheme_line;
      View schemeLine = rootView.findViewById(id);
      if (schemeLine == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dye_factory_name;
      TextView tvDyeFactoryName = rootView.findViewById(id);
      if (tvDyeFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_qc_scheme;
      TextView tvQcScheme = rootView.findViewById(id);
      if (tvQcScheme == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root that is not
      // a LinearLayout, which would raise ClassCastException.
      return new ActivityNewLargeSampleMissionBinding((LinearLayout) rootView, dyeFactoryLine,
          etColor, etContactName, etFibreName, ivDel, ivDyeFactory, llAddDeyFactory, llAddScheme,
          llChooseScheme, llDyeFactory, llSelectDeyFactory, llSelectScheme, schemeLine, titleView,
          tvCancel, tvConfirm, tvDyeFactoryName, tvItem3, tvItem4, tvQcScheme);
    }
    // Turns the failing numeric ID into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
