/*
 * Binds the landscape variant of the nine-domain analysis result layout: a RelativeLayout root
 * with four child views. It follows the same path as the other bindings. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind finds each child by id and either
 * builds the binding or throws, naming the first id that is missing.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.NineDomainView;

public final class ActivityNineDomainAnalysisResultLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final NineDomainView nineDomainView;

  @NonNull
  public final NineDomainView nineDomainView2;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private, so only bind creates instances, after every reference has been checked for null.
   */
  private ActivityNineDomainAnalysisResultLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout back, @NonNull NineDomainView nineDomainView,
      @NonNull NineDomainView nineDomainView2, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.back = back;
    this.nineDomainView = nineDomainView;
    this.nineDomainView2 = nineDomainView2;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNineDomainAnalysisResultLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNineDomainAnalysisResultLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so bind receives the inflated root. Attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nine_domain_analysis_result_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNineDomainAnalysisResultLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent id, checking back, nineDomainView, nineDomainView2 and then
    // tv_right_title, and leaves that id in place for the message.
    missingId: {
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Uses the camelCase id R.id.nineDomainView, a different constant from the
      // R.id.nine_domain_view used by the portrait binding. The landscape layout must therefore
      // declare these camelCase ids.
      id = R.id.nineDomainView;
      NineDomainView nineDomainView = rootView.findViewById(id);
      if (nineDomainView == null) {
        break missingId;
      }

      id = R.id.nineDomainView2;
      NineDomainView nineDomainView2 = rootView.findViewById(id);
      if (nineDomainView2 == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; it runs only after all four lookups
      // succeed.
      return new ActivityNineDomainAnalysisResultLandscapeBinding((RelativeLayout) rootView, back,
          nineDomainView, nineDomainView2, tvRightTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
