/*
 * Holds typed references to the activity_standard_colors layout: an included colors section, a
 * list, a custom search view and two text labels under a LinearLayout root. inflate builds the
 * tree and passes it to bind, and bind can also be called directly. bind wraps the included
 * section in its own LayoutColorsBinding before it looks up the remaining ids. It builds the
 * object only when every lookup has succeeded, and the first missing id causes an exception naming
 * it.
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

public final class ActivityStandardColorsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and fixed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a single view, so callers reach the included section's views
   * through colors.
   */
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
   * Private; only bind creates instances, passing views and the nested binding it has already
   * resolved.
   */
  private ActivityStandardColorsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutColorsBinding colors, @NonNull RecyclerView recyclerView,
      @NonNull CustomSearchView searchView, @NonNull TextView tvCustomColorCard,
      @NonNull TextView tvStartColorCompare) {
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
  public static ActivityStandardColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only derives layout params from the parent; adding the root
    // happens below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_standard_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardColorsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The included section is found as a plain View by the id on its include tag; only its
      // presence is checked here.
      id = R.id.colors;
      View colors = rootView.findViewById(id);
      if (colors == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so it is built even if
      // a later lookup then fails.
      LayoutColorsBinding binding_colors = LayoutColorsBinding.bind(colors);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = (CustomSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_custom_color_card;
      TextView tvCustomColorCard = (TextView) rootView.findViewById(id);
      if (tvCustomColorCard == null) {
        break missingId;
      }

      id = R.id.tv_start_color_compare;
      TextView tvStartColorCompare = (TextView) rootView.findViewById(id);
      if (tvStartColorCompare == null) {
        break missingId;
      }

      // Reached only when the included section and all four other views were found; a root that is
      // not a LinearLayout fails the cast here.
      return new ActivityStandardColorsBinding((LinearLayout) rootView, binding_colors, recyclerView,
          searchView, tvCustomColorCard, tvStartColorCompare);
    }
    // id holds whichever lookup failed, including colors itself; for example, a missing search
    // view gives a message ending in :id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
