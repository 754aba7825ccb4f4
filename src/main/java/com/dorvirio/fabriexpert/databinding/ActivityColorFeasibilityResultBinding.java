/*
 * Binds the activity_color_feasibility_result layout to typed fields, including a nested binding
 * for an included error layout. The inflate overloads produce the tree and pass it to bind. bind
 * checks twenty views by ID in a fixed order, wraps the included one through
 * LayoutListErrorBinding.bind, and throws a NullPointerException naming the first absent ID. The
 * root is a RelativeLayout, and every field is final once the private constructor has run.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityColorFeasibilityResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view class under this ID passes the lookup.
   */
  @NonNull
  public final View diffSpectrumLine;

  @NonNull
  public final RecyclerView fastnessRecycler;

  @NonNull
  public final RecyclerView hRecyclerView;

  /**
   * A nested binding rather than a view: it wraps the view found under layout_error through
   * LayoutListErrorBinding.bind, and its own fields give access to the included layout's children.
   */
  @NonNull
  public final LayoutListErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutFastness;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewR;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColoro;

  @NonNull
  public final TextView tvDiffSpectrum;

  @NonNull
  public final TextView tvFastnessStd;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  /**
   * Reachable only from bind, which has null-checked every argument beforehand.
   */
  private ActivityColorFeasibilityResultBinding(@NonNull RelativeLayout rootView,
      @NonNull View diffSpectrumLine, @NonNull RecyclerView fastnessRecycler,
      @NonNull RecyclerView hRecyclerView, @NonNull LayoutListErrorBinding layoutError,
      @NonNull LinearLayout layoutFastness, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewR, @NonNull NestedScrollView scrollView,
      @NonNull CustomTitleView titleView, @NonNull LinearLayout top, @NonNull TextView tvCancel,
      @NonNull TextView tvColoro, @NonNull TextView tvDiffSpectrum, @NonNull TextView tvFastnessStd,
      @NonNull TextView tvLab, @NonNull TextView tvNo, @NonNull TextView tvRemark,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.diffSpectrumLine = diffSpectrumLine;
    this.fastnessRecycler = fastnessRecycler;
    this.hRecyclerView = hRecyclerView;
    this.layoutError = layoutError;
    this.layoutFastness = layoutFastness;
    this.llBackground = llBackground;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.recyclerViewR = recyclerViewR;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.top = top;
    this.tvCancel = tvCancel;
    this.tvColoro = tvColoro;
    this.tvDiffSpectrum = tvDiffSpectrum;
    this.tvFastnessStd = tvFastnessStd;
    this.tvLab = tvLab;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityColorFeasibilityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorFeasibilityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is this
    // layout's RelativeLayout root, which bind requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_color_feasibility_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree with a RelativeLayout root and all twenty IDs somewhere beneath it, nested or
   * not.
   */
  @NonNull
  public static ActivityColorFeasibilityResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.diff_spectrum_line;
      View diffSpectrumLine = rootView.findViewById(id);
      if (diffSpectrumLine == null) {
        break missingId;
      }

      id = R.id.fastnessRecycler;
      RecyclerView fastnessRecycler = rootView.findViewById(id);
      if (fastnessRecycler == null) {
        break missingId;
      }

      id = R.id.h_recyclerView;
      RecyclerView hRecyclerView = rootView.findViewById(id);
      if (hRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Found as a plain View; this null check covers only the included view itself, while its
      // children are handled by the nested bind below.
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception LayoutListErrorBinding.bind throws for
      // the included layout surfaces before layout_fastness and the later IDs are checked.
      LayoutListErrorBinding binding_layoutError = LayoutListErrorBinding.bind(layoutError);

      id = R.id.layout_fastness;
      LinearLayout layoutFastness = rootView.findViewById(id);
      if (layoutFastness == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewR;
      RecyclerView recyclerViewR = rootView.findViewById(id);
      if (recyclerViewR == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coloro;
      TextView tvColoro = rootView.findViewById(id);
      if (tvColoro == null) {
        break missingId;
      }

      id = R.id.tv_diff_spectrum;
      TextView tvDiffSpectrum = rootView.findViewById(id);
      if (tvDiffSpectrum == null) {
        break missingId;
      }

      id = R.id.tv_fastness_std;
      TextView tvFastnessStd = rootView.findViewById(id);
      if (tvFastnessStd == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The layoutError field receives the nested binding, not the raw included view; a root that
      // is not a RelativeLayout fails the cast here with a ClassCastException.
      return new ActivityColorFeasibilityResultBinding((RelativeLayout) rootView, diffSpectrumLine,
          fastnessRecycler, hRecyclerView, binding_layoutError, layoutFastness, llBackground,
          llBottom, recyclerView, recyclerViewR, scrollView, titleView, top, tvCancel, tvColoro,
          tvDiffSpectrum, tvFastnessStd, tvLab, tvNo, tvRemark, tvSave);
    }
    // For example, if only tv_remark is absent, every earlier check passes, id holds
    // R.id.tv_remark at the break, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
