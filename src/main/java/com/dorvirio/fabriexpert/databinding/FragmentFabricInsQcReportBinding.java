/*
 * Holds typed references to the views of the fabric_ins_qc_report layout, so callers do not repeat
 * findViewById. A caller gets an instance from inflate, which builds the layout and passes its
 * root to bind, or calls bind on a root it already has. bind looks up ten child views in a fixed
 * order. It returns a binding over all of them, or throws naming the first id it could not find.
 * The instance keeps no state beyond these final view references, which the private constructor
 * sets once.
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

public final class FragmentFabricInsQcReportBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes through bind, which has already checked each of these views
   * for null.
   */
  private FragmentFabricInsQcReportBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFabricInsQcReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation: with a null parent and attachToParent false, the root is
    // built but added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFabricInsQcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent for layout
    // params without adding the view. The root it returns is the layout itself, which bind needs,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_fabric_ins_qc_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFabricInsQcReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view. For example, if only tv_date
      // were missing, the nine earlier lookups succeed and id still holds R.id.tv_date when the
      // block is left.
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

      id = R.id.recyclerView;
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

      return new FragmentFabricInsQcReportBinding((LinearLayout) rootView, cardView1, cardView2,
          editText1, llClear1, llClear2, recyclerView, refreshLayout, tvCard1, tvCard2, tvDate);
    }
    // getResourceName turns the int id back into its package-qualified name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
