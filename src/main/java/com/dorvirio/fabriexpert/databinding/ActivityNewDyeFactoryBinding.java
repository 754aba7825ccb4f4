/*
 * Binds the activity_new_dye_factory layout, exposing three EditText fields, a CustomTitleView and
 * a TextView as final fields over a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the five children in declaration order. bind either builds the binding with all of them
 * or throws, so no caller ever sees a half-filled binding.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

/**
 * Instances come only from bind, so every field refers to a view inside the tree returned by
 * getRoot.
 */
public final class ActivityNewDyeFactoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCreator;

  @NonNull
  public final EditText etDyeFactoryName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvOk;

  private ActivityNewDyeFactoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCreator, @NonNull EditText etDyeFactoryName, @NonNull EditText etPhone,
      @NonNull CustomTitleView titleView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etCreator = etCreator;
    this.etDyeFactoryName = etDyeFactoryName;
    this.etPhone = etPhone;
    this.titleView = titleView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDyeFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDyeFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only through addView below, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_dye_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDyeFactoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // If more than one child is missing, the message names the earliest in this sequence; for
    // example, with both et_creator and et_phone absent, only et_creator is reported.
    missingId: {
      id = R.id.et_creator;
      EditText etCreator = rootView.findViewById(id);
      if (etCreator == null) {
        break missingId;
      }

      id = R.id.et_dye_factory_name;
      EditText etDyeFactoryName = rootView.findViewById(id);
      if (etDyeFactoryName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, and the arguments must
      // follow the constructor's parameter order, three of which are EditText and so would not be
      // caught if swapped.
      return new ActivityNewDyeFactoryBinding((LinearLayout) rootView, etCreator, etDyeFactoryName,
          etPhone, titleView, tvOk);
    }
    // The id left by the last assignment before the break is the one turned into a
    // package:type/entry name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
