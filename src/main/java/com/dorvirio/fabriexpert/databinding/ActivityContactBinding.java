/*
 * Binds the activity_contact layout. inflate builds the view tree and passes its root to bind,
 * which finds customTitleView and then recyclerView. bind keeps both, together with the
 * LinearLayout root, in final fields that getRoot and other callers read without further lookups.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleView customTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleView customTitleView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customTitleView = customTitleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent; parent
    // only provides layout params, and the optional attach happens next.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first view not found, with id still set to that view's ID.
    // For example, a layout that has customTitleView but lacks recyclerView leaves id at
    // R.id.recyclerView and reaches the throw below.
    missingId: {
      id = R.id.customTitleView;
      CustomTitleView customTitleView = (CustomTitleView) rootView.findViewById(id);
      if (customTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast to LinearLayout throws ClassCastException if
      // the layout's top element is of another type.
      return new ActivityContactBinding((LinearLayout) rootView, customTitleView, recyclerView);
    }
    // The message carries the full resource name of the missing view, looked up from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
