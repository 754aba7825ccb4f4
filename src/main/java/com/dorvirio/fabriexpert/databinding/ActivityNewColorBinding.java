/*
 * Binds the activity_new_color layout. inflate builds the tree, and bind collects its three
 * required children (an EditText, a CustomTitleView and a TextView) into one immutable binding
 * around the root LinearLayout. The constructor runs only after all three lookups succeed;
 * otherwise bind throws, naming the first missing id.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityNewColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText name;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvOk;

  private ActivityNewColorBinding(@NonNull LinearLayout rootView, @NonNull EditText name,
      @NonNull CustomTitleView titleView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.name = name;
    this.titleView = titleView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because the root is added by hand after
    // inflating.
    View root = inflater.inflate(R.layout.activity_new_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.name;
      // findViewById checks the root itself and its descendants; the assignment casts the result,
      // so a view with this id but a different class throws ClassCastException instead of taking
      // the missing-id path.
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a LinearLayout.
      return new ActivityNewColorBinding((LinearLayout) rootView, name, titleView, tvOk);
    }
    // Only a break reaches here, and id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
