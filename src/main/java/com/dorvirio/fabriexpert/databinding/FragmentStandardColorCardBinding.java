/*
 * Binds the fragment_standard_color_card layout, whose LinearLayout root holds a nested colors
 * section, a RecyclerView, a CustomSearchView and two TextViews. inflate builds the tree and hands
 * it to bind, which looks up each id in turn. The colors view is the one lookup that is not stored
 * directly. It is wrapped by LayoutColorsBinding.bind, and the resulting binding object, not the
 * raw view, goes into the colors field.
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

public final class FragmentStandardColorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the section under R.id.colors rather than a View, so callers go through
   * that binding to reach the section's views.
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

  private FragmentStandardColorCardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentStandardColorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardColorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_standard_color_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardColorCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colors;
      // Looked up as a plain View with no cast, since only LayoutColorsBinding.bind needs it.
      View colors = rootView.findViewById(id);
      if (colors == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is looked up. Any exception it raises propagates
      // from here, and the remaining ids are never checked.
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

      // binding_colors is passed instead of the colors View found earlier.
      return new FragmentStandardColorCardBinding((LinearLayout) rootView, binding_colors,
          recyclerView, searchView, tvCustomColorCard, tvStartColorCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
