/*
 * Binds one row of the item_dye_factory_list layout: a RelativeLayout root with contact, name and
 * phone TextViews, a radioButton ImageView, and two plain Views under leftView and rightView. bind
 * resolves the six children in that order and returns the binding only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing id. inflate feeds
 * freshly inflated views into bind, while bind alone can bind a row view that already exists.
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

public final class ItemDyeFactoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contact;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast; rightView is
   * the same.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Declared as an ImageView, so the binding offers only ImageView methods on it even though the
   * id reads radioButton.
   */
  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final View rightView;

  private ItemDyeFactoryListBinding(@NonNull RelativeLayout rootView, @NonNull TextView contact,
      @NonNull View leftView, @NonNull TextView name, @NonNull TextView phone,
      @NonNull ImageView radioButton, @NonNull View rightView) {
    this.rootView = rootView;
    this.contact = contact;
    this.leftView = leftView;
    this.name = name;
    this.phone = phone;
    this.radioButton = radioButton;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyeFactoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyeFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dye_factory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyeFactoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      // The checks run in the order of the constructor's arguments. With contact present but
      // leftView absent, bind stops here and reports leftView without looking up name, phone or
      // the rest.
      id = R.id.leftView;
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.radioButton;
      ImageView radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      return new ItemDyeFactoryListBinding((RelativeLayout) rootView, contact, leftView, name,
          phone, radioButton, rightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
