/*
 * Inflates the layout_home_parallax layout, a LinearLayout root, and exposes eleven LinearLayout
 * children with ids cardView1 through cardView11. Both inflate overloads lead to bind, which
 * checks every child in a fixed order and builds the binding only if all eleven are found. A
 * failed lookup stops the search and throws with that child's resource name, so callers never
 * receive a binding with a null card.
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

@SuppressWarnings("UnusedDeclaration")
public final class LayoutHomeParallaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven card fields are declared in string order of their names, so cardView10 and
   * cardView11 come right after cardView1; the constructor parameters and bind follow the same
   * order.
   */
  @NonNull
  public final LinearLayout cardView1;

  @NonNull
  public final LinearLayout cardView10;

  @NonNull
  public final LinearLayout cardView11;

  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final LinearLayout cardView3;

  @NonNull
  public final LinearLayout cardView4;

  @NonNull
  public final LinearLayout cardView5;

  @NonNull
  public final LinearLayout cardView6;

  @NonNull
  public final LinearLayout cardView7;

  @NonNull
  public final LinearLayout cardView8;

  @NonNull
  public final LinearLayout cardView9;

  /**
   * Parameter order must match the call at the end of bind exactly. All twelve arguments share the
   * LinearLayout type, so a swap would compile but mislabel the cards.
   */
  private LayoutHomeParallaxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView1, @NonNull LinearLayout cardView10,
      @NonNull LinearLayout cardView11, @NonNull LinearLayout cardView2,
      @NonNull LinearLayout cardView3, @NonNull LinearLayout cardView4,
      @NonNull LinearLayout cardView5, @NonNull LinearLayout cardView6,
      @NonNull LinearLayout cardView7, @NonNull LinearLayout cardView8,
      @NonNull LinearLayout cardView9) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach=false the inflater returns the LinearLayout root rather than the parent.
    // attachToParent true adds it by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_home_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeParallaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run cardView1, cardView10, cardView11, then cardView2 to cardView9. If both
    // cardView3 and cardView10 were missing, the break after cardView10 fires first and only
    // cardView10 is reported.
    missingId: {
      id = R.id.cardView1;
      LinearLayout cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView10;
      LinearLayout cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView11;
      LinearLayout cardView11 = rootView.findViewById(id);
      if (cardView11 == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after any break id names exactly the card
      // that was absent.
      id = R.id.cardView2;
      LinearLayout cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      LinearLayout cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      LinearLayout cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      LinearLayout cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      LinearLayout cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      LinearLayout cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      LinearLayout cardView8 = rootView.findViewById(id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      LinearLayout cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutHomeParallaxBinding((LinearLayout) rootView, cardView1, cardView10,
          cardView11, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8,
          cardView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
