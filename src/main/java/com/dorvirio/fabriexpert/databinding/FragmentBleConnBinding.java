/*
 * Gives typed, named access to the child views of the fragment_ble_conn layout so callers skip
 * repeated ID lookups. A caller either calls inflate, which builds the tree from the layout
 * resource, can add it to a parent and then binds it, or passes an existing tree to bind. bind
 * looks up every required child by ID in a fixed order and builds an instance only when each
 * lookup succeeds; otherwise it throws, naming the first ID it could not find. An instance holds
 * only final references, so it keeps pointing at the tree it was bound to even if views are later
 * swapped in the hierarchy.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CircleAnimationView;

/**
 * The constructor is private, so bind is the only way to create an instance, and bind lets none
 * through unless every field below can be filled.
 */
public final class FragmentBleConnBinding implements ViewBinding {
    /**
     * Each public field is set once in the constructor from a lookup in bind and is never null in
     * a constructed instance, because bind throws before construction if any lookup returns null.
     */
    public final LinearLayout adjust;
    /**
     * Declared as CircleAnimationView, so the view with ID circleView in the layout must be that
     * class or a subclass, or the cast in bind throws ClassCastException.
     */
    public final CircleAnimationView circleView;
    public final LinearLayout help;
    /**
     * Typed as FrameLayout, while the other iv_ fields are ImageViews; the cast in bind uses this
     * type, so the iv_connected element must be a FrameLayout.
     */
    public final FrameLayout ivConnected;
    public final ImageView ivFinger;
    public final ImageView ivNotConnected;
    public final LinearLayout llConnected;
    public final LinearLayout llNotConnected;
    public final LinearLayout menu;
    /**
     * The TextView fields expose only TextView methods; a subclass placed in the layout still
     * passes the cast but needs a further cast to reach its own methods.
     */
    public final TextView power;
    public final TextView powerSuffix;
    public final TextView shidu;
    public final TextView shiduSuffix;
    public final TextView startConn;
    public final TextView startMeasure;
    public final TextView title;
    public final ImageView titleDotView;
    public final LinearLayout topLayout;
    public final TextView tvCalibration;
    public final TextView wendu;
    public final TextView wenduSuffix1;
    public final TextView wenduSuffix2;

    /**
     * Stores the references exactly as bind passes them and checks nothing, so the no-null rule
     * for the fields rests entirely on bind.
     */
    private FragmentBleConnBinding(LinearLayout rootView, LinearLayout adjust, CircleAnimationView circleView, LinearLayout help, FrameLayout ivConnected, ImageView ivFinger, ImageView ivNotConnected, LinearLayout llConnected, LinearLayout llNotConnected, LinearLayout menu, TextView power, TextView powerSuffix, TextView shidu, TextView shiduSuffix, TextView startConn, TextView startMeasure, TextView title, ImageView titleDotView, LinearLayout topLayout, TextView tvCalibration, TextView wendu, TextView wenduSuffix1, TextView wenduSuffix2) {
        this.rootView = rootView;
        this.adjust = adjust;
        this.circleView = circleView;
        this.help = help;
        this.ivConnected = ivConnected;
        this.ivFinger = ivFinger;
        this.ivNotConnected = ivNotConnected;
        this.llConnected = llConnected;
        this.llNotConnected = llNotConnected;
        this.menu = menu;
        this.power = power;
        this.powerSuffix = powerSuffix;
        this.shidu = shidu;
        this.shiduSuffix = shiduSuffix;
        this.startConn = startConn;
        this.startMeasure = startMeasure;
        this.title = title;
        this.titleDotView = titleDotView;
        this.topLayout = topLayout;
        this.tvCalibration = tvCalibration;
        this.wendu = wendu;
        this.wenduSuffix1 = wenduSuffix1;
        this.wenduSuffix2 = wenduSuffix2;
    }

