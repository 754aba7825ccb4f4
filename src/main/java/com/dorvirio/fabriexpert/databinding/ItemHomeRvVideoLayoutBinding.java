/*
 * Binds item_home_rv_video_layout, a LinearLayout holding an icon image, a SampleCoverVideo view
 * and four text views. The inflate overloads build the tree and delegate to bind. bind finds each
 * child by ID in a fixed order and throws naming the first one absent. The binding only hands out
 * these references; it does not configure the video view.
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
import com.dorvirio.fabriexpert.weight.SampleCoverVideo;

public final class ItemHomeRvVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconUrl;

  @NonNull
  public final SampleCoverVideo player;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEyeCount;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeRvVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconUrl, @NonNull SampleCoverVideo player,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContent, @NonNull TextView tvEyeCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconUrl = ivIconUrl;
    this.player = player;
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
  public static ItemHomeRvVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRvVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached, and addView is called only when requested, so bind searches
    // beneath the item root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_home_rv_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRvVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookup order fixes which ID is reported when several are missing; a failure breaks out with
    // id still holding that ID.
    missingId: {
      id = R.id.iv_icon_url;
      ImageView ivIconUrl = rootView.findViewById(id);
      if (ivIconUrl == null) {
        break missingId;
      }

      id = R.id.player;
      // The generic findViewById result is assigned as a SampleCoverVideo; if the view with ID
      // player is some other type, a ClassCastException is thrown here rather than the missing-ID
      // error.
      SampleCoverVideo player = rootView.findViewById(id);
      if (player == null) {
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

      // The root must be a LinearLayout, or this cast throws.
      return new ItemHomeRvVideoLayoutBinding((LinearLayout) rootView, ivIconUrl, player,
          tvCompanyName, tvContent, tvEyeCount, tvTitle);
    }
    // Reached only through a break; the resource name of the failed ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
