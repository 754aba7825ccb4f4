/*
 * Binds item_next_button, whose root view is itself a TextView. tvNext and getRoot refer to the
 * same object, because bind reuses the root instead of searching by ID. The inflate overloads
 * create the view and pass it to bind.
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

public final class ItemNextButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNext;

  private ItemNextButtonBinding(@NonNull TextView rootView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and attached by addView only when requested, so bind gets
    // the TextView itself. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextButtonBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView"; with no ID lookups, this is the only
    // failure reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a TextView.
    TextView tvNext = (TextView) rootView;

    return new ItemNextButtonBinding((TextView) rootView, tvNext);
  }
}
