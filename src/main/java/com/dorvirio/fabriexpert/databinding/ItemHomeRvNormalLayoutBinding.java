/*
 * Binds item_home_rv_normal_layout, a LinearLayout with two image views and four text views, and
 * exposes each as a public final field. The inflate overloads create the tree and call bind. bind
 * looks the six children up in a fixed order and stops at the first absent one, throwing with its
 * resource name. The resulting object holds only references to those views and keeps no other
 * state.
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

public final class ItemHomeRvNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconUrl;

  @NonNull
  public final ImageView ivImageUrl;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEyeCount;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeRvNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconUrl, @NonNull ImageView ivImageUrl,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContent, @NonNull TextView tvEyeCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconUrl = ivIconUrl;
    this.ivImageUrl = ivImageUrl;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvEyeCount = tvEyeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRvNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRvNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and added to the parent afterwards only when requested, so
    // bind always gets the item root. Passing parent still supplies layout params during
    // inflation. A null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.item_home_rv_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRvNormalLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in order, from iv_icon_url to tv_title, and each failure breaks out with id
    // still holding the failed ID. For example, if tv_content and tv_eye_count are both absent,
    // the error names tv_content.
    missingId: {
      id = R.id.iv_icon_url;
      ImageView ivIconUrl = rootView.findViewById(id);
      if (ivIconUrl == null) {
        break missingId;
      }

      id = R.id.iv_image_url;
      ImageView ivImageUrl = rootView.findViewById(id);
      if (ivImageUrl == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_eye_count;
      TextView tvEyeCount = rootView.findViewById(id);
      if (tvEyeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException rather
      // than the missing-ID error.
      return new ItemHomeRvNormalLayoutBinding((LinearLayout) rootView, ivIconUrl, ivImageUrl,
          tvCompanyName, tvContent, tvEyeCount, tvTitle);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
