/*
 * Wraps the item_bluetooth layout so callers reach its root row and name label through typed
 * fields. Both inflate overloads end in bind, which resolves the views once and builds an
 * immutable holder; bind also accepts a view inflated elsewhere.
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

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView name;

  private ItemBluetoothBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while attaching
    // stays under the flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // The root is the item container itself, so llItem and rootView are the same object; a root of
    // another type throws ClassCastException here.
    LinearLayout llItem = (LinearLayout) rootView;

    TextView name = rootView.findViewById(R.id.name);
    // A missing name label stops binding, and its resource name goes into the exception message.
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBluetoothBinding((LinearLayout) rootView, llItem, name);
  }
}
