/*
 * Holds typed references to the conn TextView and the CustomTitleView of the
 * activity_ble_conn_step1 layout, whose root is a LinearLayout. inflate creates the layout,
 * attaches it to a parent only on request and passes it to bind. bind looks up both views and
 * throws an exception naming the first id it cannot find.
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

public final class ActivityBleConnStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conn;

  @NonNull
  public final CustomTitleView titleView;

  private ActivityBleConnStep1Binding(@NonNull LinearLayout rootView, @NonNull TextView conn,
      @NonNull CustomTitleView titleView) {
    this.rootView = rootView;
    this.conn = conn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleConnStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConnStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below, so the parent's layout params still apply;
    // a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_ble_conn_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleConnStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conn;
      TextView conn = rootView.findViewById(id);
      if (conn == null) {
        break missingId;
      }

      // This lookup runs only after conn was found, so a layout missing both views reports conn.
      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityBleConnStep1Binding((LinearLayout) rootView, conn, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
