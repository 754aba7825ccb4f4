/*
 * Gives typed access to the views of the fragment_analyse_color layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout and passes the root to bind. bind looks
 * up eleven children by ID in declaration order and builds the holder only when every one is
 * found. Among them are an ImageView named line, four views named as masks, a RadioGroupView, a
 * CustomSearchView, a SmartRefreshLayout and three RecyclerViews: recycler_view, tab1_recyclerView
 * and tab3_recyclerView. The first missing child ends binding with a NullPointerException naming
 * its resource.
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

public final class FragmentAnalyseColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llCurrentTopMask;

  @NonNull
  public final LinearLayout llTab1Mask;

  /**
   * Typed as ListRadioButtonView, unlike the other tab mask fields, which are LinearLayout; bind
   * casts the ll_tab2_mask view to this type.
   */
  @NonNull
  public final ListRadioButtonView llTab2Mask;

  @NonNull
  public final LinearLayout llTab3Mask;

  @NonNull
  public final RadioGroupView radioGroupView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the com.scwang smart refresh library, looked up under
   * R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final RecyclerView tab1RecyclerView;

  @NonNull
  public final RecyclerView tab3RecyclerView;

  private FragmentAnalyseColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView line,
      @NonNull LinearLayout llCurrentTopMask, @NonNull LinearLayout llTab1Mask,
      @NonNull ListRadioButtonView llTab2Mask, @NonNull LinearLayout llTab3Mask,
      @NonNull RadioGroupView radioGroupView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomSearchView searchView,
      @NonNull RecyclerView tab1RecyclerView, @NonNull RecyclerView tab3RecyclerView) {
    this.rootView = rootView;
    this.line = line;
    this.llCurrentTopMask = llCurrentTopMask;
    this.llTab1Mask = llTab1Mask;
    this.llTab2Mask = llTab2Mask;
    this.llTab3Mask = llTab3Mask;
    this.radioGroupView = radioGroupView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.tab1RecyclerView = tab1RecyclerView;
    this.tab3RecyclerView = tab3RecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; the root is added to parent
    // below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analyse_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyseColorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order; a break leaves id at the first absent view, e.g.
    // R.id.ll_tab2_mask if that one is missing, and skips all later lookups.
    missingId: {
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

      id = R.id.ll_tab1_mask;
      LinearLayout llTab1Mask = (LinearLayout) rootView.findViewById(id);
      if (llTab1Mask == null) {
        break missingId;
      }

      id = R.id.ll_tab2_mask;
      // A view under this ID of any type other than ListRadioButtonView fails this cast with
      // ClassCastException rather than reaching the missing-view path.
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

      // The ID is snake_case recycler_view, while the tab lists use tab1_recyclerView and
      // tab3_recyclerView; the three are looked up under separate IDs.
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

      id = R.id.tab1_recyclerView;
      RecyclerView tab1RecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tab1RecyclerView == null) {
        break missingId;
      }

      id = R.id.tab3_recyclerView;
      RecyclerView tab3RecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tab3RecyclerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast needs a RelativeLayout.
      return new FragmentAnalyseColorBinding((RelativeLayout) rootView, line, llCurrentTopMask,
          llTab1Mask, llTab2Mask, llTab3Mask, radioGroupView, recyclerView, refreshLayout,
          searchView, tab1RecyclerView, tab3RecyclerView);
    }
    // Converts the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
