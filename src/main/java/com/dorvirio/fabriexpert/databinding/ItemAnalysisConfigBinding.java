/*
 * Wraps an inflated item_analysis_config layout, a LinearLayout holding one image and five text
 * views, in an object whose public final fields point straight at those children. Both inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind can also be
 * called on a tree inflated elsewhere; it finds each child by ID and throws on the first one that
 * is absent. Every reference is fixed at construction, so a binding stays tied to the one view
 * tree it was built from.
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

public final class ItemAnalysisConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDyeingFactoryName;

  @NonNull
  public final TextView tvFabric;

  @NonNull
  public final TextView tvStartAnalysis;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemAnalysisConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvDate, @NonNull TextView tvDyeingFactoryName, @NonNull TextView tvFabric,
      @NonNull TextView tvStartAnalysis, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvDyeingFactoryName = tvDyeingFactoryName;
    this.tvFabric = tvFabric;
    this.tvStartAnalysis = tvStartAnalysis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is left detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the item root
    // itself, not the parent, reaches bind; the addView below does the attaching. Passing parent
    // still lets the inflater build layout params for it. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_analysis_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the ID that was not found; for example, if tv_fabric is absent, id equals
    // R.id.tv_fabric when control leaves the block.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dyeing_factory_name;
      TextView tvDyeingFactoryName = rootView.findViewById(id);
      if (tvDyeingFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_fabric;
      TextView tvFabric = rootView.findViewById(id);
      if (tvFabric == null) {
        break missingId;
      }

      id = R.id.tv_start_analysis;
      TextView tvStartAnalysis = rootView.findViewById(id);
      if (tvStartAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here, not a missing-ID error.
      return new ItemAnalysisConfigBinding((LinearLayout) rootView, ivImg, tvDate,
          tvDyeingFactoryName, tvFabric, tvStartAnalysis, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
