/*
 * Gives typed handles to the six child views of the activity_privacy_sett layout. inflate builds
 * the layout and passes the tree to bind. bind finds each view by id in a fixed order and throws
 * on the first one it cannot find, so every field of a returned instance is set.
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
import com.dorvirio.fabriexpert.weight.view.SwitchButton;

public final class ActivityPrivacySettBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is SwitchButton from the project's weight.view package; the view with id ck_status
   * must be of that class.
   */
  @NonNull
  public final SwitchButton ckStatus;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSett1;

  @NonNull
  public final TextView tvSett2;

  @NonNull
  public final TextView tvSett3;

  @NonNull
  public final TextView tvSett4;

  private ActivityPrivacySettBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton ckStatus, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSett1, @NonNull TextView tvSett2, @NonNull TextView tvSett3,
      @NonNull TextView tvSett4) {
    this.rootView = rootView;
    this.ckStatus = ckStatus;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSett1 = tvSett1;
    this.tvSett2 = tvSett2;
    this.tvSett3 = tvSett3;
    this.tvSett4 = tvSett4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_sett, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any tree holding these ids can be
   * bound. The LinearLayout cast of the root comes last, after all six lookups.
   */
  @NonNull
  public static ActivityPrivacySettBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if ck_status and tv_privacy_policy are found but tv_sett1 is not, id holds
    // R.id.tv_sett1 at the break. The message names tv_sett1, and tv_sett2 through tv_sett4 are
    // never looked up.
    missingId: {
      id = R.id.ck_status;
      // This assignment casts the generic result; a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      SwitchButton ckStatus = rootView.findViewById(id);
      if (ckStatus == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sett1;
      TextView tvSett1 = rootView.findViewById(id);
      if (tvSett1 == null) {
        break missingId;
      }

      id = R.id.tv_sett2;
      TextView tvSett2 = rootView.findViewById(id);
      if (tvSett2 == null) {
        break missingId;
      }

      id = R.id.tv_sett3;
      TextView tvSett3 = rootView.findViewById(id);
      if (tvSett3 == null) {
        break missingId;
      }

      id = R.id.tv_sett4;
      TextView tvSett4 = rootView.findViewById(id);
      if (tvSett4 == null) {
        break missingId;
      }

      // Four of the arguments are TextViews, so their order must match the constructor's
      // parameters, or the fields would point at the wrong views without a compile error.
      return new ActivityPrivacySettBinding((LinearLayout) rootView, ckStatus, tvPrivacyPolicy,
          tvSett1, tvSett2, tvSett3, tvSett4);
    }
    // Reached only through a break; the resource name makes the error message name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
