/*
 * Holds typed references to the activity_signature_sett layout: a comment input, a confirm label
 * and a count label under a LinearLayout root. An instance comes from inflate, which builds the
 * tree and calls bind, or from bind on an existing tree. bind finds the three ids in order and
 * builds the object only when all are present, so each public field is non-null. The first missing
 * id stops binding with an exception naming it.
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

public final class ActivitySignatureSettBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; its type is fixed by the LinearLayout cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private ActivitySignatureSettBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureSettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureSettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; the next step adds it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature_sett, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureSettBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views can be nested at
      // any depth.
      id = R.id.et_comment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new ActivitySignatureSettBinding((LinearLayout) rootView, etComment, tvConfirm,
          tvCount);
    }
    // For example, if et_comment is found but tv_confirm is not, the lookup stops there and the
    // message ends in :id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
