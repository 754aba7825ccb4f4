/*
 * Wraps the activity_custom_code layout in an object that holds its LinearLayout root and twelve
 * required child views. inflate creates the tree from the layout resource and forwards its root to
 * bind. bind finds each child by ID in the same order as the fields and calls the private
 * constructor only if every one is present, so a built instance never carries a null view. The
 * fields are final and set once, so callers read them directly with no further searches.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityCustomCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleView customTitleView;

  @NonNull
  public final ImageView ivCheckedColor;

  @NonNull
  public final ImageView ivColoro;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCheckedColorA;

  @NonNull
  public final TextView tvCheckedColorB;

  /**
   * The L variants use IDs with an uppercase suffix, tv_checked_color_L and tv_color_L, while the
   * a and b variants are lowercase; R.id field names are case sensitive, so bind must use those
   * exact spellings.
   */
  @NonNull
  public final TextView tvCheckedColorL;

  @NonNull
  public final TextView tvCheckedColorNo;

  @NonNull
  public final TextView tvColorA;

  @NonNull
  public final TextView tvColorB;

  @NonNull
  public final TextView tvColorL;

  /**
   * Private so that instances come only through bind, after every one of the twelve views has been
   * checked non-null.
   */
  private ActivityCustomCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleView customTitleView, @NonNull ImageView ivCheckedColor,
      @NonNull ImageView ivColoro, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCheckedColorA,
      @NonNull TextView tvCheckedColorB, @NonNull TextView tvCheckedColorL,
      @NonNull TextView tvCheckedColorNo, @NonNull TextView tvColorA, @NonNull TextView tvColorB,
      @NonNull TextView tvColorL) {
    this.rootView = rootView;
    this.customTitleView = customTitleView;
    this.ivCheckedColor = ivCheckedColor;
    this.ivColoro = ivColoro;
    this.recyclerView = recyclerView;
    this.tvCallPhone = tvCallPhone;
    this.tvCheckedColorA = tvCheckedColorA;
    this.tvCheckedColorB = tvCheckedColorB;
    this.tvCheckedColorL = tvCheckedColorL;
    this.tvCheckedColorNo = tvCheckedColorNo;
    this.tvColorA = tvColorA;
    this.tvColorB = tvColorB;
    this.tvColorL = tvColorL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the resulting root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root instead of parent; parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_custom_code, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCodeBinding bind(@NonNull View rootView) {
    int id;
    // With twelve lookups, the order decides which missing ID gets reported. If both tv_call_phone
    // and tv_color_b are absent, the block exits at tv_call_phone because it is searched first,
    // and tv_color_b is never checked.
    missingId: {
      id = R.id.customTitleView;
      CustomTitleView customTitleView = (CustomTitleView) rootView.findViewById(id);
      if (customTitleView == null) {
        break missingId;
      }

      id = R.id.iv_checked_color;
      ImageView ivCheckedColor = (ImageView) rootView.findViewById(id);
      if (ivCheckedColor == null) {
        break missingId;
      }

      id = R.id.iv_coloro;
      ImageView ivColoro = (ImageView) rootView.findViewById(id);
      if (ivColoro == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = (TextView) rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_checked_color_a;
      TextView tvCheckedColorA = (TextView) rootView.findViewById(id);
      if (tvCheckedColorA == null) {
        break missingId;
      }

      id = R.id.tv_checked_color_b;
      TextView tvCheckedColorB = (TextView) rootView.findViewById(id);
      if (tvCheckedColorB == null) {
        break missingId;
      }

      // This lookup uses the uppercase-L ID; a layout that declares tv_checked_color_l instead
      // would produce a different R.id field and no match here.
      id = R.id.tv_checked_color_L;
      TextView tvCheckedColorL = (TextView) rootView.findViewById(id);
      if (tvCheckedColorL == null) {
        break missingId;
      }

      id = R.id.tv_checked_color_no;
      TextView tvCheckedColorNo = (TextView) rootView.findViewById(id);
      if (tvCheckedColorNo == null) {
        break missingId;
      }

      id = R.id.tv_color_a;
      TextView tvColorA = (TextView) rootView.findViewById(id);
      if (tvColorA == null) {
        break missingId;
      }

      id = R.id.tv_color_b;
      TextView tvColorB = (TextView) rootView.findViewById(id);
      if (tvColorB == null) {
        break missingId;
      }

      id = R.id.tv_color_L;
      TextView tvColorL = (TextView) rootView.findViewById(id);
      if (tvColorL == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type fails
      // here with a ClassCastException even when all twelve views were found.
      return new ActivityCustomCodeBinding((LinearLayout) rootView, customTitleView, ivCheckedColor,
          ivColoro, recyclerView, tvCallPhone, tvCheckedColorA, tvCheckedColorB, tvCheckedColorL,
          tvCheckedColorNo, tvColorA, tvColorB, tvColorL);
    }
    // Turns the ID left behind by the break into its resource name so the exception points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
