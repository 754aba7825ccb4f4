/*
 * Backs a ViewPager2 with fragments created ahead of time: each page position maps straight to the
 * list entry with that index.
 */
package com.dorvirio.fabriexpert.adapter.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed fragment list.
 */
public class FragmentPager2Adapter extends FragmentStateAdapter {

    /**
     * Shared with subclasses; may be null, which getItemCount treats as no pages.
     */
    protected List<Fragment> mFragments;

    public FragmentPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new one; position runs from 0 to
        // getItemCount() - 1.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages instead of a NullPointerException.
        return mFragments != null ? mFragments.size() : 0;
    }
}
