/*
 * Holds typed references to the eight child views of the activity_register3 layout, under a
 * LinearLayout root. The children are three LinearLayouts, two EditTexts, a ProtocolView and two
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up each id in order
 * and either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find. The instance only stores these references, so it is cheap to create and adds no
 * other state.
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
import com.dorvirio.fabriexpert.weight.view.ProtocolView;

public final class ActivityRegister3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llError2;

  @NonNull
  public final ProtocolView protocol;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reached only from bind, so every parameter here has already been checked
   * against null.
   */
  private ActivityRegister3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull EditText etPassword1, @NonNull EditText etPassword2, @NonNull LinearLayout llError,
      @NonNull LinearLayout llError2, @NonNull ProtocolView protocol, @NonNull TextView tvGetCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.llError = llError;
    this.llError2 = llError2;
    this.protocol = protocol;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent: it is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and passing parent only lets the inflater derive layout params.
    // With attachToParent true, parent has to be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_register3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each of the eight lookups so that, after a break, it names the
    // failed one. For example, if et_password2 and ll_error2 are both absent, et_password2 is
    // found missing first and is the one reported.
    missingId: {
      id = R.id.back;
      // findViewById is generic and the assignment casts its result. If the view with id back is
      // not a LinearLayout, a ClassCastException is thrown instead of the missing-view error.
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditText etPassword1 = rootView.findViewById(id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_error2;
      LinearLayout llError2 = rootView.findViewById(id);
      if (llError2 == null) {
        break missingId;
      }

      id = R.id.protocol;
      ProtocolView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout.
      return new ActivityRegister3Binding((LinearLayout) rootView, back, etPassword1, etPassword2,
          llError, llError2, protocol, tvGetCode, tvTitle);
    }
    // The name comes from the id that was last assigned, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
