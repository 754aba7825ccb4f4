/*
 * Wraps the item_menu_popup_window layout by keeping an ImageView iv_resId and a TextView name
 * found under its LinearLayout root. inflate delegates to bind, the sole builder of instances, so
 * a returned binding always has both views.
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

public final class ItemMenuPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResId;

  @NonNull
  public final TextView name;

  private ItemMenuPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResId,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.ivResId = ivResId;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because the view must come back as the
    // layout root for bind to search.
    View root = inflater.inflate(R.layout.item_menu_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPopupWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The resource ID keeps the mixed-case spelling iv_resId, and Java field names are
      // case-sensitive.
      id = R.id.iv_resId;
      ImageView ivResId = rootView.findViewById(id);
      if (ivResId == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemMenuPopupWindowBinding((LinearLayout) rootView, ivResId, name);
    }
    // id is the last lookup attempted, which is the one that returned null; getResourceName
    // resolves it to a full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
