/*
 * Binds the item_nine_domain_report layout, a LinearLayout root whose children are four text views
 * (count, date, source, title), an ivRead image view and a nested recyclerView. Both inflate
 * overloads end in bind, which checks the six children in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise the private constructor stores all
 * six beside the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemNineDomainReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivRead;

  /**
   * bind only locates this nested list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  private ItemNineDomainReportBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView date, @NonNull ImageView ivRead, @NonNull RecyclerView recyclerView,
      @NonNull TextView source, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.date = date;
    this.ivRead = ivRead;
    this.recyclerView = recyclerView;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNineDomainReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNineDomainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields its layout params without attaching; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_nine_domain_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNineDomainReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress, so after a break it holds the absent view's id.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      // A match must also be a RecyclerView; the inferred cast on findViewById's result throws
      // ClassCastException if the id belongs to another view type.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemNineDomainReportBinding((LinearLayout) rootView, count, date, ivRead,
          recyclerView, source, title);
    }
    // The numeric id becomes its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
