/*
 * Gives typed access to the item_analyse_color_left layout, whose root is a LinearLayout holding a
 * RecyclerView and the tv_no TextView. The inflate overloads build the view and pass it to bind.
 * bind casts the root and checks both children in order, then builds the immutable holder or
 * throws naming the first id that was absent.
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

public final class ItemAnalyseColorLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNo;

  private ItemAnalyseColorLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyseColorLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyseColorLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach to the parent, so the returned view is the item itself and bind
    // receives the right root. Any attaching happens by hand through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_analyse_color_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyseColorLeftBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // recyclerView is looked up before tv_no. If both are missing, the message names recyclerView,
    // because the first break ends the block.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the layout's root is not a LinearLayout.
      return new ItemAnalyseColorLeftBinding((LinearLayout) rootView, recyclerView, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
