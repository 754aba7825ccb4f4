/*
 * Binds the activity_forget_password2 layout, whose root is a LinearLayout, to four typed view
 * fields, one of them the app's own VerCodeView. The inflate methods inflate the layout without
 * attaching it, attach it only on request, and then call bind. bind builds the instance only when
 * every required id is found under the root.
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
import com.dorvirio.fabriexpert.weight.view.VerCodeView;

/**
 * A view binding class for the layout  R.layout.activity_forget_password2
 */
public final class ActivityForgetPassword2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final VerCodeView codeView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private ActivityForgetPassword2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull VerCodeView codeView, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.codeView = codeView;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching happens only through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back, codeView, tv_next and tv_title in that order and reports only the first that is
   * missing. A view of the wrong class fails at its cast instead.
   */
  @NonNull
  public static ActivityForgetPassword2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.codeView;
      // Throws ClassCastException if the view carrying this id is not a VerCodeView.
      VerCodeView codeView = (VerCodeView) rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; a root other than a LinearLayout throws
      // ClassCastException here.
      return new ActivityForgetPassword2Binding((LinearLayout) rootView, back, codeView, tvNext,
          tvTitle);
    }
    // A missing tv_next, for example, yields "Missing required view with ID:
    // com.dorvirio.fabriexpert:id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
