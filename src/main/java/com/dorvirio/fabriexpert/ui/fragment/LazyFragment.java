/*
 * Calls lazyLoad when the fragment becomes visible, either because it is already visible when its
 * activity is created or later through setUserVisibleHint, and records completion in
 * isLoadCompleted.
 */
package com.dorvirio.fabriexpert.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class LazyFragment extends Fragment {
    protected boolean isLoadCompleted;
    protected boolean isViewCreated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only once isViewCreated is true and before any load has completed.
        if (isVisibleToUser && isViewCreated && !isLoadCompleted) {
            lazyLoad();
            isLoadCompleted = true;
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

    protected abstract void lazyLoad();
}
