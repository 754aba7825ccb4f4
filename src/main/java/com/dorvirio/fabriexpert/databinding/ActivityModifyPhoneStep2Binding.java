/*
 * Binds the activity_modify_phone_step2 layout: an EditText, a CustomTitleView and two TextViews
 * within a LinearLayout root. Instances come only from bind, reached directly or through the
 * inflate overloads, which inflate the layout and optionally attach it first. bind looks up the
 * four ids one after another and throws a NullPointerException naming the first one missing, so a
 * returned binding always holds every view.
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

public final class ActivityModifyPhoneStep2Binding implements ViewBinding {
  /**
   * The same view bind was given, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  private ActivityModifyPhoneStep2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull CustomTitleView titleView, @NonNull TextView tvConfirm,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false. The addView below attaches only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_phone_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order et_phone, titleView, tv_confirm, tv_label decides which id the error names. For
    // example, a tree with only et_phone and titleView fails on tv_confirm.
    missingId: {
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
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }
      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ActivityModifyPhoneStep2Binding((LinearLayout) rootView, etPhone, titleView,
          tvConfirm, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
