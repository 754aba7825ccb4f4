/*
 * Inflates the layout_colors layout and holds typed references to its LinearLayout root and four
 * children: a vertical text view, a color seek bar, a page label and a ViewPager2. Both inflate
 * overloads end in bind. bind looks up each child by id under the root and returns a binding only
 * when all four are found; otherwise it throws, naming the first id that was absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.VerticalTextView;
import com.dorvirio.fabriexpert.weight.view.ColorSeekBar;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalTextView rotateTextView;

  @NonNull
  public final ColorSeekBar seekBar;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private LayoutColorsBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTextView rotateTextView, @NonNull ColorSeekBar seekBar,
      @NonNull TextView tvPage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rotateTextView = rotateTextView;
    this.seekBar = seekBar;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns the layout's own root rather than the parent, and bind
    // needs that root; a given parent still supplies layout params. Because the root is attached
    // by hand afterwards, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id holding the lookup that failed and skips the return.
    // Lookups run in order, so only the first missing view is reported: a layout lacking seek_bar
    // reports that id even if viewPager is also absent.
    missingId: {
      id = R.id.rotateTextView;
      VerticalTextView rotateTextView = rootView.findViewById(id);
      if (rotateTextView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ColorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // some other view type.
      return new LayoutColorsBinding((LinearLayout) rootView, rotateTextView, seekBar, tvPage,
          viewPager);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
