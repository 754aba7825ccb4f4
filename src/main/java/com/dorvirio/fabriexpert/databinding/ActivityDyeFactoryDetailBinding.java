/*
 * Wraps the view tree of the activity_dye_factory_detail layout so callers reach its title view
 * and three text views through typed final fields instead of repeated lookups. Both inflate
 * overloads build the tree and pass it to bind. bind resolves the four children once and throws if
 * any is absent, so an instance never holds a null field.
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
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityDyeFactoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDyeFactoryName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only way to get an instance, and every argument comes from a lookup
   * that already passed its null check.
   */
  private ActivityDyeFactoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleView titleView, @NonNull TextView tvCreator,
      @NonNull TextView tvDyeFactoryName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvCreator = tvCreator;
    this.tvDyeFactoryName = tvDyeFactoryName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyeFactoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyeFactoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that parent only supplies layout params for the root. The root
    // is added below instead, which means passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dye_factory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyeFactoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_dye_factory_name;
      TextView tvDyeFactoryName = rootView.findViewById(id);
      if (tvDyeFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root itself is cast, so a tree whose root is not a LinearLayout throws
      // ClassCastException even after all four lookups succeed.
      return new ActivityDyeFactoryDetailBinding((LinearLayout) rootView, titleView, tvCreator,
          tvDyeFactoryName, tvPhone);
    }
    // id still holds the id that failed. For example, with tv_creator and tv_phone both absent,
    // tv_creator is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
