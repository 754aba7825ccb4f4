/*
 * Gives typed access to the views of the item_add_fastness layout, so callers do not repeat view
 * lookups. Both inflate overloads end in bind, which requires a LinearLayout root and finds the
 * name, tv_fastness_type_name and tv_label children by id. If any child is missing, bind throws
 * and no binding object is created. Once built, the binding's fields never change.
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

public final class ItemAddFastnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the cast root view for
   * both constructor arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFastnessTypeName;

  @NonNull
  public final TextView tvLabel;

  private ItemAddFastnessBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout root, @NonNull TextView tvFastnessTypeName,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.name = name;
    this.root = root;
    this.tvFastnessTypeName = tvFastnessTypeName;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFastnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFastnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns the new item view, not
    // the parent, while the parent still supplies the layout parameters. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_add_fastness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFastnessBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it runs, so a break out of this block always leaves the id of the
    // first child that was not found.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_fastness_type_name;
      TextView tvFastnessTypeName = rootView.findViewById(id);
      if (tvFastnessTypeName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemAddFastnessBinding((LinearLayout) rootView, name, root, tvFastnessTypeName,
          tvLabel);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
