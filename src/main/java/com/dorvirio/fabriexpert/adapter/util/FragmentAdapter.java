/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, with optional
 * page titles taken from a parallel list.
 */
package com.dorvirio.fabriexpert.adapter.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitleList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> tileList) {
        super(fm);
        this.mFragments = fragments;
        this.mTitleList = tileList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null or empty fragment list gives zero pages.
        return mFragments != null && mFragments.isEmpty() == false ? mFragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title list every page title is empty; with one, the list needs an entry for
        // each page position, or get throws.
        if (mTitleList != null) {
            return mTitleList.get(position);
        } else {
            return "";
        }
    }

}
