/*
 * Binds the add-color layout to four typed children under a root LinearLayout: a CustomTitleView
 * and three TextViews. The inflate overloads build the layout and pass its root to bind. bind
 * looks the children up by ID and either returns a complete binding or throws a
 * NullPointerException naming the missing ID.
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

public final class ActivityAddColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because of the field type, the view under the titleView ID must be a CustomTitleView or a
   * subclass. The assignment from findViewById in bind casts it, so a view of another type throws
   * ClassCastException.
   */
  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectColorsName;

  @NonNull
  public final TextView tvSelectGetColor;

  private ActivityAddColorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleView titleView, @NonNull TextView tvNext,
      @NonNull TextView tvSelectColorsName, @NonNull TextView tvSelectGetColor) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvNext = tvNext;
    this.tvSelectColorsName = tvSelectColorsName;
    this.tvSelectGetColor = tvSelectGetColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_add_color, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddColorBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its ID is then reported.
    int id;
    missingId: {
      // titleView is looked up first, so it is the ID reported if it and any later view are
      // missing.
      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select_colors_name;
      TextView tvSelectColorsName = rootView.findViewById(id);
      if (tvSelectColorsName == null) {
        break missingId;
      }

      id = R.id.tv_select_get_color;
      TextView tvSelectGetColor = rootView.findViewById(id);
      if (tvSelectGetColor == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityAddColorBinding((LinearLayout) rootView, titleView, tvNext,
          tvSelectColorsName, tvSelectGetColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
