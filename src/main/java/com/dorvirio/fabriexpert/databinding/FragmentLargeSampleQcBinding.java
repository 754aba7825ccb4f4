/*
 * Binds the fragment_large_sample_qc layout, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot returns that type. The ten child views include two RecyclerViews, a
 * SmartRefreshLayout, a CustomSearchView, a RadioGroupView, a ListRadioButtonView and several
 * LinearLayouts. inflate produces the tree, and bind resolves each id in declaration order,
 * failing on the first missing one. All fields are final and set once in the private constructor,
 * so a binding object is either complete or never created.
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

public final class FragmentLargeSampleQcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from R.id.date_recyclerView, a different id from the one behind recyclerView.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llCurrentTopMask;

  @NonNull
  public final LinearLayout llNew;

  /**
   * Despite the ll prefix, this field is typed ListRadioButtonView, so the view under ll_tab2_mask
   * must be that class or the cast in bind fails.
   */
  @NonNull
  public final ListRadioButtonView llTab2Mask;

  @NonNull
  public final LinearLayout llTab3Mask;

  @NonNull
  public final RadioGroupView radioGroupView;

  /**
   * Looked up by R.id.recycler_view, with an underscore, while refreshLayout and searchView use
   * camel-case ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  private FragmentLargeSampleQcBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentLargeSampleQcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeSampleQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root equal to the inflated layout itself
    // rather than parent, which is what bind expects. Attaching during inflation would make
    // inflate return parent instead.
    View root = inflater.inflate(R.layout.fragment_large_sample_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargeSampleQcBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order. For example, if only radio_group_view is missing, the first six
    // succeed and the seventh breaks out with id equal to R.id.radio_group_view, so the message
    // names that id.
    missingId: {
      id = R.id.date_recyclerView;
      RecyclerView dateRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_current_top_mask;
      LinearLayout llCurrentTopMask = (LinearLayout) rootView.findViewById(id);
      if (llCurrentTopMask == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = (LinearLayout) rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_tab2_mask;
      ListRadioButtonView llTab2Mask = (ListRadioButtonView) rootView.findViewById(id);
      if (llTab2Mask == null) {
        break missingId;
      }

      id = R.id.ll_tab3_mask;
      LinearLayout llTab3Mask = (LinearLayout) rootView.findViewById(id);
      if (llTab3Mask == null) {
        break missingId;
      }

      id = R.id.radio_group_view;
      RadioGroupView radioGroupView = (RadioGroupView) rootView.findViewById(id);
      if (radioGroupView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = (CustomSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The unchecked cast of rootView to RelativeLayout throws ClassCastException if bind is
      // handed a tree with a different root type.
      return new FragmentLargeSampleQcBinding((RelativeLayout) rootView, dateRecyclerView, line,
          llCurrentTopMask, llNew, llTab2Mask, llTab3Mask, radioGroupView, recyclerView,
          refreshLayout, searchView);
    }
    // getResourceName converts the saved integer id back to its full resource name, for example
    // com.dorvirio.fabriexpert:id/ll_new, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
