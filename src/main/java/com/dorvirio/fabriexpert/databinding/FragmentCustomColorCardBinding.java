/*
 * Gives typed access to the fragment_custom_color_card layout: a LinearLayout root with an
 * ImageView img and a TextView tvStartQc. inflate builds the tree and passes the root to bind.
 * bind looks up img then tv_start_qc and creates the holder only when both exist; otherwise it
 * throws a NullPointerException that names the missing ID.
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

public final class FragmentCustomColorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvStartQc;

  private FragmentCustomColorCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvStartQc) {
    this.rootView = rootView;
    this.img = img;
    this.tvStartQc = tvStartQc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomColorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomColorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root; attaching, when requested, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_color_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomColorCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A missing img breaks out with id still R.id.img, so tv_start_qc is not searched and the
    // message names img.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_start_qc;
      TextView tvStartQc = (TextView) rootView.findViewById(id);
      if (tvStartQc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCustomColorCardBinding((LinearLayout) rootView, img, tvStartQc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
