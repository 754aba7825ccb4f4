/*
 * Holds typed references to a CircleView, a ColorDiffGraphView and a RecyclerView inside a
 * LinearLayout-rooted layout. The inflate overloads expand the layout and delegate to bind. bind
 * resolves each view by ID and constructs the holder only when all three are present; otherwise it
 * throws NullPointerException naming the missing ID.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CircleView;
import com.dorvirio.fabriexpert.weight.view.ColorDiffGraphView;

public final class LayoutNewStdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView2;

  @NonNull
  public final ColorDiffGraphView colorDiffGraphStd;

  @NonNull
  public final RecyclerView recyclerView3;

  private LayoutNewStdBinding(@NonNull LinearLayout rootView, @NonNull CircleView circleView2,
      @NonNull ColorDiffGraphView colorDiffGraphStd, @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.circleView2 = circleView2;
    this.colorDiffGraphStd = colorDiffGraphStd;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewStdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root element are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build fitting layout params without
    // adding the view, and addView below then attaches it once. A null parent with attachToParent
    // true fails at that call.
    View root = inflater.inflate(R.layout.layout_new_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewStdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. The message carries that view's
    // resource name, e.g. "com.dorvirio.fabriexpert:id/circleView2" when that view is absent.
    missingId: {
      id = R.id.circleView2;
      CircleView circleView2 = rootView.findViewById(id);
      if (circleView2 == null) {
        break missingId;
      }

      id = R.id.colorDiffGraphStd;
      ColorDiffGraphView colorDiffGraphStd = rootView.findViewById(id);
      if (colorDiffGraphStd == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, since the cast throws ClassCastException
      // for any other root.
      return new LayoutNewStdBinding((LinearLayout) rootView, circleView2, colorDiffGraphStd,
          recyclerView3);
    }
    // The numeric ID is turned into its resource name only on this failure path, so a successful
    // bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
