/*
 * Gives typed access to the views of the fragment_device layout. Either inflate overload builds
 * the tree and passes it to bind. bind looks up conn and titleView, stops at the first one that is
 * absent, and otherwise wraps the root. bind can also be used alone on a tree inflated elsewhere.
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

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conn;

  @NonNull
  public final CustomTitleView titleView;

  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView conn,
      @NonNull CustomTitleView titleView) {
    this.rootView = rootView;
    this.conn = conn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters only. Attaching happens in
    // the next step, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id whose view was missing.
    // conn is checked first, so if both views are absent the message names conn.
    missingId: {
      id = R.id.conn;
      TextView conn = (TextView) rootView.findViewById(id);
      if (conn == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentDeviceBinding((LinearLayout) rootView, conn, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
