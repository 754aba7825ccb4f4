/*
 * Wraps the activity_system_setting layout in an object holding its nine required child views:
 * four LinearLayouts and five TextViews. inflate builds the tree and delegates to bind, which
 * finds every child by ID and only then calls the private constructor, throwing if any child is
 * absent.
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

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem3, @NonNull LinearLayout llItem4,
      @NonNull LinearLayout llItem5, @NonNull TextView tvExit, @NonNull TextView tvItem1,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4, @NonNull TextView tvItem5) {
    this.rootView = rootView;
    this.llItem1 = llItem1;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.tvExit = tvExit;
    this.tvItem1 = tvItem1;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than here, because inflating with attachment
    // would return the parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still names the view whose lookup just came
    // back null.
    int id;
    // A null from any lookup breaks out of this block to the exception. Lookups stop at the first
    // miss, in the order ll_item1, ll_item3, ll_item4, ll_item5, tv_exit, then the tv_item views.
    missingId: {
      id = R.id.ll_item1;
      // A view under this ID that is not a LinearLayout fails the cast with ClassCastException
      // rather than being reported as missing.
      LinearLayout llItem1 = (LinearLayout) rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = (LinearLayout) rootView.findViewById(id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = (LinearLayout) rootView.findViewById(id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = (LinearLayout) rootView.findViewById(id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = (TextView) rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = (TextView) rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = (TextView) rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = (TextView) rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      // All nine views were found; casting the root requires the layout's top element to be a
      // LinearLayout.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, llItem1, llItem3, llItem4,
          llItem5, tvExit, tvItem1, tvItem3, tvItem4, tvItem5);
    }
    // The message carries the full resource name, for example
    // "com.dorvirio.fabriexpert:id/ll_item4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
