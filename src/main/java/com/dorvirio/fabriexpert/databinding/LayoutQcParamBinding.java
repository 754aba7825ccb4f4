/*
 * Binds a LinearLayout-rooted layout whose only looked-up child is a RecyclerView, and the root
 * itself doubles as the llRoot field. The inflate overloads expand the layout and call bind. bind
 * fails with NullPointerException naming the ID when the RecyclerView is absent.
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

public final class LayoutQcParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView paramRecyclerView;

  private LayoutQcParamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView paramRecyclerView) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.paramRecyclerView = paramRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQcParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQcParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qc_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQcParamBinding bind(@NonNull View rootView) {
    // llRoot is the root view cast, not a lookup, so llRoot and getRoot() return the same object.
    // This cast throws ClassCastException for a root that is not a LinearLayout.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id = R.id.paramRecyclerView;
    RecyclerView paramRecyclerView = rootView.findViewById(id);
    // With a single required child there is no labeled block, and the message is built inline from
    // the resource name.
    if (paramRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutQcParamBinding((LinearLayout) rootView, llRoot, paramRecyclerView);
  }
}
