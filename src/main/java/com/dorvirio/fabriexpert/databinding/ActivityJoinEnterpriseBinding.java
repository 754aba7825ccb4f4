/*
 * Gives typed access to the three views of the join-enterprise layout: an EditText and two
 * TextViews under a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind finds each view by ID and stops with a NullPointerException naming the first one
 * missing. If none is missing, it wraps all three in a binding whose getRoot returns the root.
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

public final class ActivityJoinEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEnterprise;

  /**
   * Private, so instances exist only through bind with all three views already checked.
   */
  private ActivityJoinEnterpriseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done explicitly so
    // that both cases share one path, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    // The lookups run in the order et_comment, tv_commit, tv_enterprise, and id holds the last one
    // tried. A layout lacking both tv_commit and tv_enterprise therefore reports tv_commit.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = rootView.findViewById(R.id.tv_enterprise);
      if (tvEnterprise == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityJoinEnterpriseBinding((LinearLayout) rootView, etComment, tvCommit,
          tvEnterprise);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
