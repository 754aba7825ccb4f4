/*
 * Wraps the activity_qc_report layout in an object of typed references to its required views, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind, and bind can also be called alone on a tree that already exists. bind
 * finds each child by id and stops at the first one that is absent. Only when all are present does
 * it pass them, with the root, to the private constructor. The references are final, and getRoot
 * returns that same RelativeLayout root.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQcReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that every instance comes from bind, which has already checked each argument
     * against null.
     */
    private ActivityQcReportBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView leftImg, @NonNull LinearLayout llBack, @NonNull LinearLayout llRight,
            @NonNull MagicIndicator magicIndicator, @NonNull ImageView rightImg,
            @NonNull TextView title, @NonNull RelativeLayout top, @NonNull TextView tvRight,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.leftImg = leftImg;
        this.llBack = llBack;
        this.llRight = llRight;
        this.magicIndicator = magicIndicator;
        this.rightImg = rightImg;
        this.title = title;
        this.top = top;
        this.tvRight = tvRight;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQcReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQcReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root; parent only supplies
        // layout params here, and the attach happens on the next lines so bind gets the root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_qc_report, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, so
            // attaching requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQcReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Ids are tried in a fixed order, so only the first absent one is reported: if both
        // ll_back and title are missing, id still holds R.id.ll_back when the block is left, and
        // the message names ll_back.
        missingId: {
            id = R.id.left_img;
            // findViewById searches rootView and its descendants; a match that is not an ImageView
            // throws ClassCastException at this assignment instead of breaking out.
            ImageView leftImg = rootView.findViewById(id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = rootView.findViewById(id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageView rightImg = rootView.findViewById(id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view given to bind is itself a RelativeLayout.
            return new ActivityQcReportBinding((RelativeLayout) rootView, leftImg, llBack, llRight,
                    magicIndicator, rightImg, title, top, tvRight, viewPager);
        }
        // Converts the numeric id into its full resource name so the exception text names the
        // missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
