/*
 * Binds the item_color_compare layout, whose LinearLayout root doubles as the background field
 * llBatchSampleBg, plus two labels. inflate builds the tree and passes it to bind, which checks
 * each label and throws on the first one absent, so a returned holder never has null fields.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemColorCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBatchSampleBg;

  @NonNull
  public final TextView tvBatchSampleNo;

  @NonNull
  public final TextView tvNum;

  private ItemColorCompareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBatchSampleBg, @NonNull TextView tvBatchSampleNo,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llBatchSampleBg = llBatchSampleBg;
    this.tvBatchSampleNo = tvBatchSampleNo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view joins it through addView below when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorCompareBinding bind(@NonNull View rootView) {
    // No lookup is needed because the root is this container, so llBatchSampleBg and rootView end
    // up as the same object.
    LinearLayout llBatchSampleBg = (LinearLayout) rootView;

    // Lookups run in order and each throws at once, so if both labels are absent the message names
    // tv_batch_sample_no.
    TextView tvBatchSampleNo = rootView.findViewById(R.id.tv_batch_sample_no);
    if (tvBatchSampleNo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_batch_sample_no);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvNum = rootView.findViewById(R.id.tv_num);
    if (tvNum == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_num);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemColorCompareBinding((LinearLayout) rootView, llBatchSampleBg, tvBatchSampleNo,
        tvNum);
  }
}
