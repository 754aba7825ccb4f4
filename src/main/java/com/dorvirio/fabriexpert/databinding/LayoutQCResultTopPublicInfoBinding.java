/*
 * Binds the layout_q_c_result_top_public_info layout, a LinearLayout root with four TextViews
 * found by id. The root is exposed twice, through getRoot and through the public field root, and
 * both are the same object. bind resolves the four children in order and throws on the first one
 * absent.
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

public final class LayoutQCResultTopPublicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the same cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDyeingFactoryName;

  @NonNull
  public final TextView tvFabricName;

  private LayoutQCResultTopPublicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvColorName, @NonNull TextView tvContact,
      @NonNull TextView tvDyeingFactoryName, @NonNull TextView tvFabricName) {
    this.rootView = rootView;
    this.root = root;
    this.tvColorName = tvColorName;
    this.tvContact = tvContact;
    this.tvDyeingFactoryName = tvDyeingFactoryName;
    this.tvFabricName = tvFabricName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQCResultTopPublicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQCResultTopPublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_q_c_result_top_public_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQCResultTopPublicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any id is searched. The root is never looked up by id, so it is never reported
      // missing.
      LinearLayout root = (LinearLayout) rootView;

      // If tv_color_name is found but tv_contact is not, id is R.id.tv_contact at the break and
      // the message names it.
      id = R.id.tv_color_name;
      TextView tvColorName = rootView.findViewById(id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_dyeing_factory_name;
      TextView tvDyeingFactoryName = rootView.findViewById(id);
      if (tvDyeingFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_fabric_name;
      TextView tvFabricName = rootView.findViewById(id);
      if (tvFabricName == null) {
        break missingId;
      }

      return new LayoutQCResultTopPublicInfoBinding((LinearLayout) rootView, root, tvColorName,
          tvContact, tvDyeingFactoryName, tvFabricName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
