/*
 * Binds the activity_new_enterprise layout: five EditText inputs, two ImageViews, a plain View,
 * eleven LinearLayout containers, a CustomTitleView and six TextViews, all kept as final fields
 * next to the root LinearLayout. The inflate overloads produce the tree, and bind resolves all
 * twenty-six children in a fixed sequence, throwing on the first absent id. The private
 * constructor runs only when every lookup succeeds, so callers always work with a binding whose
 * fields are all present. Any change to the layout's ids has to be mirrored in bind, the fields
 * and the constructor together.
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

/**
 * Fields are declared in alphabetical order of their ids, which is also the order bind looks them
 * up and the constructor takes them.
 */
public final class ActivityNewEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItem1;

  @NonNull
  public final EditText etItem2;

  @NonNull
  public final EditText etItem3;

  @NonNull
  public final EditText etItem4;

  @NonNull
  public final EditText etItem5;

  @NonNull
  public final ImageView ivBusinessLicenseNo;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries the line3 id without a
   * narrowing cast.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llBusinessLicenseNo;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvBusinessLicenseNoAlert;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRefuseReason;

  /**
   * Parameters are positional and many share a type, so swapping two LinearLayout or TextView
   * arguments in the call from bind would compile yet wire the wrong views; keep this order and
   * that call in step.
   */
  private ActivityNewEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull EditText etItem1,
      @NonNull EditText etItem2, @NonNull EditText etItem3, @NonNull EditText etItem4,
      @NonNull EditText etItem5, @NonNull ImageView ivBusinessLicenseNo, @NonNull ImageView ivCheck,
      @NonNull View line3, @NonNull LinearLayout llBusinessLicenseNo,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llDelete, @NonNull LinearLayout llError,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5, @NonNull LinearLayout llItem6,
      @NonNull LinearLayout llRefuseReason, @NonNull CustomTitleView titleView,
      @NonNull TextView tvBusinessLicenseNoAlert, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvProtocol,
      @NonNull TextView tvRefuseReason) {
    // Each assignment happens once; the fields are final, so a binding cannot be repointed at
    // other views after construction.
    this.rootView = rootView;
    this.etItem1 = etItem1;
    this.etItem2 = etItem2;
    this.etItem3 = etItem3;
    this.etItem4 = etItem4;
    this.etItem5 = etItem5;
    this.ivBusinessLicenseNo = ivBusinessLicenseNo;
    this.ivCheck = ivCheck;
    this.line3 = line3;
    this.llBusinessLicenseNo = llBusinessLicenseNo;
    this.llCheck = llCheck;
    this.llDelete = llDelete;
    this.llError = llError;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llRefuseReason = llRefuseReason;
    this.titleView = titleView;
    this.tvBusinessLicenseNoAlert = tvBusinessLicenseNoAlert;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProtocol = tvProtocol;
    this.tvRefuseReason = tvRefuseReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attachToParent set to true relies on the addView call and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEnterpriseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // With twenty-six lookups, the reported id is the first absent one in this sequence; for
    // example, if ll_item3 and tv_cancel are both missing, id equals R.id.ll_item3 at the break
    // and tv_cancel is never checked.
    missingId: {
      id = R.id.et_item1;
      // findViewById searches the root and its descendants; the assigned type acts as a cast, so a
      // matching id on a different view class throws ClassCastException rather than reaching the
      // missing-id path.
      EditText etItem1 = rootView.findViewById(id);
      if (etItem1 == null) {
        break missingId;
      }

      id = R.id.et_item2;
      EditText etItem2 = rootView.findViewById(id);
      if (etItem2 == null) {
        break missingId;
      }

      id = R.id.et_item3;
      EditText etItem3 = rootView.findViewById(id);
      if (etItem3 == null) {
        break missingId;
      }

      id = R.id.et_item4;
      EditText etItem4 = rootView.findViewById(id);
      if (etItem4 == null) {
        break missingId;
      }

      id = R.id.et_item5;
      EditText etItem5 = rootView.findViewById(id);
      if (etItem5 == null) {
        break missingId;
      }

      id = R.id.iv_business_license_no;
      ImageView ivBusinessLicenseNo = rootView.findViewById(id);
      if (ivBusinessLicenseNo == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line3;
      // With no cast beyond View, this step can fail only because the view is absent, never
      // because of its class.
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_business_license_no;
      LinearLayout llBusinessLicenseNo = rootView.findViewById(id);
      if (llBusinessLicenseNo == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      // The six ll_item containers are looked up one by one in numeric order, so a gap such as a
      // missing ll_item4 stops bind before ll_item5 and ll_item6 are tried.
      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = rootView.findViewById(id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = rootView.findViewById(id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = rootView.findViewById(id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = rootView.findViewById(id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.ll_refuse_reason;
      LinearLayout llRefuseReason = rootView.findViewById(id);
      if (llRefuseReason == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_business_license_no_alert;
      TextView tvBusinessLicenseNoAlert = rootView.findViewById(id);
      if (tvBusinessLicenseNoAlert == null) {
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

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, and the remaining
      // arguments follow the constructor's parameter order exactly.
      return new ActivityNewEnterpriseBinding((LinearLayout) rootView, etItem1, etItem2, etItem3,
          etItem4, etItem5, ivBusinessLicenseNo, ivCheck, line3, llBusinessLicenseNo, llCheck,
          llDelete, llError, llItem1, llItem2, llItem3, llItem4, llItem5, llItem6, llRefuseReason,
          titleView, tvBusinessLicenseNoAlert, tvCancel, tvConfirm, tvPrivacyPolicy, tvProtocol,
          tvRefuseReason);
    }
    // Only a break reaches here, with id holding the lookup that returned null; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
