/*
 * Holds typed references to the text field and the text view of the activity_modify_email layout.
 * inflate builds the tree and calls bind, which looks up et_phone and then tv_ver_code. It throws,
 * naming the first ID it cannot find, and otherwise returns a binding rooted at the LinearLayout.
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

public final class ActivityModifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvVerCode;

  /**
   * Only bind creates instances, after both lookups have returned non-null views.
   */
  private ActivityModifyEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView tvVerCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvVerCode = tvVerCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachToParent is honoured by the addView below, which
    // requires parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_modify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out keeps id at the failed lookup's value, so the code after the block names the
    // view that was not found.
    missingId: {
      id = R.id.et_phone;
      // The result is cast to EditText on assignment; a view of another class under et_phone
      // throws ClassCastException.
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_ver_code;
      TextView tvVerCode = rootView.findViewById(id);
      if (tvVerCode == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new ActivityModifyEmailBinding((LinearLayout) rootView, etPhone, tvVerCode);
    }
    // Resolves the ID to a resource name, for example one ending in ":id/tv_ver_code", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
