/*
 * Binds the fragment_sample_qc layout: inflate builds the view tree, and bind looks up ten child
 * views by id and stores them in public final fields beside the RelativeLayout root. A caller then
 * holds typed references and needs no further findViewById calls or casts. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so a binding is never built with some
 * fields left null.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.ListRadioButtonView;
import com.dorvirio.fabriexpert.weight.view.RadioGroupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for layout R.layout.fragment_sample_qc
 */
public final class FragmentSampleQcBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout, so the layout's
   * top-level element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llCurrentTopMask;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final ListRadioButtonView llTab2Mask;

  @NonNull
  public final LinearLayout llTab3Mask;

  @NonNull
  public final RadioGroupView radioGroupView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  private FragmentSampleQcBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dateRecyclerView, @NonNull ImageView line,
      @NonNull LinearLayout llCurrentTopMask, @NonNull LinearLayout llNew,
      @NonNull ListRadioButtonView llTab2Mask, @NonNull LinearLayout llTab3Mask,
      @NonNull RadioGroupView radioGroupView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomSearchView searchView) {
    this.rootView = rootView;
    this.dateRecyclerView = dateRecyclerView;
    this.line = line;
    this.llCurrentTopMask = llCurrentTopMask;
    this.llNew = llNew;
    this.llTab2Mask = llTab2Mask;
    this.llTab3Mask = llTab3Mask;
    this.radioGroupView = radioGroupView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleQcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, and the
    // view is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed because inflate with attach true returns the parent, and bind must
    // get the layout's own root; the parent only supplies layout params here, and addView does the
    // attach, throwing if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_sample_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleQcBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed; lookups
    // run in field order, so a layout lacking both line and ll_new reports line.
    missingId: {
      id = R.id.date_recyclerView;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // this id.
      RecyclerView dateRecyclerView = rootView.findViewById(id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_current_top_mask;
      LinearLayout llCurrentTopMask = rootView.findViewById(id);
      if (llCurrentTopMask == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_tab2_mask;
      ListRadioButtonView llTab2Mask = rootView.findViewById(id);
      if (llTab2Mask == null) {
        break missingId;
      }

      id = R.id.ll_tab3_mask;
      LinearLayout llTab3Mask = rootView.findViewById(id);
      if (llTab3Mask == null) {
        break missingId;
      }

      id = R.id.radio_group_view;
      RadioGroupView radioGroupView = rootView.findViewById(id);
      if (radioGroupView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentSampleQcBinding((RelativeLayout) rootView, dateRecyclerView, line,
          llCurrentTopMask, llNew, llTab2Mask, llTab3Mask, radioGroupView, recyclerView,
          refreshLayout, searchView);
    }
    // getResourceName turns the integer id into its resource name, so the message names the view,
    // for example id/line, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
