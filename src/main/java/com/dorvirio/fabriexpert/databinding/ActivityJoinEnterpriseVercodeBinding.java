/*
 * Binds the join-enterprise code layout, which holds a VerCode6View and a next TextView under a
 * LinearLayout root. The inflate overloads build the layout and delegate to bind. bind checks
 * codeView and then tv_next, and throws a NullPointerException naming the first one missing.
 * Otherwise it returns a binding that holds both views.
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
import com.dorvirio.fabriexpert.weight.view.VerCode6View;

public final class ActivityJoinEnterpriseVercodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom VerCode6View class. The generic findViewById result is checked against
   * that type when it is assigned in bind, so a view of another class under this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final VerCode6View codeView;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private ActivityJoinEnterpriseVercodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerCode6View codeView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinEnterpriseVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinEnterpriseVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added by the explicit addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_enterprise_vercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinEnterpriseVercodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // codeView is checked first, so if both views were absent the error would name codeView.
    missingId: {
      id = R.id.codeView;
      VerCode6View codeView = rootView.findViewById(R.id.codeView);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that class is the layout's root.
      return new ActivityJoinEnterpriseVercodeBinding((LinearLayout) rootView, codeView, tvNext);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
