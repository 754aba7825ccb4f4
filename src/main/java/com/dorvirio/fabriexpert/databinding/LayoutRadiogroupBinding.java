/*
 * Binds a LinearLayout-rooted layout with three ImageViews, three LinearLayouts and three
 * TextViews, each found by ID. The inflate overloads expand the layout and delegate to bind. bind
 * resolves all nine views and passes them to the private constructor. The constructor takes the
 * images first, then the LinearLayouts, then the TextViews, matching the lookup order.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class LayoutRadiogroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab1Arrow;

  @NonNull
  public final ImageView ivTab2Arrow;

  @NonNull
  public final ImageView ivTab3Arrow;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  private LayoutRadiogroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab1Arrow,
      @NonNull ImageView ivTab2Arrow, @NonNull ImageView ivTab3Arrow,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.ivTab1Arrow = ivTab1Arrow;
    this.ivTab2Arrow = ivTab2Arrow;
    this.ivTab3Arrow = ivTab3Arrow;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent shape the layout params while
    // attachToParent alone controls attaching. Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadiogroupBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one id variable, and the first one to return null exits the block.
    // For example, a layout lacking both ll_tab2 and tv_tab3 reports only ll_tab2, because the
    // tv_tab3 search never runs.
    missingId: {
      id = R.id.iv_tab1_arrow;
      ImageView ivTab1Arrow = rootView.findViewById(id);
      if (ivTab1Arrow == null) {
        break missingId;
      }

      id = R.id.iv_tab2_arrow;
      ImageView ivTab2Arrow = rootView.findViewById(id);
      if (ivTab2Arrow == null) {
        break missingId;
      }

      id = R.id.iv_tab3_arrow;
      ImageView ivTab3Arrow = rootView.findViewById(id);
      if (ivTab3Arrow == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      // Argument order must line up with the constructor's parameters. Arguments of the same view
      // type are interchangeable to the compiler, so swapping two of them would compile but bind
      // the wrong view to a field.
      return new LayoutRadiogroupBinding((LinearLayout) rootView, ivTab1Arrow, ivTab2Arrow,
          ivTab3Arrow, llTab1, llTab2, llTab3, tvTab1, tvTab2, tvTab3);
    }
    // getResourceName gives the package-qualified name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
