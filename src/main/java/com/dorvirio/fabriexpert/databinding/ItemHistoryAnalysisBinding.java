/*
 * Binds item_history_analysis, a LinearLayout holding four text views and a nested RecyclerView,
 * and exposes each child as a public final field. inflate builds the tree and passes it to bind.
 * bind resolves the five children in a fixed order and throws on the first missing one, so any
 * children after it are never checked. The nested RecyclerView is only located here; nothing in
 * this class sets its adapter or layout manager.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemHistoryAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  private ItemHistoryAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView date, @NonNull RecyclerView recyclerView, @NonNull TextView source,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.date = date;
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
  public static ItemHistoryAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached, then added by hand when requested, so bind searches under
    // the item root rather than the parent. Passing a null parent together with true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_history_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookup order decides which ID is reported when several are missing: if both date and
    // title are absent, the message names date, because it is checked first.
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

      // The cast requires a LinearLayout root; any other type throws a ClassCastException instead
      // of the missing-ID error.
      return new ItemHistoryAnalysisBinding((LinearLayout) rootView, count, date, recyclerView,
          source, title);
    }
    // id holds the ID of the lookup that failed, turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
