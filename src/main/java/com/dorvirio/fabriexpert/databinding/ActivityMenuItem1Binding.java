/*
 * Holds typed references to the tab strip, indicator, back button and pager in the
 * activity_menu_item1 layout. inflate builds the tree, optionally adds it to a parent, and calls
 * bind. bind finds the four views by ID in a fixed order, stops at the first one missing with an
 * exception that names it, and otherwise returns a binding around the RelativeLayout root.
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

public final class ActivityMenuItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private ActivityMenuItem1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTabs,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView onBack,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTabs = llTabs;
    this.magicIndicator = magicIndicator;
    this.onBack = onBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is attached by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on break the code after the block reports exactly
    // the ID that was not found.
    missingId: {
      id = R.id.ll_tabs;
      // The generic findViewById result is cast to LinearLayout on assignment; a different view
      // class under ll_tabs throws ClassCastException rather than taking the missing-view path.
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.on_back;
      ImageView onBack = rootView.findViewById(id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all four lookups have succeeded; the cast fails if the layout's root is
      // not a RelativeLayout.
      return new ActivityMenuItem1Binding((RelativeLayout) rootView, llTabs, magicIndicator, onBack,
          viewPager);
    }
    // Converts the ID to its resource name, for example one ending in ":id/view_pager", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
