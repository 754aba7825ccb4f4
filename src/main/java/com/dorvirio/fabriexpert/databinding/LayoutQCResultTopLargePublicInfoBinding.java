/*
 * Binds the layout_q_c_result_top_large_public_info layout, a LinearLayout root holding six
 * TextViews found by id. inflate builds the tree, and bind looks each text view up once, in field
 * order, so callers can set their text through the fields. A missing id makes bind throw
 * NullPointerException naming that id; otherwise the binding holds all six views for its lifetime.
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

public final class LayoutQCResultTopLargePublicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyContact;

  @NonNull
  public final TextView tvDyeFactory;

  @NonNull
  public final TextView tvDyeFactoryContact;

  @NonNull
  public final TextView tvFabric;

  private LayoutQCResultTopLargePublicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColorName, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyContact, @NonNull TextView tvDyeFactory,
      @NonNull TextView tvDyeFactoryContact, @NonNull TextView tvFabric) {
    this.rootView = rootView;
    this.tvColorName = tvColorName;
    this.tvCompany = tvCompany;
    this.tvCompanyContact = tvCompanyContact;
    this.tvDyeFactory = tvDyeFactory;
    this.tvDyeFactoryContact = tvDyeFactoryContact;
    this.tvFabric = tvFabric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQCResultTopLargePublicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQCResultTopLargePublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting a non-null parent supply
    // layout params. The branch below does the attaching, and it throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_q_c_result_top_large_public_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQCResultTopLargePublicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so after a break id is the first absent view. If
    // tv_company is present but tv_company_contact is absent, the message names tv_company_contact
    // and the three later ids are never searched.
    missingId: {
      id = R.id.tv_color_name;
      TextView tvColorName = rootView.findViewById(id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_contact;
      TextView tvCompanyContact = rootView.findViewById(id);
      if (tvCompanyContact == null) {
        break missingId;
      }

      id = R.id.tv_dye_factory;
      TextView tvDyeFactory = rootView.findViewById(id);
      if (tvDyeFactory == null) {
        break missingId;
      }

      id = R.id.tv_dye_factory_contact;
      TextView tvDyeFactoryContact = rootView.findViewById(id);
      if (tvDyeFactoryContact == null) {
        break missingId;
      }

      id = R.id.tv_fabric;
      TextView tvFabric = rootView.findViewById(id);
      if (tvFabric == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new LayoutQCResultTopLargePublicInfoBinding((LinearLayout) rootView, tvColorName,
          tvCompany, tvCompanyContact, tvDyeFactory, tvDyeFactoryContact, tvFabric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
