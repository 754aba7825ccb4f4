/*
 * Binds the item_new_std_sample layout, whose LinearLayout root also serves as llBackground, to
 * eight child views: the ll_tv_name layout and seven text views. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks each child in a fixed order and throws on the
 * first that is absent, so a returned binding always has every field set.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemNewStdSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llTvName;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPercentOfPass;

  private ItemNewStdSampleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llTvName, @NonNull TextView tvDa,
      @NonNull TextView tvDb, @NonNull TextView tvDe, @NonNull TextView tvDl,
      @NonNull TextView tvName, @NonNull TextView tvNameLabel, @NonNull TextView tvPercentOfPass) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.llTvName = llTvName;
    this.tvDa = tvDa;
    this.tvDb = tvDb;
    this.tvDe = tvDe;
    this.tvDl = tvDl;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPercentOfPass = tvPercentOfPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStdSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStdSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for that container;
    // attachToParent true then adds the view, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_std_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStdSampleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-id check.
      LinearLayout llBackground = (LinearLayout) rootView;

      // Lookups stop at the first null; with tv_da and tv_db both absent, the message names only
      // tv_da.
      id = R.id.ll_tv_name;
      LinearLayout llTvName = rootView.findViewById(id);
      if (llTvName == null) {
        break missingId;
      }

      id = R.id.tv_da;
      TextView tvDa = rootView.findViewById(id);
      if (tvDa == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = rootView.findViewById(id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_de;
      TextView tvDe = rootView.findViewById(id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_dl;
      TextView tvDl = rootView.findViewById(id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_percent_of_pass;
      TextView tvPercentOfPass = rootView.findViewById(id);
      if (tvPercentOfPass == null) {
        break missingId;
      }

      return new ItemNewStdSampleBinding((LinearLayout) rootView, llBackground, llTvName, tvDa,
          tvDb, tvDe, tvDl, tvName, tvNameLabel, tvPercentOfPass);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
