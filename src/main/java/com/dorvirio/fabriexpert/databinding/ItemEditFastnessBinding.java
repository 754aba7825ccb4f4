/*
 * Binds the item_edit_fastness layout, a LinearLayout row exposing a name text, a fastness-type
 * name text, a label text, and two LinearLayouts under iv_del and iv_drag. bind checks the five
 * child ids in order, takes the root itself as the root field, and throws a NullPointerException
 * naming the first missing id. Both inflate methods end in bind, so a layout lacking an id fails
 * as soon as it is inflated.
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

public final class ItemEditFastnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout; a view of another type under iv_del makes the assignment in bind throw
   * a ClassCastException. The same holds for ivDrag.
   */
  @NonNull
  public final LinearLayout ivDel;

  @NonNull
  public final LinearLayout ivDrag;

  @NonNull
  public final TextView name;

  /**
   * This is the same object as rootView and the result of getRoot, since bind assigns the root
   * view itself rather than looking up an id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFastnessTypeName;

  @NonNull
  public final TextView tvLabel;

  private ItemEditFastnessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivDel,
      @NonNull LinearLayout ivDrag, @NonNull TextView name, @NonNull LinearLayout root,
      @NonNull TextView tvFastnessTypeName, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivDrag = ivDrag;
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
  public static ItemEditFastnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditFastnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_fastness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditFastnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_del;
      LinearLayout ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      LinearLayout ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // root is taken between the name and tv_fastness_type_name lookups but cannot fail, so it
      // never sets id and never triggers the missing-id path.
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

      return new ItemEditFastnessBinding((LinearLayout) rootView, ivDel, ivDrag, name, root,
          tvFastnessTypeName, tvLabel);
    }
    // id still holds the last id attempted, which is the missing one; for example, it names
    // tv_label when the four earlier lookups all succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
