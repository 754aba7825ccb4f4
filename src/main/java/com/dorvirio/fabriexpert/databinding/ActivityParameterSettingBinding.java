/*
 * Gives typed handles to the views of the activity_parameter_setting layout, so callers can reach
 * them without repeated lookups. A caller either calls inflate, which builds the layout and passes
 * the new tree to bind, or calls bind directly on a tree it already holds. bind looks up each of
 * the 28 child views by id in a fixed order and stops at the first one it cannot find, so an
 * instance only exists when every field is set. The instance keeps no other state: every field is
 * final and is assigned once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityParameterSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts it to RelativeLayout, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrow1;

  @NonNull
  public final LinearLayout arrow2;

  @NonNull
  public final LinearLayout arrow3;

  @NonNull
  public final LinearLayout arrow4;

  @NonNull
  public final LinearLayout arrow5;

  @NonNull
  public final LinearLayout arrow6;

  @NonNull
  public final RecyclerView fabricRecycler;

  @NonNull
  public final RecyclerView flowRecycler1;

  @NonNull
  public final RecyclerView flowRecycler2;

  @NonNull
  public final RecyclerView flowRecycler3;

  @NonNull
  public final RecyclerView hRecyclerView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layoutFastnessStd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvAddFastness;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEditFastness;

  @NonNull
  public final TextView tvFastnessStd;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Many parameters share a type, so swapping two arguments of the same type would still compile
   * and quietly bind the wrong view; the order here must match the call in bind.
   */
  private ActivityParameterSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrow1, @NonNull LinearLayout arrow2, @NonNull LinearLayout arrow3,
      @NonNull LinearLayout arrow4, @NonNull LinearLayout arrow5, @NonNull LinearLayout arrow6,
      @NonNull RecyclerView fabricRecycler, @NonNull RecyclerView flowRecycler1,
      @NonNull RecyclerView flowRecycler2, @NonNull RecyclerView flowRecycler3,
      @NonNull RecyclerView hRecyclerView, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5,
      @NonNull ImageView ivArrow6, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layoutFastnessStd, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTitleView titleView,
      @NonNull TextView tvAddFastness, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvEditFastness, @NonNull TextView tvFastnessStd) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.fabricRecycler = fabricRecycler;
    this.flowRecycler1 = flowRecycler1;
    this.flowRecycler2 = flowRecycler2;
    this.flowRecycler3 = flowRecycler3;
    this.hRecyclerView = hRecyclerView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutFastnessStd = layoutFastnessStd;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvAddFastness = tvAddFastness;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEditFastness = tvEditFastness;
    this.tvFastnessStd = tvFastnessStd;
  }

  /**
   * The covariant return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must place getRoot somewhere itself, for example with setContentView.
   */
  @NonNull
  public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the root. The inflater is always told not
   * to attach, because with attach set it would return the parent instead of the layout's own
   * root; addView then attaches the root when asked. If attachToParent is true, parent must be
   * non-null, or addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parameter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one built by inflate, because
   * findViewById searches rootView and all of its descendants. The root is cast only after every
   * lookup succeeds.
   */
  @NonNull
  public static ActivityParameterSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if arrow1 is found but arrow2 is not, id still holds R.id.arrow2 when the break
    // runs. The remaining 26 lookups are skipped, and the message names arrow2. When several views
    // are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.arrow1;
      LinearLayout arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      LinearLayout arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      LinearLayout arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      LinearLayout arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      LinearLayout arrow5 = rootView.findViewById(id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      LinearLayout arrow6 = rootView.findViewById(id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.fabricRecycler;
      RecyclerView fabricRecycler = rootView.findViewById(id);
      if (fabricRecycler == null) {
        break missingId;
      }

      id = R.id.flowRecycler1;
      RecyclerView flowRecycler1 = rootView.findViewById(id);
      if (flowRecycler1 == null) {
        break missingId;
      }

      id = R.id.flowRecycler2;
      RecyclerView flowRecycler2 = rootView.findViewById(id);
      if (flowRecycler2 == null) {
        break missingId;
      }

      id = R.id.flowRecycler3;
      RecyclerView flowRecycler3 = rootView.findViewById(id);
      if (flowRecycler3 == null) {
        break missingId;
      }

      id = R.id.h_recyclerView;
      RecyclerView hRecyclerView = rootView.findViewById(id);
      if (hRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow6;
      ImageView ivArrow6 = rootView.findViewById(id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_fastness_std;
      LinearLayout layoutFastnessStd = rootView.findViewById(id);
      if (layoutFastnessStd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // findViewById is generic, so this assignment casts the result. A view with this id that is
      // not a CustomTitleView throws ClassCastException here instead of taking the missing-id
      // path.
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add_fastness;
      TextView tvAddFastness = rootView.findViewById(id);
      if (tvAddFastness == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit_fastness;
      TextView tvEditFastness = rootView.findViewById(id);
      if (tvEditFastness == null) {
        break missingId;
      }

      id = R.id.tv_fastness_std;
      TextView tvFastnessStd = rootView.findViewById(id);
      if (tvFastnessStd == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is of another type, even
      // when all 28 children were found.
      return new ActivityParameterSettingBinding((RelativeLayout) rootView, arrow1, arrow2, arrow3,
          arrow4, arrow5, arrow6, fabricRecycler, flowRecycler1, flowRecycler2, flowRecycler3,
          hRecyclerView, ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrow6, layout3,
          layout4, layoutFastnessStd, recyclerView, scrollView, titleView, tvAddFastness, tvCancel,
          tvConfirm, tvEditFastness, tvFastnessStd);
    }
    // This line is reached only through a break, because a successful run returns inside the
    // block. getResourceName turns the numeric id into its package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message starts with "Missing
    // required view with ID: ", followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
