/*
 * Binds the item_product_controller layout, a LinearLayout root with tv_creator and tv_date text
 * views, to typed fields. Both inflate overloads end in bind, which checks tv_creator then tv_date
 * and throws a NullPointerException naming the first one missing. Otherwise it wraps the root and
 * both views.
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

public final class ItemProductControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  private ItemProductControllerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreator,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root that container's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductControllerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id keeps the last id tried, so after a break it names the missing view.
    missingId: {
      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new ItemProductControllerBinding((LinearLayout) rootView, tvCreator, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
