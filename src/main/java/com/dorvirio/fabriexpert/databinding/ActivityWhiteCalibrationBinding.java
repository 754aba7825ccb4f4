/*
 * Binds the white calibration screen. inflate expands R.layout.activity_white_calibration and
 * passes the root to bind. bind finds the adjust text view, the cancel text view and the title
 * view by ID, in that order. It returns a binding only when all three exist; otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityWhiteCalibrationBinding implements ViewBinding {
    public final TextView adjust;
    public final TextView cancel;
    private final LinearLayout rootView;
    public final CustomTitleView titleView;

    private ActivityWhiteCalibrationBinding(LinearLayout rootView, TextView adjust, TextView cancel, CustomTitleView titleView) {
        this.rootView = rootView;
        this.adjust = adjust;
        this.cancel = cancel;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWhiteCalibrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWhiteCalibrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adding the view here rather than through the inflater means bind sees the same root
        // either way. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_white_calibration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWhiteCalibrationBinding bind(View rootView) {
        // Updated before each lookup. For example, if adjust is found but cancel is not, the
        // thrown message names R.id.cancel rather than R.id.adjust.
        int id = R.id.adjust;
        TextView adjust = (TextView) rootView.findViewById(R.id.adjust);
        if (adjust != null) {
            id = R.id.cancel;
            TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
            if (cancel != null) {
                id = R.id.titleView;
                CustomTitleView titleView = (CustomTitleView) rootView.findViewById(R.id.titleView);
                if (titleView != null) {
                    // Casts the root to LinearLayout, the type getRoot returns; a root of another
                    // class makes this cast fail.
                    return new ActivityWhiteCalibrationBinding((LinearLayout) rootView, adjust, cancel, titleView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
