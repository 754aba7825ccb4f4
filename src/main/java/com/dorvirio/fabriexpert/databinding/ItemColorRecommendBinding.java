/*
 * Binds the item_color_recommend layout, whose LinearLayout root is also exposed as the public
 * field root, alongside five TextViews. inflate builds the tree and calls bind, which checks the
 * labels by ID in order and either returns a holder with all fields non-null or throws naming the
 * first absent label.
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

public final class ItemColorRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by the cast in bind; it has no link to the local variable root in
   * inflate.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvNo;

  private ItemColorRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvA, @NonNull TextView tvB, @NonNull TextView tvDe, @NonNull TextView tvL,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.root = root;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvDe = tvDe;
    this.tvL = tvL;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; the optional addView below performs the attach and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_color_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and leaves this block; with tv_b absent, tv_a passes, tv_b
    // breaks, and tv_de, tv_l and tv_no are never looked up.
    missingId: {
      // The root is the container itself, so this cast replaces a lookup and throws
      // ClassCastException for a root of another type.
      LinearLayout root = (LinearLayout) rootView;

      TextView tvA = rootView.findViewById(R.id.tv_a);
      if (tvA == null) {
        id = R.id.tv_a;
        break missingId;
      }

      TextView tvB = rootView.findViewById(R.id.tv_b);
      if (tvB == null) {
        id = R.id.tv_b;
        break missingId;
      }

      TextView tvDe = rootView.findViewById(R.id.tv_de);
      if (tvDe == null) {
        id = R.id.tv_de;
        break missingId;
      }

      TextView tvL = rootView.findViewById(R.id.tv_l);
      if (tvL == null) {
        id = R.id.tv_l;
        break missingId;
      }

      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        id = R.id.tv_no;
        break missingId;
      }

      return new ItemColorRecommendBinding((LinearLayout) rootView, root, tvA, tvB, tvDe, tvL, tvNo);
    }
    // Reached only via a break; the resource name of the recorded ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
