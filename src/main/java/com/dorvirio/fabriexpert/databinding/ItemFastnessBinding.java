/*
 * Holds the views of one inflated item_fastness layout, whose root is a RelativeLayout, so callers
 * can reach its five named children without lookups of their own. Both inflate variants build the
 * tree and pass it to bind. bind resolves the children by ID in a fixed order and either returns
 * the holder or throws, naming the first ID it could not find.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;

public final class ItemFastnessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View leftView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView radioButton;

    @NonNull
    public final View rightView;

    @NonNull
    public final TextView tvFastnessTypeName;

    private ItemFastnessBinding(@NonNull RelativeLayout rootView, @NonNull View leftView,
            @NonNull TextView name, @NonNull ImageView radioButton, @NonNull View rightView,
            @NonNull TextView tvFastnessTypeName) {
        this.rootView = rootView;
        this.leftView = leftView;
        this.name = name;
        this.radioButton = radioButton;
        this.rightView = rightView;
        this.tvFastnessTypeName = tvFastnessTypeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastnessBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false yields a detached tree whose root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout parameters and
        // the explicit addView does the attaching; a true attachToParent with a null parent fails
        // there with a NullPointerException.
        View root = inflater.inflate(R.layout.item_fastness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastnessBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so after a break id still holds the missing
        // one; for example, if leftView is found but name is absent, the block exits at R.id.name
        // and the message reports that resource name.
        missingId: {
            id = R.id.leftView;
            View leftView = rootView.findViewById(id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.radioButton;
            ImageView radioButton = rootView.findViewById(id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.rightView;
            View rightView = rootView.findViewById(id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.tv_fastness_type_name;
            TextView tvFastnessTypeName = rootView.findViewById(id);
            if (tvFastnessTypeName == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a RelativeLayout, even if
            // every child was found.
            return new ItemFastnessBinding((RelativeLayout) rootView, leftView, name, radioButton,
                    rightView, tvFastnessTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
