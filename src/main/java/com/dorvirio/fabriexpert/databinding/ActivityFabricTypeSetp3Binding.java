/*
 * Binds the activity_fabric_type_setp3 layout: a LinearLayout root holding a MagicIndicator, a
 * CustomTitleView and a ViewPager2. inflate builds the tree and delegates to bind, which resolves
 * the three ids in order and builds the instance only when all of them exist. The binding only
 * stores references and does not link the indicator to the pager, so any wiring between them has
 * to happen elsewhere.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFabricTypeSetp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFabricTypeSetp3Binding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CustomTitleView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabricTypeSetp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricTypeSetp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is never attached during inflation, so
    // the returned root is this layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_fabric_type_setp3, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabricTypeSetp3Binding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // The order is magic_indicator, then titleView, then view_pager, and the first id in that
    // order that cannot be found is the one named in the exception.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityFabricTypeSetp3Binding((LinearLayout) rootView, magicIndicator, titleView,
          viewPager);
    }
    // For example, a layout without view_pager leaves id as R.id.view_pager, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
