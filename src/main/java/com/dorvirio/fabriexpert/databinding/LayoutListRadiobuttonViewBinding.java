/*
 * Wraps a layout whose root is a LinearLayout and holds typed references to its RecyclerView and
 * SmartRefreshLayout. Both inflate overloads expand the layout and pass the root to bind. bind
 * finds each child by ID and fills the final fields through the private constructor. bind also
 * works on a view inflated elsewhere.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutListRadiobuttonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dyeRecyclerView;

  @NonNull
  public final SmartRefreshLayout dyeRefreshLayout;

  private LayoutListRadiobuttonViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dyeRecyclerView, @NonNull SmartRefreshLayout dyeRefreshLayout) {
    this.rootView = rootView;
    this.dyeRecyclerView = dyeRecyclerView;
    this.dyeRefreshLayout = dyeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListRadiobuttonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListRadiobuttonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so a non-null parent only supplies layout params.
    // Attaching is done by hand below, and attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.layout_list_radiobutton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListRadiobuttonViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss and leave its ID in id, so the exception below names that
    // view.
    missingId: {
      id = R.id.dye_recyclerView;
      RecyclerView dyeRecyclerView = rootView.findViewById(id);
      if (dyeRecyclerView == null) {
        break missingId;
      }

      id = R.id.dye_refreshLayout;
      SmartRefreshLayout dyeRefreshLayout = rootView.findViewById(id);
      if (dyeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutListRadiobuttonViewBinding((LinearLayout) rootView, dyeRecyclerView,
          dyeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
