/*
 * Gives typed access to the item_scheme layout, a RelativeLayout root with two TextViews, two
 * ImageViews and two plain Views. The constructor is private, so instances come only from inflate
 * or bind, and inflate builds the tree and then delegates to bind. bind looks up date, iv_del,
 * iv_radiobutton, leftView, rightView and scheme_name in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemSchemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivRadiobutton;

  /**
   * leftView and rightView are typed as View, so callers get no subtype-specific methods on them.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView schemeName;

  private ItemSchemeBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView ivDel, @NonNull ImageView ivRadiobutton, @NonNull View leftView,
      @NonNull View rightView, @NonNull TextView schemeName) {
    this.rootView = rootView;
    this.date = date;
    this.ivDel = ivDel;
    this.ivRadiobutton = ivRadiobutton;
    this.leftView = leftView;
    this.rightView = rightView;
    this.schemeName = schemeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout parameters suited to parent while
    // returning the root itself; attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block keeps the failing id in id. With date and iv_del found but iv_radiobutton
    // missing, the break skips the return and the message names iv_radiobutton.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_radiobutton;
      ImageView ivRadiobutton = rootView.findViewById(id);
      if (ivRadiobutton == null) {
        break missingId;
      }

      id = R.id.leftView;
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      return new ItemSchemeBinding((RelativeLayout) rootView, date, ivDel, ivRadiobutton, leftView,
          rightView, schemeName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
