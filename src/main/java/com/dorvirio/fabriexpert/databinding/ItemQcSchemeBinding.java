/*
 * Binds item_qc_scheme, a LinearLayout root with three text children: date, scheme name and
 * selected marker. The llItem field is the root itself, so llItem and getRoot return the same
 * object. The inflate overloads build the tree and call bind. bind checks the three text children
 * by ID and throws naming the first one absent.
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

public final class ItemQcSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSchemeName;

  @NonNull
  public final TextView tvSelected;

  private ItemQcSchemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvDate, @NonNull TextView tvSchemeName, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvSchemeName = tvSchemeName;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQcSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and added explicitly when requested, so bind receives the
    // item root. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_qc_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcSchemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // llItem is not looked up by ID; the root is cast directly. A non-LinearLayout root
      // therefore throws a ClassCastException before any child is checked. Because this line never
      // breaks, id is assigned on every path that reaches the error code below.
      LinearLayout llItem = (LinearLayout) rootView;

      // Lookups run tv_date, then tv_scheme_name, then tv_selected, and the first one missing is
      // the one reported.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextView tvSchemeName = rootView.findViewById(id);
      if (tvSchemeName == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as llItem, so both fields hold the same
      // LinearLayout.
      return new ItemQcSchemeBinding((LinearLayout) rootView, llItem, tvDate, tvSchemeName,
          tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
