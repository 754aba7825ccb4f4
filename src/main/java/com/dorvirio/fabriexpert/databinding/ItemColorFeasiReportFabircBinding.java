/*
 * Binds the item_color_feasi_report_fabirc layout, whose whole tree is a single TextView. With no
 * children to look up, bind only checks that the view is non-null and casts it, so the root and
 * tvName refer to the same label.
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

import java.util.Objects;

public final class ItemColorFeasiReportFabircBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemColorFeasiReportFabircBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorFeasiReportFabircBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorFeasiReportFabircBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent for layout params only; the addView below attaches when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_feasi_report_fabirc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorFeasiReportFabircBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message is "rootView"; a non-null root
    // that is not a TextView throws ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvName = (TextView) rootView;

    return new ItemColorFeasiReportFabircBinding((TextView) rootView, tvName);
  }
}
