/*
 * Binds the activity_new_analysis layout to typed references. The inflate methods build the view
 * tree and pass its root to bind. bind looks up eight required children by id and hands them, with
 * the root, to the private constructor. A binding exists only once every child has been found, so
 * each public field is non-null and stays fixed for the binding's life. If a child is missing,
 * bind throws rather than returning a partial binding.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

/**
 * Holds the root LinearLayout and one final field per required child; callers read the fields
 * directly and use getRoot for the view to display.
 */
public final class ActivityNewAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView close;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final CardView onCreate;

  @NonNull
  public final CardView tab1;

  @NonNull
  public final CardView tab2;

  @NonNull
  public final CardView tab3;

  @NonNull
  public final CardView tab4;

  @NonNull
  public final CustomTitleView titleView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what backs the
   * non-null annotations on the fields.
   */
  private ActivityNewAnalysisBinding(@NonNull LinearLayout rootView, @NonNull CardView close,
      @NonNull LinearLayout layoutSelect, @NonNull CardView onCreate, @NonNull CardView tab1,
      @NonNull CardView tab2, @NonNull CardView tab3, @NonNull CardView tab4,
      @NonNull CustomTitleView titleView) {
    this.rootView = rootView;
    this.close = close;
    this.layoutSelect = layoutSelect;
    this.onCreate = onCreate;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from it, while attaching is left to addView below; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_new_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // The order of lookups fixes which id is reported: if both tab2 and tab4 are absent, id still
    // holds R.id.tab2 when the break fires, so only tab2 appears in the message.
    missingId: {
      id = R.id.close;
      CardView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayout layoutSelect = rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.onCreate;
      CardView onCreate = rootView.findViewById(id);
      if (onCreate == null) {
        break missingId;
      }

      id = R.id.tab1;
      CardView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      CardView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      CardView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      CardView tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityNewAnalysisBinding((LinearLayout) rootView, close, layoutSelect, onCreate,
          tab1, tab2, tab3, tab4, titleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
