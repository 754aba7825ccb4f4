/*
 * Holds typed references to the comment field and two text views of the activity_apply_enterprise
 * layout, whose root is a LinearLayout. Both inflate methods inflate the layout unattached and
 * hand the root to bind. bind looks up each required view by id and either builds the holder or
 * throws an exception naming the first missing id.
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

public final class ActivityApplyEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEnterprise;

  private ActivityApplyEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull TextView tvCommit, @NonNull TextView tvEnterprise) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCommit = tvCommit;
    this.tvEnterprise = tvEnterprise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is the inflated
    // view itself; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityApplyEnterpriseBinding((LinearLayout) rootView, etComment, tvCommit,
          tvEnterprise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
