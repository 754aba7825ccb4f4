/*
 * Binds the activity_ble_conn_step3 layout, a LinearLayout root holding two TextViews (adjust and
 * cancel) and a CustomTitleView. Both inflate overloads inflate the layout and end in bind, which
 * looks the three views up in order and throws on the first one missing, so a returned instance
 * always has all three.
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

public final class ActivityBleConnStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CustomTitleView titleView;

  private ActivityBleConnStep3Binding(@NonNull LinearLayout rootView, @NonNull TextView adjust,
      @NonNull TextView cancel, @NonNull CustomTitleView titleView) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.cancel = cancel;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleConnStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConnStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because the parent only supplies layout params.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_ble_conn_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleConnStep3Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception names the first view not found. For example,
    // with no cancel view, id is R.id.cancel and titleView is never looked up.
    missingId: {
      id = R.id.adjust;
      TextView adjust = rootView.findViewById(id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityBleConnStep3Binding((LinearLayout) rootView, adjust, cancel, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing id goes into the NullPointerException message instead
    // of a null field being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
