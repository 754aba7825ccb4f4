/*
 * Gives typed access to the views of the activity_color_compare layout. The inflate overloads
 * build that tree and delegate to bind, which resolves the eleven required child views by ID and
 * stops at the first one it cannot find. On success the private constructor stores them in final
 * public fields alongside the root LinearLayout returned by getRoot, so the references never
 * change after creation.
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

public final class ActivityColorCompareBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleView customTitleView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llStandardSample;

  /**
   * Only the list view itself is bound; nothing here sets its adapter or layout manager, so the
   * caller must do that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvColorCardA;

  @NonNull
  public final TextView tvColorCardB;

  @NonNull
  public final TextView tvColorCardC;

  @NonNull
  public final TextView tvColorCardH;

  @NonNull
  public final TextView tvColorCardL;

  @NonNull
  public final TextView tvStandardSampleLab;

  @NonNull
  public final TextView tvStandardSampleNo;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityColorCompareBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleView customTitleView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llStandardSample, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvColorCardA, @NonNull TextView tvColorCardB, @NonNull TextView tvColorCardC,
      @NonNull TextView tvColorCardH, @NonNull TextView tvColorCardL,
      @NonNull TextView tvStandardSampleLab, @NonNull TextView tvStandardSampleNo) {
    this.rootView = rootView;
    this.customTitleView = customTitleView;
    this.llContainer = llContainer;
    this.llStandardSample = llStandardSample;
    this.recyclerView = recyclerView;
    this.tvColorCardA = tvColorCardA;
    this.tvColorCardB = tvColorCardB;
    this.tvColorCardC = tvColorCardC;
    this.tvColorCardH = tvColorCardH;
    this.tvColorCardL = tvColorCardL;
    this.tvStandardSampleLab = tvStandardSampleLab;
    this.tvStandardSampleNo = tvStandardSampleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so there is no container for the root's layout params
   * to be resolved against.
   */
  @NonNull
  public static ActivityColorCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching happens separately so that
    // inflate returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_color_compare, parent, false);
    // If this flag is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that has a LinearLayout root and contains these IDs anywhere beneath it,
   * since findViewById also searches nested descendants.
   */
  @NonNull
  public static ActivityColorCompareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves id set to the ID of the lookup that failed; only passing every check reaches
    // the return statement.
    missingId: {
      id = R.id.customTitleView;
      CustomTitleView customTitleView = rootView.findViewById(id);
      if (customTitleView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_standard_sample;
      LinearLayout llStandardSample = rootView.findViewById(id);
      if (llStandardSample == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_color_card_a;
      TextView tvColorCardA = rootView.findViewById(id);
      if (tvColorCardA == null) {
        break missingId;
      }

      id = R.id.tv_color_card_b;
      TextView tvColorCardB = rootView.findViewById(id);
      if (tvColorCardB == null) {
        break missingId;
      }

      id = R.id.tv_color_card_c;
      TextView tvColorCardC = rootView.findViewById(id);
      if (tvColorCardC == null) {
        break missingId;
      }

      id = R.id.tv_color_card_h;
      TextView tvColorCardH = rootView.findViewById(id);
      if (tvColorCardH == null) {
        break missingId;
      }

      id = R.id.tv_color_card_l;
      TextView tvColorCardL = rootView.findViewById(id);
      if (tvColorCardL == null) {
        break missingId;
      }

      id = R.id.tv_standard_sample_lab;
      TextView tvStandardSampleLab = rootView.findViewById(id);
      if (tvStandardSampleLab == null) {
        break missingId;
      }

      id = R.id.tv_standard_sample_no;
      TextView tvStandardSampleNo = rootView.findViewById(id);
      if (tvStandardSampleNo == null) {
        break missingId;
      }

      // A root of any other class fails this cast with a ClassCastException.
      return new ActivityColorCompareBinding((LinearLayout) rootView, customTitleView, llContainer,
          llStandardSample, recyclerView, tvColorCardA, tvColorCardB, tvColorCardC, tvColorCardH,
          tvColorCardL, tvStandardSampleLab, tvStandardSampleNo);
    }
    // For example, if tv_color_card_h is the first view not found, the message carries its full
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
