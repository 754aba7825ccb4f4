/*
 * Wraps an inflated item_fastness_result layout, rooted at a LinearLayout, exposing a RecyclerView
 * and a TextView found inside it. inflate builds the tree and delegates to bind, which looks up
 * both children and throws a NullPointerException naming the first ID that is absent.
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

public final class ItemFastnessResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvFastnessType;

    private ItemFastnessResultBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvFastnessType) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvFastnessType = tvFastnessType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastnessResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastnessResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached; parent, when given, only shapes layout
        // parameters, and addView below attaches it only on request.
        View root = inflater.inflate(R.layout.item_fastness_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastnessResultBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order: recyclerView first, then tv_fastness_type. id is set before
        // each one so the error message below names the view that was missing.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_fastness_type;
            TextView tvFastnessType = rootView.findViewById(id);
            if (tvFastnessType == null) {
                break missingId;
            }

            // A root other than LinearLayout fails here with ClassCastException rather than the
            // missing-ID error.
            return new ItemFastnessResultBinding((LinearLayout) rootView, recyclerView,
                    tvFastnessType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
