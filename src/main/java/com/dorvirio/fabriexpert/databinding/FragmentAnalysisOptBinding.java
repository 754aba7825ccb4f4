/*
 * Gives typed access to the views of the fragment_analysis_opt layout, whose root is a
 * RelativeLayout, using the same eleven child IDs and view types as FragmentAnalyseColorBinding.
 * inflate builds the tree from this layout and passes the root to bind. bind resolves the children
 * by ID from line through tab3_recyclerView and creates the holder only after all succeed. Any
 * absent child stops binding at that point with a NullPointerException carrying its resource name,
 * and the remaining IDs are not searched.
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

public final class FragmentAnalysisOptBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers place this view in their hierarchy when inflate was called
   * without attaching.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llCurrentTopMask;

  @NonNull
  public final LinearLayout llTab1Mask;

  /**
   * The only tab mask typed as ListRadioButtonView; llTab1Mask and llTab3Mask are plain
   * LinearLayout containers.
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
   * SmartRefreshLayout from the com.scwang smart refresh library, found under R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final RecyclerView tab1RecyclerView;

  @NonNull
  public final RecyclerView tab3RecyclerView;

  private FragmentAnalysisOptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView line,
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
  public static FragmentAnalysisOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, yielding a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root rather than parent, which bind relies
    // on; the explicit addView below then handles attaching.
    View root = inflater.inflate(R.layout.fragment_analysis_opt, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisOptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup first stores its ID in id, so leaving this block tells the code below which
    // view was missing; for instance, a missing searchView leaves id equal to R.id.searchView.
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
      // A cast, not a check: a view of another type under ll_tab2_mask throws ClassCastException
      // here instead of breaking out.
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

      id = R.id.tab1_recyclerView;
      // tab1_recyclerView and tab3_recyclerView are looked up under IDs distinct from
      // recycler_view above.
      RecyclerView tab1RecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tab1RecyclerView == null) {
        break missingId;
      }

      id = R.id.tab3_recyclerView;
      RecyclerView tab3RecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tab3RecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new FragmentAnalysisOptBinding((RelativeLayout) rootView, line, llCurrentTopMask,
          llTab1Mask, llTab2Mask, llTab3Mask, radioGroupView, recyclerView, refreshLayout,
          searchView, tab1RecyclerView, tab3RecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
