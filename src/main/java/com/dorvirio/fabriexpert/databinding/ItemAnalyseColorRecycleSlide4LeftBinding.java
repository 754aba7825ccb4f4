/*
 * Gives typed access to the item_analyse_color_recycle_slide4_left layout. The layout has a
 * LinearLayout root holding a second LinearLayout, ll_background, and the tv_name TextView. Both
 * inflate overloads hand the inflated view to bind, which resolves the two children in order and
 * returns an immutable holder. If either child is absent, bind throws.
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

public final class ItemAnalyseColorRecycleSlide4LeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvName;

  private ItemAnalyseColorRecycleSlide4LeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyseColorRecycleSlide4LeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyseColorRecycleSlide4LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item itself. When attachToParent is true,
    // the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_analyse_color_recycle_slide4_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyseColorRecycleSlide4LeftBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // ll_background is checked before tv_name. If neither is present, the error names
    // ll_background.
    missingId: {
      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout only after both children were found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ItemAnalyseColorRecycleSlide4LeftBinding((LinearLayout) rootView, llBackground,
          tvName);
    }
    // The message uses the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
