/*
 * Wraps an inflated item_illuminant layout with a LinearLayout root, a check image and a name
 * label. bind finds the image and label by ID but takes llItem from the root itself. A missing
 * image or label makes bind throw a NullPointerException naming that ID.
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

public final class ItemIlluminantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    private ItemIlluminantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull LinearLayout llItem, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.llItem = llItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIlluminantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIlluminantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameters here; attaching is left to the conditional
        // addView.
        View root = inflater.inflate(R.layout.item_illuminant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIlluminantBinding bind(@NonNull View rootView) {
        int id;
        // iv_check is resolved first, and id holds its value if it is absent, so the message after
        // the block names it.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            // The root layout itself serves as the item container
            LinearLayout llItem = (LinearLayout) rootView;

            // llItem came from a cast, not a lookup, so only iv_check and tv_name can cause the
            // missing-ID error, and llItem and getRoot return the same object.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemIlluminantBinding((LinearLayout) rootView, ivCheck, llItem, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
