/*
 * Wraps the item_analysis_opt_result_date layout, whose root is a single TextView. Both rootView
 * and tvDate refer to that one view. bind does no id lookups: it rejects null and casts the given
 * view.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemAnalysisOptResultDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  private ItemAnalysisOptResultDateBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisOptResultDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisOptResultDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind receives the TextView itself, and only then
    // is it added to a parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_analysis_opt_result_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisOptResultDateBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the non-null annotation is not enforced when the method
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails with ClassCastException. The same object is then stored
    // as both fields.
    TextView tvDate = (TextView) rootView;

    return new ItemAnalysisOptResultDateBinding((TextView) rootView, tvDate);
  }
}
