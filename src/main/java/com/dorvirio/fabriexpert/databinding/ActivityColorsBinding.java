/*
 * Holds typed references to the views of the activity_colors layout. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id, throws on the first one
 * absent, and only then calls the private constructor. The colors child is wrapped in a nested
 * LayoutColorsBinding, so its inner views are reached through that object.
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
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;

public final class ActivityColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutColorsBinding colors;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final TextView tvCustomColorCard;

  @NonNull
  public final TextView tvStartColorCompare;

  /**
   * Private so that bind is the only way in; by then every argument has passed its null check.
   */
  private ActivityColorsBinding(@NonNull LinearLayout rootView, @NonNull LayoutColorsBinding colors,
      @NonNull RecyclerView recyclerView, @NonNull CustomSearchView searchView,
      @NonNull TextView tvCustomColorCard, @NonNull TextView tvStartColorCompare) {
    this.rootView = rootView;
    this.colors = colors;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tvCustomColorCard = tvCustomColorCard;
    this.tvStartColorCompare = tvStartColorCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, which bind
    // needs, while parent can still supply layout params; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.colors;
      View colors = rootView.findViewById(id);
      if (colors == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught here and passes straight to the caller.
      LayoutColorsBinding binding_colors = LayoutColorsBinding.bind(colors);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_custom_color_card;
      TextView tvCustomColorCard = rootView.findViewById(id);
      if (tvCustomColorCard == null) {
        break missingId;
      }

      id = R.id.tv_start_color_compare;
      TextView tvStartColorCompare = rootView.findViewById(id);
      if (tvStartColorCompare == null) {
        break missingId;
      }

      return new ActivityColorsBinding((LinearLayout) rootView, binding_colors, recyclerView,
          searchView, tvCustomColorCard, tvStartColorCompare);
    }
    // The id last assigned names the view that was missing, e.g. an absent search view yields
    // "Missing required view with ID: <package>:id/searchView"; views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
