/*
 * Binds the layout_item_fastness layout, whose root TextView doubles as the fastness name view, so
 * rootView and tvFastnessName are the same object.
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

@SuppressWarnings("UnusedDeclaration")
public final class LayoutItemFastnessBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFastnessName;

  private LayoutItemFastnessBinding(@NonNull TextView rootView, @NonNull TextView tvFastnessName) {
    this.rootView = rootView;
    this.tvFastnessName = tvFastnessName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFastnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFastnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the TextView itself. attachToParent true then adds it to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.layout_item_fastness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFastnessBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, even though the parameter
    // is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The name view is the root cast again rather than a child lookup, so this bind has no
    // missing-id path.
    TextView tvFastnessName = (TextView) rootView;

    return new LayoutItemFastnessBinding((TextView) rootView, tvFastnessName);
  }
}
