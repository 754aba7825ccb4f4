/*
 * Wraps the view tree of R.layout.dialog_device_intro and exposes four of its children as final
 * fields: two TextViews, one ImageView and one LinearLayout. Both inflate paths call bind, which
 * either returns a fully populated binding or throws.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class DialogDeviceIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnOk is typed as TextView, so the element with ID btn_ok must be a TextView or subclass; a
   * Button also satisfies this, since Button extends TextView.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivNotAlert;

  @NonNull
  public final LinearLayout llNotAlert;

  @NonNull
  public final TextView tvTitle;

  private DialogDeviceIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivNotAlert, @NonNull LinearLayout llNotAlert, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivNotAlert = ivNotAlert;
    this.llNotAlert = llNotAlert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only when attachToParent is true is parent.addView called, so a null parent is accepted only
   * with false.
   */
  @NonNull
  public static DialogDeviceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceIntroBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The four lookups run in a row. If ll_not_alert is absent, btn_ok and iv_not_alert pass first
    // and the break leaves id at R.id.ll_not_alert. getResourceName then turns it into the name
    // shown in the exception.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_not_alert;
      ImageView ivNotAlert = rootView.findViewById(id);
      if (ivNotAlert == null) {
        break missingId;
      }

      id = R.id.ll_not_alert;
      LinearLayout llNotAlert = rootView.findViewById(id);
      if (llNotAlert == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeviceIntroBinding((LinearLayout) rootView, btnOk, ivNotAlert, llNotAlert,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
