/*
 * Binds the activity_ble_conn_step4 layout, a LinearLayout root with the TextViews adjust and
 * cancel and a CustomTitleView. Either inflate overload inflates that layout and passes the root
 * to bind, and bind checks the three ids in order and throws at the first one absent, so every
 * field of a returned instance is set.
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

public final class ActivityBleConnStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CustomTitleView titleView;

  private ActivityBleConnStep4Binding(@NonNull LinearLayout rootView, @NonNull TextView adjust,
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
  public static ActivityBleConnStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConnStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. Attaching is then
    // done by hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_conn_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleConnStep4Binding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failing id. For example, if adjust is missing, id is
    // R.id.adjust and neither cancel nor titleView is looked up.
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

      // The cast throws ClassCastException unless the root of activity_ble_conn_step4 is a
      // LinearLayout.
      return new ActivityBleConnStep4Binding((LinearLayout) rootView, adjust, cancel, titleView);
    }
    // getResourceName gives the package:type/entry name that identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
