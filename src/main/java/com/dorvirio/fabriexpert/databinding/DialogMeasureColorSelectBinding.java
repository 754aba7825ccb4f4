/*
 * Wraps the view tree of R.layout.dialog_measure_color_select and exposes four LinearLayout
 * children as final fields, so every field and the root share one type. Either inflate overload
 * ends in bind, which checks the four IDs and only then builds the object.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class DialogMeasureColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The lookup in bind uses R.id.ll_coloro_code, spelled as here; a layout ID with any other
   * spelling is not found and bind throws.
   */
  @NonNull
  public final LinearLayout llColoroCode;

  @NonNull
  public final LinearLayout llGetColor;

  @NonNull
  public final LinearLayout llLargeStandardSample;

  private DialogMeasureColorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llColoroCode,
      @NonNull LinearLayout llGetColor, @NonNull LinearLayout llLargeStandardSample) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llColoroCode = llColoroCode;
    this.llGetColor = llGetColor;
    this.llLargeStandardSample = llLargeStandardSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes have no container to apply to;
   * the caller places getRoot() afterward.
   */
  @NonNull
  public static DialogMeasureColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_measure_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureColorSelectBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Since every field is a LinearLayout, a type mismatch fails only when the found view is not
    // one, while a missing view fails through the break. If ll_get_color is absent, ll_close and
    // ll_coloro_code pass, id stays R.id.ll_get_color, and that name is thrown.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_coloro_code;
      LinearLayout llColoroCode = rootView.findViewById(id);
      if (llColoroCode == null) {
        break missingId;
      }

      id = R.id.ll_get_color;
      LinearLayout llGetColor = rootView.findViewById(id);
      if (llGetColor == null) {
        break missingId;
      }

      id = R.id.ll_large_standard_sample;
      LinearLayout llLargeStandardSample = rootView.findViewById(id);
      if (llLargeStandardSample == null) {
        break missingId;
      }

      return new DialogMeasureColorSelectBinding((LinearLayout) rootView, llClose, llColoroCode,
          llGetColor, llLargeStandardSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
