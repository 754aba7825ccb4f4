/*
 * Holds typed references to six EditText fields numbered 1 to 6 and a next-step TextView from the
 * activity_apply_enterprise_vercode layout, whose root is a LinearLayout. inflate creates the
 * layout, optionally adds it to a parent and passes it to bind. bind fetches the seven views in a
 * fixed order and returns a holder only when all of them are present.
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

public final class ActivityApplyEnterpriseVercodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerNum1;

  @NonNull
  public final EditText etVerNum2;

  @NonNull
  public final EditText etVerNum3;

  @NonNull
  public final EditText etVerNum4;

  @NonNull
  public final EditText etVerNum5;

  @NonNull
  public final EditText etVerNum6;

  @NonNull
  public final TextView tvNextStep;

  private ActivityApplyEnterpriseVercodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerNum1, @NonNull EditText etVerNum2, @NonNull EditText etVerNum3,
      @NonNull EditText etVerNum4, @NonNull EditText etVerNum5, @NonNull EditText etVerNum6,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.etVerNum1 = etVerNum1;
    this.etVerNum2 = etVerNum2;
    this.etVerNum3 = etVerNum3;
    this.etVerNum4 = etVerNum4;
    this.etVerNum5 = etVerNum5;
    this.etVerNum6 = etVerNum6;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyEnterpriseVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the root gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyEnterpriseVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root pick up the parent's
    // layout params before it is added explicitly below.
    View root = inflater.inflate(R.layout.activity_apply_enterprise_vercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyEnterpriseVercodeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so after a break it names the first missing
    // view. For example, if et_ver_num4 is absent, the exception names that id and fields 5 and 6
    // are never looked up.
    missingId: {
      id = R.id.et_ver_num1;
      EditText etVerNum1 = rootView.findViewById(id);
      if (etVerNum1 == null) {
        break missingId;
      }

      id = R.id.et_ver_num2;
      EditText etVerNum2 = rootView.findViewById(id);
      if (etVerNum2 == null) {
        break missingId;
      }

      id = R.id.et_ver_num3;
      EditText etVerNum3 = rootView.findViewById(id);
      if (etVerNum3 == null) {
        break missingId;
      }

      id = R.id.et_ver_num4;
      EditText etVerNum4 = rootView.findViewById(id);
      if (etVerNum4 == null) {
        break missingId;
      }

      id = R.id.et_ver_num5;
      EditText etVerNum5 = rootView.findViewById(id);
      if (etVerNum5 == null) {
        break missingId;
      }

      id = R.id.et_ver_num6;
      EditText etVerNum6 = rootView.findViewById(id);
      if (etVerNum6 == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new ActivityApplyEnterpriseVercodeBinding((LinearLayout) rootView, etVerNum1,
          etVerNum2, etVerNum3, etVerNum4, etVerNum5, etVerNum6, tvNextStep);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
