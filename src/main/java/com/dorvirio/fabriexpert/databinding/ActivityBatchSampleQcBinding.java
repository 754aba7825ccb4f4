/*
 * Holds typed references to the views of the activity_batch_sample_qc layout, whose root is a
 * CoordinatorLayout. These include a toolbar, a RecyclerView, a SampleInfoView and two included
 * sections wrapped in their own bindings. inflate creates the layout and passes it to bind. bind
 * fetches nine views in order and returns a holder only when every one is found; otherwise it
 * throws with the first missing id.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.SampleInfoView;

public final class ActivityBatchSampleQcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addBatchSample;

  /**
   * The batch and collapse sections are exposed as nested binding objects rather than raw views,
   * so callers reach their children through those bindings.
   */
  @NonNull
  public final LayoutBatchSampleBinding batch;

  @NonNull
  public final LayoutCollapseBinding collapse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout restart;

  @NonNull
  public final SampleInfoView std;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckColorDiff;

  @NonNull
  public final TextView tvTitle;

  private ActivityBatchSampleQcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addBatchSample, @NonNull LayoutBatchSampleBinding batch,
      @NonNull LayoutCollapseBinding collapse, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout restart, @NonNull SampleInfoView std, @NonNull Toolbar toolbar,
      @NonNull TextView tvCheckColorDiff, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addBatchSample = addBatchSample;
    this.batch = batch;
    this.collapse = collapse;
    this.recyclerView = recyclerView;
    this.restart = restart;
    this.std = std;
    this.toolbar = toolbar;
    this.tvCheckColorDiff = tvCheckColorDiff;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchSampleQcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSampleQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so the root still picks up the parent's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_sample_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSampleQcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are assigned before each lookup, so after a break id holds the missing view, which the
      // message below reports by name.
      id = R.id.add_batch_sample;
      LinearLayout addBatchSample = rootView.findViewById(id);
      if (addBatchSample == null) {
        break missingId;
      }

      id = R.id.batch;
      View batch = rootView.findViewById(id);
      if (batch == null) {
        break missingId;
      }
      // The included view is handed to LayoutBatchSampleBinding.bind only after its null check and
      // before the remaining lookups, so any exception that call throws comes ahead of the checks
      // on later ids.
      LayoutBatchSampleBinding binding_batch = LayoutBatchSampleBinding.bind(batch);

      id = R.id.collapse;
      View collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }
      // The collapse section is wrapped the same way, at the same point in the lookup order.
      LayoutCollapseBinding binding_collapse = LayoutCollapseBinding.bind(collapse);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restart;
      LinearLayout restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.std;
      SampleInfoView std = rootView.findViewById(id);
      if (std == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_color_diff;
      TextView tvCheckColorDiff = rootView.findViewById(id);
      if (tvCheckColorDiff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a CoordinatorLayout or the
      // cast throws.
      return new ActivityBatchSampleQcBinding((CoordinatorLayout) rootView, addBatchSample,
          binding_batch, binding_collapse, recyclerView, restart, std, toolbar, tvCheckColorDiff,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
