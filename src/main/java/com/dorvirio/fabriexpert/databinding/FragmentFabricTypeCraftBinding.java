/*
 * Gives typed access to eight views of the fabric_type_craft layout: a container, a title, two
 * tabs, submit, contact and bottom-label text views, and a plain View with the id bottom_line.
 * inflate builds the tree and passes its root to bind. bind checks each child in order and throws
 * with the resource name of the first missing id. Otherwise it returns an instance whose fields
 * never change.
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

public final class FragmentFabricTypeCraftBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type under bottom_line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle;

  private FragmentFabricTypeCraftBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBottomLabel, @NonNull TextView tvContactUs, @NonNull TextView tvSubmit,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.llContainer = llContainer;
    this.tvBottomLabel = tvBottomLabel;
    this.tvContactUs = tvContactUs;
    this.tvSubmit = tvSubmit;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFabricTypeCraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is attached to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFabricTypeCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fabric_type_craft, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating with attach false, keeps the returned root the layout
      // itself. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFabricTypeCraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // The first missing id in this sequence is the one reported; once a break happens, later ids
      // are never looked up.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label;
      TextView tvBottomLabel = rootView.findViewById(id);
      if (tvBottomLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout; otherwise
      // ClassCastException is thrown in place of the missing-view error.
      return new FragmentFabricTypeCraftBinding((LinearLayout) rootView, bottomLine, llContainer,
          tvBottomLabel, tvContactUs, tvSubmit, tvTab1, tvTab2, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
