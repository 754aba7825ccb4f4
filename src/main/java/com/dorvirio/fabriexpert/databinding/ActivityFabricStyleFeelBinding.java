/*
 * Gives typed access to the views of the activity_fabric_style_feel layout, so callers do not need
 * their own id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required id under that root and calls the private constructor only once all of
 * them are found, so every public field on a built instance is non-null. getRoot hands back the
 * outer LinearLayout, and the binding holds no state beyond these view references.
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
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFabricStyleFeelBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type is LinearLayout because bind casts the view
   * it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id flowLayout, while flowLayout2 below comes from its own id; bind checks the
   * two separately, so either one missing fails the whole binding.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvStyleFeelType;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFabricStyleFeelBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull FlowLayout flowLayout2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTitleView titleView, @NonNull TextView tvContactUs,
      @NonNull TextView tvStyleFeelType, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvContactUs = tvContactUs;
    this.tvStyleFeelType = tvStyleFeelType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabricStyleFeelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricStyleFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than the parent; the parent only supplies layout params, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_fabric_style_feel, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabricStyleFeelBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so after a break it
    // holds the first id that was not found. For example, if only tv_submit is absent, the seven
    // views before it resolve and id ends as R.id.tv_submit.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout2;
      FlowLayout flowLayout2 = (FlowLayout) rootView.findViewById(id);
      if (flowLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = (TextView) rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_style_feel_type;
      TextView tvStyleFeelType = (TextView) rootView.findViewById(id);
      if (tvStyleFeelType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every id lookup has already succeeded.
      return new ActivityFabricStyleFeelBinding((LinearLayout) rootView, flowLayout, flowLayout2,
          recyclerView, refreshLayout, titleView, tvContactUs, tvStyleFeelType, tvSubmit);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message reads "Missing required view with ID: " followed by that name, for instance one
    // ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
