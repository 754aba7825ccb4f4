/*
 * Binds the large standard layout, whose RelativeLayout root holds a title, a search bar, a radio
 * group, a list inside a pull-to-refresh container, a separate date list, a divider image, an OK
 * text view, a bottom LinearLayout and three views whose IDs end in mask. inflate creates the
 * layout and hands its root to bind. bind looks up the twelve views by ID in a fixed order and
 * throws a NullPointerException naming the first one not found. Once built, the binding only hands
 * out those references, and getRoot returns the RelativeLayout.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.ListRadioButtonView;
import com.dorvirio.fabriexpert.weight.view.RadioGroupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLargeStdBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other screens here, so both getRoot's
   * return type and the cast in bind follow it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout dateMask;

  /**
   * A second list, separate from recyclerView and found under date_recyclerView.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  /**
   * Although its ID ends in mask, this is a ListRadioButtonView rather than a plain layout, so the
   * view under dye_mask must be that class or a subclass.
   */
  @NonNull
  public final ListRadioButtonView dyeMask;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RadioGroupView radioGroup;

  /**
   * Found under recycler_view, not the recyclerView ID that other screens in this package use.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final LinearLayout topMask;

  @NonNull
  public final TextView tvOk;

  /**
   * Thirteen arguments, the root plus twelve views, in field order; bind passes them positionally,
   * so any reordering must be matched there.
   */
  private ActivityLargeStdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout dateMask,
      @NonNull RecyclerView dateRecyclerView, @NonNull ListRadioButtonView dyeMask,
      @NonNull ImageView line, @NonNull RadioGroupView radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomSearchView searchView, @NonNull CustomTitleView titleView,
      @NonNull LinearLayout topMask, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dateMask = dateMask;
    this.dateRecyclerView = dateRecyclerView;
    this.dyeMask = dyeMask;
    this.line = line;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.titleView = titleView;
    this.topMask = topMask;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeStdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_large_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeStdBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // The twelve checks run from bottomLayout through tv_ok, and id keeps the last one attempted.
    // If date_mask and top_mask were both absent, only date_mask would be reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.date_mask;
      LinearLayout dateMask = rootView.findViewById(R.id.date_mask);
      if (dateMask == null) {
        break missingId;
      }

      id = R.id.date_recyclerView;
      RecyclerView dateRecyclerView = rootView.findViewById(R.id.date_recyclerView);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.dye_mask;
      ListRadioButtonView dyeMask = rootView.findViewById(R.id.dye_mask);
      if (dyeMask == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroupView radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_mask;
      LinearLayout topMask = rootView.findViewById(R.id.top_mask);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with a different root class throws
      // ClassCastException here.
      return new ActivityLargeStdBinding((RelativeLayout) rootView, bottomLayout, dateMask,
          dateRecyclerView, dyeMask, line, radioGroup, recyclerView, refreshLayout, searchView,
          titleView, topMask, tvOk);
    }
    // Looks up the readable resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
