/*
 * Inflates the layout_join_enterprise layout, rooted at a NestedScrollView, and exposes seven
 * children: two LinearLayouts, three TextViews, a SmartRefreshLayout and a RecyclerView. Both
 * inflate overloads hand their new root to bind. bind resolves the children in a fixed order and
 * returns a binding only when all seven exist; otherwise it throws with the first missing id's
 * resource name.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutJoinEnterpriseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llDate1;

  @NonNull
  public final LinearLayout llDate2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  /**
   * Private, so every instance has passed the seven non-null checks in bind.
   */
  private LayoutJoinEnterpriseBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llDate1, @NonNull LinearLayout llDate2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDate1, @NonNull TextView tvDate2) {
    this.rootView = rootView;
    this.llDate1 = llDate1;
    this.llDate2 = llDate2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false returns the NestedScrollView root for bind instead of the parent.
    // attachToParent true adds that root afterwards and so requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_join_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is ll_date1, ll_date2, recyclerView, refreshLayout, tv_company_name, tv_date1,
    // tv_date2, and a break leaves id on the failing view. For example, a layout missing both
    // recyclerView and tv_date2 reports recyclerView only.
    missingId: {
      id = R.id.ll_date1;
      LinearLayout llDate1 = rootView.findViewById(id);
      if (llDate1 == null) {
        break missingId;
      }

      id = R.id.ll_date2;
      LinearLayout llDate2 = rootView.findViewById(id);
      if (llDate2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout and recyclerView are each found from the root, so the binding holds both
      // regardless of how they nest.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // NestedScrollView.
      return new LayoutJoinEnterpriseBinding((NestedScrollView) rootView, llDate1, llDate2,
          recyclerView, refreshLayout, tvCompanyName, tvDate1, tvDate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
