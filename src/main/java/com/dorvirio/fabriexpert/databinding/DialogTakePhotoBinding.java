/*
 * Gives typed access to the views of the dialog_take_photo layout: a LinearLayout root and three
 * TextViews. inflate builds the tree and delegates to bind. bind finds the three TextViews by id
 * and returns a binding only when all are present, throwing otherwise, so no field of a
 * constructed instance is null.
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

public final class DialogTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlbumSelect, @NonNull TextView tvCancel,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvAlbumSelect = tvAlbumSelect;
    this.tvCancel = tvCancel;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the inflated root, and a given parent
    // only provides layout params. Attaching happens in the next step, which requires a parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePhotoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the first TextView not found when the labeled block
    // is left early.
    int id;
    missingId: {
      id = R.id.tv_album_select;
      TextView tvAlbumSelect = rootView.findViewById(id);
      if (tvAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new DialogTakePhotoBinding((LinearLayout) rootView, tvAlbumSelect, tvCancel,
          tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
