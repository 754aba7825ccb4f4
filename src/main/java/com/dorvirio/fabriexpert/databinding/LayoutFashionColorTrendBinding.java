/*
 * Inflates the layout_fashion_color_trend layout, rooted at a CardView, and exposes its one
 * LinearLayout child, the standard color card container. Both inflate overloads funnel into bind,
 * which finds the container by id and throws with the id's resource name if it is absent.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutFashionColorTrendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llStandardColorCardContainer;

  private LayoutFashionColorTrendBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llStandardColorCardContainer) {
    this.rootView = rootView;
    this.llStandardColorCardContainer = llStandardColorCardContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFashionColorTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFashionColorTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the CardView root itself, with the parent only lending
    // layout params. attachToParent true adds the root manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_fashion_color_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFashionColorTrendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only mean ll_standard_color_card_container was not found
    // under the root.
    missingId: {
      id = R.id.ll_standard_color_card_container;
      LinearLayout llStandardColorCardContainer = rootView.findViewById(id);
      if (llStandardColorCardContainer == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LayoutFashionColorTrendBinding((CardView) rootView, llStandardColorCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
