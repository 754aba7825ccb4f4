/*
 * Binds the activity_black_calibration layout: a title bar and two TextViews, adjust and cancel,
 * under a LinearLayout root. The inflate overloads create the tree and call bind. bind looks up
 * adjust, cancel and titleView in order and throws a NullPointerException naming the first id not
 * found. Only then does it build an instance that holds the three references.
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

@SuppressWarnings("unused")
public final class ActivityBlackCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CustomTitleView titleView;

  /**
   * Private, so each instance comes from bind after all three views have been found.
   */
  private ActivityBlackCalibrationBinding(@NonNull LinearLayout rootView, @NonNull TextView adjust,
      @NonNull TextView cancel, @NonNull CustomTitleView titleView) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.cancel = cancel;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_black_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since bind casts it when building the instance. Lookup order
   * fixes which id is reported: with adjust missing, the message names adjust even if cancel is
   * missing too.
   */
  @NonNull
  public static ActivityBlackCalibrationBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adjust;
      TextView adjust = rootView.findViewById(id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; any break skips it and reaches the throw.
      return new ActivityBlackCalibrationBinding((LinearLayout) rootView, adjust, cancel,
          titleView);
    }
    // getResourceName turns the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
