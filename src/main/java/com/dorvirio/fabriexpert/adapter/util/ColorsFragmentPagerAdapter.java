/*
 * Adds one accessor to the generic fragment pager that exposes its fragment list, indexed by page
 * position.
 */
package com.dorvirio.fabriexpert.adapter.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Pages of the colour book; the screens reach a page's fragment through getFragments.
 */
public class ColorsFragmentPagerAdapter extends FragmentPager2Adapter {

    public ColorsFragmentPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity, fragments);
    }

    /**
     * Returns the list object the constructor received, not a copy.
     */
    public List<Fragment> getFragments() {
        return mFragments;
    }
}