    /**
     * Root of the layout; bind casts the passed view itself to LinearLayout, so the layout's top
     * element must be a LinearLayout.
     */
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout_
     * attributes are not applied until the caller adds the view somewhere.
     */
    public static FragmentBleConnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBleConnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false even when attachToParent is true still lets the inflater build layout
        // params from parent, and keeps the return value the layout's own root rather than the
        // parent, which is what bind needs.
        View view = inflater.inflate(R.layout.fragment_ble_conn, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent)
        {
            parent.addView(view);
        }
        // Binding runs after attaching, so if bind throws, the view has already been added to
        // parent.
        return bind(view);
    }

    /**
     * Each lookup uses findViewById, which searches the given view and its descendants, and sits
     * inside the success branch of the previous one, so the first null skips straight to the throw
     * at the end; a null view fails on the first findViewById with a NullPointerException that
     * names no ID.
     */
    public static FragmentBleConnBinding bind(View view) {
        // missingId is set just before each lookup, so when the nesting falls through it still
        // holds the ID that failed; for example, if adjust is found but circleView is not, the
        // second check fails and missingId equals R.id.circleView.
        int missingId = R.id.adjust;
        // Each cast assumes the view with this ID has the declared class; a mismatch throws
        // ClassCastException here instead of the NullPointerException below.
        LinearLayout adjust = (LinearLayout) view.findViewById(R.id.adjust);
        if (adjust != null) {
            // Lookups follow the order of the field declarations, so when several views are
            // missing, only the first in that order is reported.
            missingId = R.id.circleView;
            CircleAnimationView circleView = (CircleAnimationView) view.findViewById(R.id.circleView);
            if (circleView != null) {
                missingId = R.id.help;
                LinearLayout help = (LinearLayout) view.findViewById(R.id.help);
                if (help != null) {
                    missingId = R.id.iv_connected;
                    FrameLayout ivConnected = (FrameLayout) view.findViewById(R.id.iv_connected);
                    if (ivConnected != null) {
                        missingId = R.id.iv_finger;
                        ImageView ivFinger = (ImageView) view.findViewById(R.id.iv_finger);
                        if (ivFinger != null) {
                            missingId = R.id.iv_not_connected;
                            ImageView ivNotConnected = (ImageView) view.findViewById(R.id.iv_not_connected);
                            if (ivNotConnected != null) {
                                missingId = R.id.ll_connected;
                                LinearLayout llConnected = (LinearLayout) view.findViewById(R.id.ll_connected);
                                if (llConnected != null) {
                                    missingId = R.id.ll_not_connected;
                                    LinearLayout llNotConnected = (LinearLayout) view.findViewById(R.id.ll_not_connected);
                                    if (llNotConnected != null) {
                                        missingId = R.id.menu;
                                        LinearLayout menu = (LinearLayout) view.findViewById(R.id.menu);
                                        if (menu != null) {
                                            missingId = R.id.power;
                                            TextView power = (TextView) view.findViewById(R.id.power);
                                            if (power != null) {
                                                missingId = R.id.power_suffix;
                                                TextView powerSuffix = (TextView) view.findViewById(R.id.power_suffix);
                                                if (powerSuffix != null) {
                                                    missingId = R.id.shidu;
                                                    TextView shidu = (TextView) view.findViewById(R.id.shidu);
                                                    if (shidu != null) {
                                                        missingId = R.id.shidu_suffix;
                                                        TextView shiduSuffix = (TextView) view.findViewById(R.id.shidu_suffix);
                                                        if (shiduSuffix != null) {
                                                            missingId = R.id.start_conn;
                                                            TextView startConn = (TextView) view.findViewById(R.id.start_conn);
                                                            if (startConn != null) {
                                                                missingId = R.id.start_measure;
                                                                TextView startMeasure = (TextView) view.findViewById(R.id.start_measure);
                                                                if (startMeasure != null) {
                                                                    missingId = R.id.title;
                                                                    TextView title = (TextView) view.findViewById(R.id.title);
                                                                    if (title != null) {
                                                                        missingId = R.id.title_dot_view;
                                                                        ImageView titleDotView = (ImageView) view.findViewById(R.id.title_dot_view);
                                                                        if (titleDotView != null) {
                                                                            missingId = R.id.topLayout;
                                                                            LinearLayout topLayout = (LinearLayout) view.findViewById(R.id.topLayout);
                                                                            if (topLayout != null) {
                                                                                missingId = R.id.tv_calibration;
                                                                                TextView tvCalibration = (TextView) view.findViewById(R.id.tv_calibration);
                                                                                if (tvCalibration != null) {
                                                                                    missingId = R.id.wendu;
                                                                                    TextView wendu = (TextView) view.findViewById(R.id.wendu);
                                                                                    if (wendu != null) {
                                                                                        missingId = R.id.wendu_suffix1;
                                                                                        TextView wenduSuffix1 = (TextView) view.findViewById(R.id.wendu_suffix1);
                                                                                        if (wenduSuffix1 != null) {
                                                                                            missingId = R.id.wendu_suffix2;
                                                                                            TextView wenduSuffix2 = (TextView) view.findViewById(R.id.wendu_suffix2);
                                                                                            if (wenduSuffix2 != null) {
                                                                                                // Reached only when all 22 lookups have succeeded;
                                                                                                // the root itself is cast to LinearLayout here, so a
                                                                                                // root of another type fails with ClassCastException
                                                                                                // after all children were found.
                                                                                                return new FragmentBleConnBinding((LinearLayout) view, adjust, circleView, help, ivConnected, ivFinger, ivNotConnected, llConnected, llNotConnected, menu, power, powerSuffix, shidu, shiduSuffix, startConn, startMeasure, title, titleDotView, topLayout, tvCalibration, wendu, wenduSuffix1, wenduSuffix2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view, for example ending in id/circleView, rather than showing a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
