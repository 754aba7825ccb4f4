/*
 * Binds an item_fastness_result_inner layout, rooted at a LinearLayout, to typed references for
 * its five children. The inflate overloads create the view tree and hand it to bind. bind checks
 * each child in turn and stops at the first one it cannot find, turning that ID into a resource
 * name for the exception message.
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

public final class ItemFastnessResultInnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TextView tvVLine;

    private ItemFastnessResultInnerBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull LinearLayout llContainer, @NonNull TextView tvLevel,
            @NonNull TextView tvTypeName, @NonNull TextView tvVLine) {
        this.rootView = rootView;
        this.line = line;
        this.llContainer = llContainer;
        this.tvLevel = tvLevel;
        this.tvTypeName = tvTypeName;
        this.tvVLine = tvVLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastnessResultInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastnessResultInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind expects; attaching happens separately via addView.
        View root = inflater.inflate(R.layout.item_fastness_result_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastnessResultInnerBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the code after this block means a lookup returned null, and id then names that
        // lookup; when all five are found the return inside the block is taken and nothing is
        // thrown.
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_container;
            // The result is assigned to a LinearLayout variable, so a view with this ID of some
            // other type raises ClassCastException instead of the missing-view error.
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.tv_v_line;
            TextView tvVLine = rootView.findViewById(id);
            if (tvVLine == null) {
                break missingId;
            }

            // All five references come from the same rootView, so the holder never mixes views
            // from different trees.
            return new ItemFastnessResultInnerBinding((LinearLayout) rootView, line, llContainer,
                    tvLevel, tvTypeName, tvVLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
