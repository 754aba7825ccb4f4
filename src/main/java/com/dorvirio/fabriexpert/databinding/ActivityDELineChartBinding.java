/*
 * Binds the activity_d_e_line_chart layout, whose root is a RelativeLayout. It keeps that root, a
 * LinearLayout with ID back, and the app's DeLineChartView. inflate creates the tree, and bind
 * finds back and then lineChartView, throwing with the missing ID's name if either is absent.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.DeLineChartView;

public final class ActivityDELineChartBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final DeLineChartView lineChartView;

  private ActivityDELineChartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull DeLineChartView lineChartView) {
    this.rootView = rootView;
    this.back = back;
    this.lineChartView = lineChartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDELineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDELineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's RelativeLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_d_e_line_chart, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDELineChartBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so a missing lineChartView leaves id at
    // R.id.lineChartView for the error below.
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lineChartView;
      DeLineChartView lineChartView = (DeLineChartView) rootView.findViewById(id);
      if (lineChartView == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, even when
      // back and lineChartView both exist.
      return new ActivityDELineChartBinding((RelativeLayout) rootView, back, lineChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
