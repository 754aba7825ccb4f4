/*
 * Holds typed references to the views of the activity_large_standard_sample layout, so callers
 * reach them without repeated lookups. A caller either uses an inflate overload, which builds the
 * view tree and hands it to bind, or calls bind directly on a tree it already holds. bind looks up
 * twelve child views by ID in a fixed order and passes them, with the root cast to RelativeLayout,
 * to the private constructor. The first ID that is not found stops the process with an exception
 * that names it. Every field is final, so a binding reflects the tree as it stood when bind ran.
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

public final class ActivityLargeStandardSampleBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, whose return type is narrowed
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout dateMask;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ListRadioButtonView dyeMask;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RadioGroupView radioGroup;

  /**
   * Looked up under R.id.recycler_view, while dateRecyclerView uses R.id.date_recyclerView, so the
   * two lists must keep distinct IDs in the layout.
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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityLargeStandardSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout dateMask,
      @NonNull RecyclerView dateRecyclerView, @NonNull ListRadioButtonView dyeMask,
      @NonNull ImageView line, @NonNull RadioGroupView radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomSearchView searchView,
      @NonNull CustomTitleView titleView, @NonNull LinearLayout topMask, @NonNull TextView tvOk) {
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
  public static ActivityLargeStandardSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeStandardSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // params are built for it, and attaching happens explicitly below. With attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_large_standard_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLargeStandardSampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below it; id always
    // holds the ID last tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.bottomLayout;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type on assignment, so a view of another class under this ID throws ClassCastException
      // instead of breaking out.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.date_mask;
      LinearLayout dateMask = rootView.findViewById(id);
      if (dateMask == null) {
        break missingId;
      }

      id = R.id.date_recyclerView;
      RecyclerView dateRecyclerView = rootView.findViewById(id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.dye_mask;
      ListRadioButtonView dyeMask = rootView.findViewById(id);
      if (dyeMask == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroupView radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_mask;
      LinearLayout topMask = rootView.findViewById(id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new ActivityLargeStandardSampleBinding((RelativeLayout) rootView, bottomLayout,
          dateMask, dateRecyclerView, dyeMask, line, radioGroup, recyclerView, refreshLayout,
          searchView, titleView, topMask, tvOk);
    }
    // Turns the numeric ID into its resource name, for example one ending in ":id/tv_ok" when the
    // tv_ok lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
