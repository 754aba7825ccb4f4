/*
 * Wraps the activity_ble_conn layout so callers get typed references to its views instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * every required child by ID and throws a NullPointerException naming the first one it cannot
 * find; otherwise it passes them all to the private constructor. The object holds only final
 * references, so each field keeps pointing to the same view for the object's lifetime, and getRoot
 * returns the tree's top LinearLayout.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CircleAnimationView;

public final class ActivityBleConnBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adjust;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CircleAnimationView circleView;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final FrameLayout ivConnected;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivNotConnected;

  @NonNull
  public final LinearLayout llConnected;

  @NonNull
  public final LinearLayout llNotConnected;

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
  public final TextView startConn;

  @NonNull
  public final TextView startMeasure;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleDotView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCalibration;

  @NonNull
  public final TextView wendu;

  @NonNull
  public final TextView wenduSuffix1;

  @NonNull
  public final TextView wenduSuffix2;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores the references.
   */
  private ActivityBleConnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adjust,
      @NonNull LinearLayout back, @NonNull CircleAnimationView circleView,
      @NonNull LinearLayout help, @NonNull FrameLayout ivConnected, @NonNull ImageView ivFinger,
      @NonNull ImageView ivNotConnected, @NonNull LinearLayout llConnected,
      @NonNull LinearLayout llNotConnected, @NonNull LinearLayout menu, @NonNull TextView power,
      @NonNull TextView powerSuffix, @NonNull TextView shidu, @NonNull TextView shiduSuffix,
      @NonNull TextView startConn, @NonNull TextView startMeasure, @NonNull TextView title,
      @NonNull ImageView titleDotView, @NonNull LinearLayout topLayout,
      @NonNull TextView tvCalibration, @NonNull TextView wendu, @NonNull TextView wenduSuffix1,
      @NonNull TextView wenduSuffix2) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.back = back;
    this.circleView = circleView;
    this.help = help;
    this.ivConnected = ivConnected;
    this.ivFinger = ivFinger;
    this.ivNotConnected = ivNotConnected;
    this.llConnected = llConnected;
    this.llNotConnected = llNotConnected;
    this.menu = menu;
    this.power = power;
    this.powerSuffix = powerSuffix;
    this.shidu = shidu;
    this.shiduSuffix = shiduSuffix;
    this.startConn = startConn;
    this.startMeasure = startMeasure;
    this.title = title;
    this.titleDotView = titleDotView;
    this.topLayout = topLayout;
    this.tvCalibration = tvCalibration;
    this.wendu = wendu;
    this.wenduSuffix1 = wenduSuffix1;
    this.wenduSuffix2 = wenduSuffix2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container itself.
   */
  @NonNull
  public static ActivityBleConnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the layout's own root, and bind needs that root. Passing parent still lets the
    // inflater build layout params suited to it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ble_conn, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that contains all 23 IDs below.
   * findViewById searches the root and all its descendants, so these views do not have to be
   * direct children.
   */
  @NonNull
  public static ActivityBleConnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; id still
    // holds the ID just tried, which is what the error path after the block reports.
    missingId: {
      id = R.id.adjust;
      LinearLayout adjust = rootView.findViewById(id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.circleView;
      // The generic findViewById casts to the declared type, so a view with the right ID but a
      // different class fails here with a ClassCastException instead of reaching the null check.
      CircleAnimationView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.iv_connected;
      FrameLayout ivConnected = rootView.findViewById(id);
      if (ivConnected == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_not_connected;
      ImageView ivNotConnected = rootView.findViewById(id);
      if (ivNotConnected == null) {
        break missingId;
      }

      id = R.id.ll_connected;
      LinearLayout llConnected = rootView.findViewById(id);
      if (llConnected == null) {
        break missingId;
      }

      id = R.id.ll_not_connected;
      LinearLayout llNotConnected = rootView.findViewById(id);
      if (llNotConnected == null) {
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

      id = R.id.start_conn;
      TextView startConn = rootView.findViewById(id);
      if (startConn == null) {
        break missingId;
      }

      id = R.id.start_measure;
      TextView startMeasure = rootView.findViewById(id);
      if (startMeasure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_dot_view;
      ImageView titleDotView = rootView.findViewById(id);
      if (titleDotView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_calibration;
      TextView tvCalibration = rootView.findViewById(id);
      if (tvCalibration == null) {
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

      // Reached only when all 23 lookups succeed; the cast throws a ClassCastException if the root
      // passed in is not a LinearLayout.
      return new ActivityBleConnBinding((LinearLayout) rootView, adjust, back, circleView, help,
          ivConnected, ivFinger, ivNotConnected, llConnected, llNotConnected, menu, power,
          powerSuffix, shidu, shiduSuffix, startConn, startMeasure, title, titleDotView, topLayout,
          tvCalibration, wendu, wenduSuffix1, wenduSuffix2);
    }
    // Turns the numeric ID into its resource name, of the form package:id/help when help was the
    // first view missing, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
