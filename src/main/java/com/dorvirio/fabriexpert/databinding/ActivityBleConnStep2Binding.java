/*
 * Holds typed references to the views of the activity_ble_conn_step2 layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and end in bind, and bind
 * can also be given a root that is already inflated. bind resolves all seventeen child views in a
 * fixed order and stops at the first one it cannot find, so an instance exists only when every
 * view was found. The root is kept privately and handed out by getRoot.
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

public final class ActivityBleConnStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView connState;

  @NonNull
  public final ImageView connStateImg;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView powerSuffix;

  @NonNull
  public final TextView shidu;

  @NonNull
  public final TextView shiduSuffix;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvInstrumentColor;

  @NonNull
  public final TextView wendu;

  @NonNull
  public final TextView wenduSuffix1;

  @NonNull
  public final TextView wenduSuffix2;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes in
   * only views it has already checked for null.
   */
  private ActivityBleConnStep2Binding(@NonNull LinearLayout rootView, @NonNull TextView adjust,
      @NonNull LinearLayout back, @NonNull LinearLayout bottomLayout, @NonNull TextView connState,
      @NonNull ImageView connStateImg, @NonNull TextView deviceName, @NonNull LinearLayout menu,
      @NonNull TextView power, @NonNull TextView powerSuffix, @NonNull TextView shidu,
      @NonNull TextView shiduSuffix, @NonNull TextView title, @NonNull LinearLayout topLayout,
      @NonNull TextView tvInstrumentColor, @NonNull TextView wendu, @NonNull TextView wenduSuffix1,
      @NonNull TextView wenduSuffix2) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.connState = connState;
    this.connStateImg = connStateImg;
    this.deviceName = deviceName;
    this.menu = menu;
    this.power = power;
    this.powerSuffix = powerSuffix;
    this.shidu = shidu;
    this.shiduSuffix = shiduSuffix;
    this.title = title;
    this.topLayout = topLayout;
    this.tvInstrumentColor = tvInstrumentColor;
    this.wendu = wendu;
    this.wenduSuffix1 = wenduSuffix1;
    this.wenduSuffix2 = wenduSuffix2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleConnStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no parent from which to build layout params for
    // the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConnStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params from it, and any attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_ble_conn_step2, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
    // view is added before bind runs, so a later missing id still leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleConnStep2Binding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the return
    // means every view was found. For example, if conn_state is absent, adjust, back and
    // bottomLayout are found, the break happens with id = R.id.conn_state, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.adjust;
      // findViewById searches rootView and its descendants. The assignment to TextView throws
      // ClassCastException if the view with this id is of another type.
      TextView adjust = rootView.findViewById(id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.conn_state;
      TextView connState = rootView.findViewById(id);
      if (connState == null) {
        break missingId;
      }

      id = R.id.conn_state_img;
      ImageView connStateImg = rootView.findViewById(id);
      if (connStateImg == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.power_suffix;
      TextView powerSuffix = rootView.findViewById(id);
      if (powerSuffix == null) {
        break missingId;
      }

      id = R.id.shidu;
      TextView shidu = rootView.findViewById(id);
      if (shidu == null) {
        break missingId;
      }

      id = R.id.shidu_suffix;
      TextView shiduSuffix = rootView.findViewById(id);
      if (shiduSuffix == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_instrument_color;
      TextView tvInstrumentColor = rootView.findViewById(id);
      if (tvInstrumentColor == null) {
        break missingId;
      }

      id = R.id.wendu;
      TextView wendu = rootView.findViewById(id);
      if (wendu == null) {
        break missingId;
      }

      id = R.id.wendu_suffix1;
      TextView wenduSuffix1 = rootView.findViewById(id);
      if (wenduSuffix1 == null) {
        break missingId;
      }

      id = R.id.wendu_suffix2;
      TextView wenduSuffix2 = rootView.findViewById(id);
      if (wenduSuffix2 == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all the lookups have succeeded.
      return new ActivityBleConnStep2Binding((LinearLayout) rootView, adjust, back, bottomLayout,
          connState, connStateImg, deviceName, menu, power, powerSuffix, shidu, shiduSuffix, title,
          topLayout, tvInstrumentColor, wendu, wenduSuffix1, wenduSuffix2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
