/*
 * Binds the activity_enterprise_detail_info layout to eleven typed fields: back, menu and top as
 * LinearLayouts, a TextView named title, five numbered TextViews, and tvAuth and tvMyColleague.
 * Unlike the other layouts bound in this document, it has no CustomTitleView; back, menu, title
 * and top are plain views, each looked up on its own. bind resolves the children in a fixed order
 * and throws naming the first missing one, so a returned instance always has every field filled.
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

public final class ActivityEnterpriseDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvMyColleague;

  /**
   * Takes the root and eleven children in the same order that bind finds them. Being private, it
   * is reached only through bind.
   */
  private ActivityEnterpriseDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull LinearLayout menu, @NonNull TextView title,
      @NonNull LinearLayout top, @NonNull TextView tvAuth, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvItem5, @NonNull TextView tvMyColleague) {
    this.rootView = rootView;
    this.back = back;
    this.menu = menu;
    this.title = title;
    this.top = top;
    this.tvAuth = tvAuth;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvMyColleague = tvMyColleague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the same code serves both the attach and no-attach cases. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These ids are short names such as back, menu, title and top. If the same id appears more
      // than once in the tree, findViewById returns whichever match it reaches first, and that
      // view is the one bound.
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // title is a plain TextView here. A view of another class under this id throws
      // ClassCastException at the assignment rather than breaking out of the block.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_my_colleague;
      TextView tvMyColleague = rootView.findViewById(id);
      if (tvMyColleague == null) {
        break missingId;
      }

      // The cast of the root runs only after all eleven lookups succeed, so a non-LinearLayout
      // root fails with ClassCastException, not with the missing-view message.
      return new ActivityEnterpriseDetailInfoBinding((LinearLayout) rootView, back, menu, title, top,
          tvAuth, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvMyColleague);
    }
    // back is tried first and tv_my_colleague last. For example, with menu and tv_auth both
    // absent, the message names menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
