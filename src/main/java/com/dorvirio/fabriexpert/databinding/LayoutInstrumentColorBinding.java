/*
 * Inflates the layout_instrument_color layout, a LinearLayout root with one image view and four
 * text views, and holds typed references to them. Both inflate overloads route through bind. bind
 * finds the five children in declaration order and throws, naming the first absent id.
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

@SuppressWarnings("UnusedDeclaration")
public final class LayoutInstrumentColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColoro;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  @NonNull
  public final TextView tvStartQc;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private LayoutInstrumentColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColoro, @NonNull TextView tvColorA, @NonNull TextView tvColorB,
      @NonNull TextView tvColorL, @NonNull TextView tvStartQc) {
    this.rootView = rootView;
    this.ivColoro = ivColoro;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
    this.tvStartQc = tvStartQc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstrumentColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstrumentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false lets the inflater return the LinearLayout root itself for bind. A true
    // attachToParent adds it manually, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.layout_instrument_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstrumentColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go iv_coloro, tv_color_a, tv_color_b, tv_color_L, tv_start_qc, and a break at any
    // step leaves id on that view. For example, a missing tv_color_b is reported even if
    // tv_start_qc is missing too.
    missingId: {
      id = R.id.iv_coloro;
      ImageView ivColoro = rootView.findViewById(id);
      if (ivColoro == null) {
        break missingId;
      }

      id = R.id.tv_color_a;
      TextView tvColorA = rootView.findViewById(id);
      if (tvColorA == null) {
        break missingId;
      }

      id = R.id.tv_color_b;
      TextView tvColorB = rootView.findViewById(id);
      if (tvColorB == null) {
        break missingId;
      }

      id = R.id.tv_color_L;
      TextView tvColorL = rootView.findViewById(id);
      if (tvColorL == null) {
        break missingId;
      }

      id = R.id.tv_start_qc;
      TextView tvStartQc = rootView.findViewById(id);
      if (tvStartQc == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new LayoutInstrumentColorBinding((LinearLayout) rootView, ivColoro, tvColorA, tvColorB,
          tvColorL, tvStartQc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
