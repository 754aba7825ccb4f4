/*
 * Holds typed references to the views of the activity_separated_opt_report_select layout: a
 * RelativeLayout root with two cards, a text input, two clear rows, a bottom row, a list inside a
 * refresh container, a title bar and four text labels. An instance comes either from inflate,
 * which builds the view tree and passes it to bind, or from bind called on a tree that already
 * exists. bind looks up every required id in a fixed order and builds the object only after all of
 * them are found, so each public field is non-null for the life of the instance. If any view is
 * missing, the whole binding fails with an exception that names that id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySeparatedOptReportSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is typed as RelativeLayout
   * because bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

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
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  /**
   * The constructor is private, so an instance can only be built by bind, after each argument has
   * been checked for null.
   */
  private ActivitySeparatedOptReportSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull EditText editText1,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llClear1, @NonNull LinearLayout llClear2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTitleView titleView, @NonNull TextView tvCard1, @NonNull TextView tvCard2,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.editText1 = editText1;
    this.llBottom = llBottom;
    this.llClear1 = llClear1;
    this.llClear2 = llClear2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeparatedOptReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params taken from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeparatedOptReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build layout
    // params for the root from the parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_separated_opt_report_select, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeparatedOptReportSelectBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first id that is not found; findViewById
      // searches the whole subtree under rootView, so these views can sit at any depth.
      id = R.id.cardView1;
      // If a view with this id exists but is not a CardView, the cast throws ClassCastException
      // rather than the missing-view error.
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear1;
      LinearLayout llClear1 = (LinearLayout) rootView.findViewById(id);
      if (llClear1 == null) {
        break missingId;
      }

      id = R.id.ll_clear2;
      LinearLayout llClear2 = (LinearLayout) rootView.findViewById(id);
      if (llClear2 == null) {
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

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_card1;
      TextView tvCard1 = (TextView) rootView.findViewById(id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      TextView tvCard2 = (TextView) rootView.findViewById(id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root itself is cast to
      // RelativeLayout, so a tree with any other root type fails here.
      return new ActivitySeparatedOptReportSelectBinding((RelativeLayout) rootView, cardView1,
          cardView2, editText1, llBottom, llClear1, llClear2, recyclerView, refreshLayout,
          titleView, tvCard1, tvCard2, tvConfirm, tvDate);
    }
    // Reached by every break: id still holds the id that failed, and getResourceName turns it into
    // a name of the form package:id/entry; for example, if tv_date is absent, the message ends in
    // :id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
