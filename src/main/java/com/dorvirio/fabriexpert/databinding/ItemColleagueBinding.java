/*
 * Binds the item_colleague layout, exposing an icon image, a name label and two LinearLayout rows
 * as final fields. inflate creates the view tree and hands it to bind; bind looks up each child by
 * ID and either returns a fully populated holder or throws, so a returned holder has no null
 * field.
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

public final class ItemColleagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvName;

  private ItemColleagueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llRemark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llDelete = llDelete;
    this.llRemark = llRemark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the manual addView below attaches when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_colleague, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColleagueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on the first absent view, recording its ID;
    // reaching the return means all four were found. A layout lacking ll_remark stops after
    // llDelete and reports ll_remark, never checking tv_name.
    missingId: {
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      LinearLayout llDelete = rootView.findViewById(R.id.ll_delete);
      if (llDelete == null) {
        id = R.id.ll_delete;
        break missingId;
      }

      LinearLayout llRemark = rootView.findViewById(R.id.ll_remark);
      if (llRemark == null) {
        id = R.id.ll_remark;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new ItemColleagueBinding((LinearLayout) rootView, ivIcon, llDelete, llRemark, tvName);
    }
    // Only reached by a break; the ID becomes its resource name so the NullPointerException
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
