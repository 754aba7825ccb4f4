/*
 * Holds typed references to the four required views of the activity_user_avatar layout, whose root
 * is a FrameLayout; one of the four is a PhotoView from the PhotoView library. Both inflate
 * overloads end in bind, which looks the views up by ID and returns a binding only when all four
 * exist.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorvirio.fabriexpert.R;

public final class ActivityUserAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvConfirm;

  private ActivityUserAvatarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout menu, @NonNull PhotoView photoView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.back = back;
    this.menu = menu;
    this.photoView = photoView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that inflate returns the layout root, which is the view
    // bind must search and cast, instead of the parent.
    View root = inflater.inflate(R.layout.activity_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, menu, photoView, tv_confirm, and the first null breaks out to
    // the exception with id still set to that view's ID.
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = (LinearLayout) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.photoView;
      // A view with this ID of another class makes the cast throw ClassCastException.
      PhotoView photoView = (PhotoView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, the type getRoot returns.
      return new ActivityUserAvatarBinding((FrameLayout) rootView, back, menu, photoView,
          tvConfirm);
    }
    // For a missing photoView, the message reads "Missing required view with ID:
    // com.dorvirio.fabriexpert:id/photoView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
