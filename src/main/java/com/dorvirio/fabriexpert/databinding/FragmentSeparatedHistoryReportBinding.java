/*
 * Binds fragment_separated_history_report by collecting ten child views by id into public final
 * fields under a LinearLayout root. inflate produces the view tree and passes its root to bind.
 * bind resolves every id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id not found, so callers never see a null field.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for layout R.layout.fragment_separated_history_report
 */
public final class FragmentSeparatedHistoryReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout llClear1;

  @NonNull
  public final LinearLayout llClear2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvDate;

  private FragmentSeparatedHistoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull EditText editText1,
      @NonNull LinearLayout llClear1, @NonNull LinearLayout llClear2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCard1, @NonNull TextView tvCard2, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.editText1 = editText1;
    this.llClear1 = llClear1;
    this.llClear2 = llClear2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeparatedHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that yields a detached root with no parent layout params; the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeparatedHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so inflate returns the new root, not the parent; the optional
    // attach is done by addView below, so attachToParent true with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_separated_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeparatedHistoryReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to that
    // lookup; the order matches the fields, so a layout lacking both cardView2 and tv_date reports
    // cardView2.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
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

      // recycler_view and refreshLayout are the same ids the sample QC binding uses; findViewById
      // only searches under rootView, so sharing them causes no conflict between layouts.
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

      id = R.id.tv_card1;
      TextView tvCard1 = rootView.findViewById(id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      TextView tvCard2 = rootView.findViewById(id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast and construction run only after every lookup succeeded; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentSeparatedHistoryReportBinding((LinearLayout) rootView, cardView1, cardView2,
          editText1, llClear1, llClear2, recyclerView, refreshLayout, tvCard1, tvCard2, tvDate);
    }
    // getResourceName maps the integer id to its resource name so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
