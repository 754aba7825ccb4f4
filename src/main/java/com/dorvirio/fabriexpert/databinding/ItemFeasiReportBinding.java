/*
 * Holds typed references to the seven named children of an inflated item_feasi_report layout: a
 * RecyclerView, three ImageViews and three TextViews under a LinearLayout root. Both inflate
 * variants funnel into bind, which resolves every child in declaration order. bind returns only
 * when all seven are found; otherwise it throws a NullPointerException naming the first missing
 * ID.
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

public final class ItemFeasiReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView flowRecycler;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivRead;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvCreator;

    @NonNull
    public final TextView tvTitle;

    private ItemFeasiReportBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView flowRecycler, @NonNull ImageView ivDel, @NonNull ImageView ivImg,
            @NonNull ImageView ivRead, @NonNull TextView tvCreateDate, @NonNull TextView tvCreator,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flowRecycler = flowRecycler;
        this.ivDel = ivDel;
        this.ivImg = ivImg;
        this.ivRead = ivRead;
        this.tvCreateDate = tvCreateDate;
        this.tvCreator = tvCreator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeasiReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeasiReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent still matters when attachToParent is false, because the inflater uses it
        // to build layout parameters for the root.
        View root = inflater.inflate(R.layout.item_feasi_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeasiReportBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go flowRecycler, iv_del, iv_img, iv_read, tv_create_date, tv_creator, tv_title.
        // If both iv_img and tv_title were absent, only iv_img would be reported, because the
        // block is left at the first null.
        missingId: {
            id = R.id.flowRecycler;
            RecyclerView flowRecycler = rootView.findViewById(id);
            if (flowRecycler == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_read;
            ImageView ivRead = rootView.findViewById(id);
            if (ivRead == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = rootView.findViewById(id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_creator;
            TextView tvCreator = rootView.findViewById(id);
            if (tvCreator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Constructed only after every lookup succeeded, so each public field is non-null as
            // its annotation states.
            return new ItemFeasiReportBinding((LinearLayout) rootView, flowRecycler, ivDel, ivImg,
                    ivRead, tvCreateDate, tvCreator, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
