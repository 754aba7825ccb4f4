/*
 * Defers a fragment's data loading until it is visible, calling lazyLoad from setUserVisibleHint
 * or from onActivityCreated, whichever finds the fragment visible first.
 */
package com.dorvirio.fabriexpert.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * fragment 懒加载，可见时才加载数据。
 */
public abstract class LazyFragment extends Fragment {

    protected boolean isLoadCompleted;
    protected boolean isViewCreated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isViewCreated is not set in this class. A subclass has to set it, or this path never
            // loads and only onActivityCreated does.
            if (isViewCreated && !isLoadCompleted) {
                lazyLoad();
                isLoadCompleted = true;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            lazyLoad();
            isLoadCompleted = true;
        }
    }

    /**
     * 可见时加载数据
     */
    protected abstract void lazyLoad();
}
