/*
 * Holds typed references to the back button, tab container, indicator, top mask and pager of the
 * activity_mission_manage layout. inflate creates the tree and passes it to bind. bind resolves
 * the five views in field order, and if one is missing it throws with that view's resource name;
 * otherwise it wraps them around the RelativeLayout root. The fields are final, so the binding
 * stays tied to a single tree.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMissionManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as plain View, so any view class is accepted under top_mask and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View topMask;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes it views that it has already checked are non-null.
   */
  private ActivityMissionManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llTabs, @NonNull MagicIndicator magicIndicator, @NonNull View topMask,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.llTabs = llTabs;
    this.magicIndicator = magicIndicator;
    this.topMask = topMask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach; passing parent lets the root's layout params
    // come from it, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_mission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after attaching, so a missing view throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMissionManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup a single exit to the error path; id still holds the
    // failing ID when control leaves it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.top_mask;
      // Because the target type is View, this lookup fails only when the ID is absent, never
      // because the view has an unexpected class.
      View topMask = rootView.findViewById(id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five views were found; the root cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityMissionManageBinding((RelativeLayout) rootView, back, llTabs,
          magicIndicator, topMask, viewPager);
    }
    // Maps the numeric ID to its resource name, for example one ending in ":id/top_mask", so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
