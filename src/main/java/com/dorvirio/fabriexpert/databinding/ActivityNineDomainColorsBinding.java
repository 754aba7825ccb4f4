/*
 * Binds the nine-domain colors layout. Its LinearLayout root holds an included sub-layout, a
 * RecyclerView, a search view, a title view, and cancel and OK text views. inflate builds the tree
 * and hands its root to bind, which finds each child by id. The included layout is wrapped in its
 * own LayoutColorsBinding rather than kept as a raw View.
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
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityNineDomainColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id colors, not that view itself.
   */
  @NonNull
  public final LayoutColorsBinding colors;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private ActivityNineDomainColorsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutColorsBinding colors, @NonNull RecyclerView recyclerView,
      @NonNull CustomSearchView searchView, @NonNull CustomTitleView titleView,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.colors = colors;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNineDomainColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNineDomainColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root and not the parent. Attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nine_domain_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNineDomainColorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup only checks that the colors view exists. Its own children are resolved in the
      // next step.
      id = R.id.colors;
      View colors = rootView.findViewById(id);
      if (colors == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this nested bind throws therefore ends this
      // method before recyclerView and the later ids are checked, and the message below is not
      // used for it.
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

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. The binding stores binding_colors,
      // not the colors view.
      return new ActivityNineDomainColorsBinding((LinearLayout) rootView, binding_colors,
          recyclerView, searchView, titleView, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
