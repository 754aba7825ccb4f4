/*
 * Wraps the activity_qctool layout in an object exposing twenty-six required child views, typed as
 * declared in the layout, along with the RelativeLayout root. Control runs from either inflate
 * overload through bind, or straight into bind for a tree built elsewhere. bind resolves the
 * children one id at a time and then either builds the object through the private constructor or
 * throws, naming the first id it could not find. No state is shared between instances and every
 * field is final, so one binding describes exactly one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CircleAnimationView;
import com.youth.banner.Banner;

/**
 * Every public field is non-null for the life of the instance, because construction is reached
 * only after each lookup in bind has succeeded.
 */
public final class ActivityQctoolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adjust;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final Banner banner;

    /**
     * Typed as LinearLayout, not CardView; the field type has to match the widget under cardView1
     * in the layout, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout cardView1;

    @NonNull
    public final CircleAnimationView circleView;

    @NonNull
    public final CircleAnimationView circleView2;

    @NonNull
    public final LinearLayout help;

    @NonNull
    public final ImageView ivConnState;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout menu;

    /**
     * onMeasure and startConn are CardView fields, so the layout must keep a CardView or a
     * subclass under those ids.
     */
    @NonNull
    public final CardView onMeasure;

    @NonNull
    public final TextView power;

    @NonNull
    public final TextView powerSuffix;

    @NonNull
    public final TextView shidu;

    @NonNull
    public final TextView shiduSuffix;

    @NonNull
    public final CardView startConn;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvCalibration;

    @NonNull
    public final TextView tvConnState;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvQcSett;

    @NonNull
    public final TextView wendu;

    @NonNull
    public final TextView wenduSuffix1;

    @NonNull
    public final TextView wenduSuffix2;

    /**
     * Private and called only from bind, which supplies all twenty-six children non-null, in field
     * order, after the root.
     */
    private ActivityQctoolBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adjust,
            @NonNull ImageView arrow, @NonNull Banner banner, @NonNull LinearLayout cardView1,
            @NonNull CircleAnimationView circleView, @NonNull CircleAnimationView circleView2,
            @NonNull LinearLayout help, @NonNull ImageView ivConnState, @NonNull LinearLayout llBack,
            @NonNull LinearLayout menu, @NonNull CardView onMeasure, @NonNull TextView power,
            @NonNull TextView powerSuffix, @NonNull TextView shidu, @NonNull TextView shiduSuffix,
            @NonNull CardView startConn, @NonNull TextView title, @NonNull LinearLayout topLayout,
            @NonNull TextView tvCalibration, @NonNull TextView tvConnState,
            @NonNull TextView tvDeviceName, @NonNull TextView tvHistory, @NonNull TextView tvQcSett,
            @NonNull TextView wendu, @NonNull TextView wenduSuffix1,
            @NonNull TextView wenduSuffix2) {
        this.rootView = rootView;
        this.adjust = adjust;
        this.arrow = arrow;
        this.banner = banner;
        this.cardView1 = cardView1;
        this.circleView = circleView;
        this.circleView2 = circleView2;
        this.help = help;
        this.ivConnState = ivConnState;
        this.llBack = llBack;
        this.menu = menu;
        this.onMeasure = onMeasure;
        this.power = power;
        this.powerSuffix = powerSuffix;
        this.shidu = shidu;
        this.shiduSuffix = shiduSuffix;
        this.startConn = startConn;
        this.title = title;
        this.topLayout = topLayout;
        this.tvCalibration = tvCalibration;
        this.tvConnState = tvConnState;
        this.tvDeviceName = tvDeviceName;
        this.tvHistory = tvHistory;
        this.tvQcSett = tvQcSett;
        this.wendu = wendu;
        this.wenduSuffix1 = wenduSuffix1;
        this.wenduSuffix2 = wenduSuffix2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root that bind received, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityQctoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQctoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root; passing attachToParent through would
        // make the inflater return parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.activity_qctool, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQctoolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // With twenty-six lookups, a layout missing several ids reports only the earliest in this
        // order: if both banner and wendu are missing, the message names banner, and wendu would
        // surface only after banner is present.
        missingId: {
            id = R.id.adjust;
            LinearLayout adjust = rootView.findViewById(id);
            if (adjust == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.banner;
            // Banner comes from an external library; a view of another class under this id throws
            // ClassCastException at the assignment, not the missing-view exception.
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cardView1;
            LinearLayout cardView1 = rootView.findViewById(id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.circleView;
            CircleAnimationView circleView = rootView.findViewById(id);
            if (circleView == null) {
                break missingId;
            }

            // circleView and circleView2 share a type but need distinct ids, and both must be
            // present for bind to succeed.
            id = R.id.circleView2;
            CircleAnimationView circleView2 = rootView.findViewById(id);
            if (circleView2 == null) {
                break missingId;
            }

            id = R.id.help;
            LinearLayout help = rootView.findViewById(id);
            if (help == null) {
                break missingId;
            }

            id = R.id.iv_conn_state;
            ImageView ivConnState = rootView.findViewById(id);
            if (ivConnState == null) {
                break missingId;
            }

            // R.id.ll_back is one constant for the whole app, but findViewById searches only
            // rootView's subtree, so a view with this id on another screen does not satisfy it.
            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.menu;
            LinearLayout menu = rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.onMeasure;
            CardView onMeasure = rootView.findViewById(id);
            if (onMeasure == null) {
                break missingId;
            }

            id = R.id.power;
            TextView power = rootView.findViewById(id);
            if (power == null) {
                break missingId;
            }

            id = R.id.power_suffix;
            TextView powerSuffix = rootView.findViewById(id);
            if (powerSuffix == null) {
                break missingId;
            }

            id = R.id.shidu;
            TextView shidu = rootView.findViewById(id);
            if (shidu == null) {
                break missingId;
            }

            id = R.id.shidu_suffix;
            TextView shiduSuffix = rootView.findViewById(id);
            if (shiduSuffix == null) {
                break missingId;
            }

            id = R.id.start_conn;
            CardView startConn = rootView.findViewById(id);
            if (startConn == null) {
                break missingId;
            }

            // title is likewise an id used by other layouts; only the view inside this tree is
            // taken.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_calibration;
            TextView tvCalibration = rootView.findViewById(id);
            if (tvCalibration == null) {
                break missingId;
            }

            id = R.id.tv_conn_state;
            TextView tvConnState = rootView.findViewById(id);
            if (tvConnState == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = rootView.findViewById(id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_qc_sett;
            TextView tvQcSett = rootView.findViewById(id);
            if (tvQcSett == null) {
                break missingId;
            }

            id = R.id.wendu;
            TextView wendu = rootView.findViewById(id);
            if (wendu == null) {
                break missingId;
            }

            id = R.id.wendu_suffix1;
            TextView wenduSuffix1 = rootView.findViewById(id);
            if (wenduSuffix1 == null) {
                break missingId;
            }

            id = R.id.wendu_suffix2;
            TextView wenduSuffix2 = rootView.findViewById(id);
            if (wenduSuffix2 == null) {
                break missingId;
            }

            // The root itself is cast to RelativeLayout, so a layout whose root is another
            // ViewGroup fails here with ClassCastException even after every child was found.
            return new ActivityQctoolBinding((RelativeLayout) rootView, adjust, arrow, banner,
                    cardView1, circleView, circleView2, help, ivConnState, llBack, menu, onMeasure,
                    power, powerSuffix, shidu, shiduSuffix, startConn, title, topLayout,
                    tvCalibration, tvConnState, tvDeviceName, tvHistory, tvQcSett, wendu,
                    wenduSuffix1, wenduSuffix2);
        }
        // id holds the constant of the failed lookup, and getResourceName turns it into a readable
        // resource name for the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
