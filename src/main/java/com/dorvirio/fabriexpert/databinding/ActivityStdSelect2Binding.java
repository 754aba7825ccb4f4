/*
 * Binds the activity_std_select2 layout, whose root is a RelativeLayout, to one object with
 * thirteen required child views as public final fields. Each inflate overload inflates the layout
 * and passes its root to bind, the only caller of the private constructor. bind resolves the
 * children one by one and either returns a fully filled binding or throws, so no field is ever
 * left null.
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

public final class ActivityStdSelect2Binding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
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

  private ActivityStdSelect2Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull EditText editText1, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llClear1, @NonNull LinearLayout llClear2,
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
  public static ActivityStdSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that inflate returns the layout root rather than the
    // parent; passing parent still lets the root get layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.activity_std_select2, parent, false);
    // Adding the root by hand gives the same tree as letting the inflater attach it, while root
    // keeps pointing at the inflated layout for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStdSelect2Binding bind(@NonNull View rootView) {
    // Declared outside the block so the exception path can still read the ID of the lookup that
    // failed.
    int id;
    // Every lookup that returns null breaks out here, jumping past the return to the exception.
    // Since checks run in order, only the first missing view is reported, for example cardView2
    // even if tv_date is also absent.
    missingId: {
      id = R.id.cardView1;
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
      // A view with this ID that is not an EditText makes the cast throw ClassCastException
      // instead of reaching the null check.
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

      // Reached only after all thirteen lookups found a view; the root must itself be a
      // RelativeLayout for this cast to pass.
      return new ActivityStdSelect2Binding((RelativeLayout) rootView, cardView1, cardView2,
          editText1, llBottom, llClear1, llClear2, recyclerView, refreshLayout, titleView, tvCard1,
          tvCard2, tvConfirm, tvDate);
    }
    // With tv_date absent, the message ends in "com.dorvirio.fabriexpert:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
