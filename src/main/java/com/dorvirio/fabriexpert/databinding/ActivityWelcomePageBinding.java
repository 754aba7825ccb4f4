/*
 * Binds the welcome page layout to typed references. inflate builds the view tree from
 * R.layout.activity_welcome_page and hands its root to bind. bind looks up the indicator, the two
 * cards and the pager by ID. It either returns a binding holding all four or throws, naming the
 * first one it could not find. Callers use getRoot as the screen's content and the public fields
 * for wiring.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWelcomePageBinding implements ViewBinding {
    public final MagicIndicator magicIndicator;
    /**
     * Kept private so the root is reached only through getRoot, which returns it typed as
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final CardView skip;
    public final CardView startAc;
    public final ViewPager viewPager;

    private ActivityWelcomePageBinding(RelativeLayout rootView, MagicIndicator magicIndicator, CardView skip, CardView startAc, ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.skip = skip;
        this.startAc = startAc;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWelcomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params, and the view
        // is added by hand below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_welcome_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomePageBinding bind(View rootView) {
        // id always holds the ID being looked up, so the exception below names the view that
        // failed. For example, if the indicator is found but the skip card is not, id is left at
        // R.id.skip.
        int id = R.id.magic_indicator;
        MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
        if (magicIndicator != null) {
            id = R.id.skip;
            CardView skip = (CardView) rootView.findViewById(R.id.skip);
            if (skip != null) {
                id = R.id.startAc;
                CardView startAc = (CardView) rootView.findViewById(R.id.startAc);
                if (startAc != null) {
                    id = R.id.view_pager;
                    ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
                    if (viewPager != null) {
                        // rootView must itself be a RelativeLayout, or this cast fails with
                        // ClassCastException.
                        return new ActivityWelcomePageBinding((RelativeLayout) rootView, magicIndicator, skip, startAc, viewPager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
