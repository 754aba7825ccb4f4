/*
 * Holds typed references to the activity_scheme layout. Unlike the other bindings here, its root
 * is a RelativeLayout. It holds an EditText, three LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout, a CustomTitleView and two TextViews. inflate creates the tree and always
 * finishes through bind. bind looks up the nine children in a fixed order and throws on the first
 * absent one, so every public field of a returned binding is non-null. getRoot returns the
 * RelativeLayout type, so callers that store the root by that type depend on it staying a
 * RelativeLayout.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySchemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClear1;

  @NonNull
  public final LinearLayout llClear2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  /**
   * The constructor is private. Its arguments come from bind after each lookup has returned a
   * non-null view.
   */
  private ActivitySchemeBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText1,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llClear1, @NonNull LinearLayout llClear2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTitleView titleView, @NonNull TextView tvConfirm, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.llBottom = llBottom;
    this.llClear1 = llClear1;
    this.llClear2 = llClear2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
  }

  /**
   * Returns the RelativeLayout root, which is narrower than the View type the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and passing parent only informs the layout params. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups go editText1, ll_bottom, ll_clear1, ll_clear2, recycler_view, refreshLayout,
    // titleView, tv_confirm, tv_date. If ll_clear2 and tv_date are both absent, the break happens
    // at ll_clear2 and only that id is reported.
    missingId: {
      id = R.id.editText1;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear1;
      LinearLayout llClear1 = rootView.findViewById(id);
      if (llClear1 == null) {
        break missingId;
      }

      id = R.id.ll_clear2;
      LinearLayout llClear2 = rootView.findViewById(id);
      if (llClear2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The result is cast to SmartRefreshLayout by assignment. A view with this id of another
      // class throws ClassCastException instead of producing the missing-view message.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySchemeBinding((RelativeLayout) rootView, editText1, llBottom, llClear1,
          llClear2, recyclerView, refreshLayout, titleView, tvConfirm, tvDate);
    }
    // getResourceName turns the id left from the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
