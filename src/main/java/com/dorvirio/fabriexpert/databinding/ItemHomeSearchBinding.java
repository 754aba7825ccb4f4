/*
 * Holds the category and title TextViews of an inflated item_home_search layout under its
 * LinearLayout root. inflate builds the layout and passes it to bind, which finds both children by
 * ID. A missing child stops bind with a NullPointerException that carries the resource name of its
 * ID.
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

public final class ItemHomeSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvTitle;

    private ItemHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, this inflation succeeds but the addView
        // below throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSearchBinding bind(@NonNull View rootView) {
        int id;
        // tv_category is looked up before tv_title; after a break, getResourceName turns the
        // stored id into a readable name such as the one declared in the layout.
        missingId: {
            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both children come from this one root, and the cast requires that root to be a
            // LinearLayout.
            return new ItemHomeSearchBinding((LinearLayout) rootView, tvCategory, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
