/*
 * Holds the activity_document_detail layout's LinearLayout root and eight required child views in
 * final fields. The inflate overloads build the tree and pass its root to bind. bind searches the
 * IDs in field order and constructs the binding only once all eight are found; otherwise it throws
 * naming the first missing ID. Callers then read the fields directly instead of repeating lookups.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityDocumentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivReadCount;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, after each of the eight views has been checked
   * non-null.
   */
  private ActivityDocumentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivReadCount,
      @NonNull CustomTitleView titleView, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvContactUs, @NonNull TextView tvCreateTime,
      @NonNull TextView tvReadCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.container = container;
    this.ivReadCount = ivReadCount;
    this.titleView = titleView;
    this.tvArticleTitle = tvArticleTitle;
    this.tvContactUs = tvContactUs;
    this.tvCreateTime = tvCreateTime;
    this.tvReadCount = tvReadCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching, leaving the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because the inflater returns parent when it attaches, while bind must
    // receive the inflated root.
    View root = inflater.inflate(R.layout.activity_document_detail, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so the break reports the earliest gap. For
    // example, if tv_contact_us and tv_submit are both absent, the block exits at tv_contact_us,
    // and tv_create_time, tv_read_count and tv_submit are never searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_read_count;
      ImageView ivReadCount = (ImageView) rootView.findViewById(id);
      if (ivReadCount == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = (CustomTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = (TextView) rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = (TextView) rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = (TextView) rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast of the root to LinearLayout throws
      // ClassCastException if the layout's top element is of another type.
      return new ActivityDocumentDetailBinding((LinearLayout) rootView, container, ivReadCount,
          titleView, tvArticleTitle, tvContactUs, tvCreateTime, tvReadCount, tvSubmit);
    }
    // getResourceName converts the recorded ID into its full resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
