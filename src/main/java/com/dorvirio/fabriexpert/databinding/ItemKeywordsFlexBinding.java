/*
 * Binds an inflated item_keywords_flex layout, a LinearLayout root holding an image and a value
 * TextView. inflate creates the tree and calls bind, which looks up both children by ID. bind
 * returns the holder when both are found, or throws a NullPointerException naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemKeywordsFlexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvValue;

    private ItemKeywordsFlexBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.img = img;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeywordsFlexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeywordsFlexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always unattached; when attachToParent is true the root is added
        // afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_keywords_flex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeywordsFlexBinding bind(@NonNull View rootView) {
        int id;
        // img is checked before tv_value; id keeps the ID of the lookup that failed, which the
        // message after the block turns into a resource name.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // both children were found.
            return new ItemKeywordsFlexBinding((LinearLayout) rootView, img, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
