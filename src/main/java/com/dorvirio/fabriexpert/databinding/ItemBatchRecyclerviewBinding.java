/*
 * Gives typed access to the item_batch_recyclerview layout: a LinearLayout root holding two
 * RecyclerViews, recyclerViewL and recyclerViewR, and the tv_name TextView. The inflate overloads
 * pass the item view to bind. bind looks up the three children in order and creates the immutable
 * holder only if all exist.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemBatchRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewL;

  @NonNull
  public final RecyclerView recyclerViewR;

  @NonNull
  public final TextView tvName;

  private ItemBatchRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewL, @NonNull RecyclerView recyclerViewR,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyclerViewL = recyclerViewL;
    this.recyclerViewR = recyclerViewR;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the code below so the return value is the item itself. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_batch_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchRecyclerviewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // The order is recyclerViewL, recyclerViewR, tv_name. If both RecyclerViews are missing, the
    // exception names recyclerViewL.
    missingId: {
      id = R.id.recyclerViewL;
      RecyclerView recyclerViewL = rootView.findViewById(id);
      if (recyclerViewL == null) {
        break missingId;
      }

      id = R.id.recyclerViewR;
      RecyclerView recyclerViewR = rootView.findViewById(id);
      if (recyclerViewR == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the three lookups, so a root of another type fails
      // here with ClassCastException.
      return new ItemBatchRecyclerviewBinding((LinearLayout) rootView, recyclerViewL, recyclerViewR,
          tvName);
    }
    // The failed id is turned into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
