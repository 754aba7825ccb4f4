/*
 * Wraps the item_large_std layout. The static factories either inflate the layout or take a view
 * that is already inflated, find eight child views by ID, and keep them as public final fields
 * beside the LinearLayout root. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance holds references found by the same lookup. A missing
 * child ends in a NullPointerException that names that view's resource.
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

public final class ItemLargeStdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRadiobutton;

  @NonNull
  public final LinearLayout radiobutton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDyeingFactory;

  @NonNull
  public final TextView tvFabric;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  private ItemLargeStdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivRadiobutton, @NonNull LinearLayout radiobutton, @NonNull TextView tvDate,
      @NonNull TextView tvDyeingFactory, @NonNull TextView tvFabric, @NonNull TextView tvNew,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRadiobutton = ivRadiobutton;
    this.radiobutton = radiobutton;
    this.tvDate = tvDate;
    this.tvDyeingFactory = tvDyeingFactory;
    this.tvFabric = tvFabric;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root is left detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemLargeStdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // and that root is what bind must search. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_large_std, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeStdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_radiobutton;
      ImageView ivRadiobutton = rootView.findViewById(id);
      if (ivRadiobutton == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      LinearLayout radiobutton = rootView.findViewById(id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dyeing_factory;
      TextView tvDyeingFactory = rootView.findViewById(id);
      if (tvDyeingFactory == null) {
        break missingId;
      }

      id = R.id.tv_fabric;
      TextView tvFabric = rootView.findViewById(id);
      if (tvFabric == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLargeStdBinding((LinearLayout) rootView, ivImg, ivRadiobutton, radiobutton,
          tvDate, tvDyeingFactory, tvFabric, tvNew, tvTitle);
    }
    // For example, if iv_img and iv_radiobutton are found but radiobutton is not, id holds
    // R.id.radiobutton. The full resource name of radiobutton then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
