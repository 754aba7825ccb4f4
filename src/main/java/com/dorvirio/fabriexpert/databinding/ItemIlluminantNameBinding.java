/*
 * Binds item_illuminant_name, whose root view is itself the only TextView. tvTab and getRoot
 * return the same object, because bind reuses the root instead of searching for a child. The
 * inflate overloads inflate the layout and pass its root to bind.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemIlluminantNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemIlluminantNameBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIlluminantNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIlluminantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and added explicitly when requested, so bind receives the
    // TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_illuminant_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIlluminantNameBinding bind(@NonNull View rootView) {
    // This explicit null check reports a null root as "rootView"; there is no child lookup, so no
    // missing-ID path exists.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView tvTab = (TextView) rootView;

    return new ItemIlluminantNameBinding((TextView) rootView, tvTab);
  }
}
