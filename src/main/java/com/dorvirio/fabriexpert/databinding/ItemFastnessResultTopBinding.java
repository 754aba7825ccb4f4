/*
 * Gives typed access to the LinearLayout root of an inflated item_fastness_result_top layout and
 * to nothing else. It exposes no child fields, so bind only checks and casts the root.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

import java.util.Objects;

public final class ItemFastnessResultTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemFastnessResultTopBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastnessResultTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastnessResultTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fastness_result_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastnessResultTopBinding bind(@NonNull View rootView) {
        // No children are looked up, so this null check and the cast are the only ways bind can
        // fail: NullPointerException with the message "rootView", or ClassCastException for a
        // non-LinearLayout root.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemFastnessResultTopBinding((LinearLayout) rootView);
    }
}
