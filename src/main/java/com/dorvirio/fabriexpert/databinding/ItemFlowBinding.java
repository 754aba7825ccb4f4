/*
 * Wraps an item_flow layout whose root is itself a TextView and exposes that same view as tvValue.
 * inflate creates it and bind casts it, without any ID lookups.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

import java.util.Objects;

public final class ItemFlowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvValue;

    private ItemFlowBinding(@NonNull TextView rootView, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlowBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // tvValue is the root cast, not a child found by ID, so tvValue and getRoot return the
        // same object; a root that is not a TextView throws ClassCastException here.
        TextView tvValue = (TextView) rootView;

        return new ItemFlowBinding((TextView) rootView, tvValue);
    }
}
