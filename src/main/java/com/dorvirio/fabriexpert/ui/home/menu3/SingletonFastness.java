/*
 * Keeps one process-wide table of Fastness lists keyed by int, reached through getInstance.
 * Callers get a fresh copy of the table, so changing their lists does not change the stored one,
 * and setSparseArray swaps in a whole new table.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.util.SparseArray;

import com.dorvirio.fabriexpert.net.core.model.Fastness;

import java.util.ArrayList;

public class SingletonFastness {

    private SparseArray<ArrayList<Fastness>> mSparseArray = new SparseArray<>();

    /**
     * Builds a new SparseArray and a new ArrayList for each key, but copies only element
     * references, so the Fastness objects are shared. A key whose stored list is null or empty
     * still appears, with an empty list.
     */
    public SparseArray<ArrayList<Fastness>> getNewSparseArray() {
        SparseArray<ArrayList<Fastness>> sparse = new SparseArray<>();
        if (mSparseArray != null && mSparseArray.size() > 0) {
            for (int i = 0; i < mSparseArray.size(); i++) {
                int key = mSparseArray.keyAt(i);
                ArrayList<Fastness> fastnessArrayList = new ArrayList<>();
                ArrayList<Fastness> array = mSparseArray.get(key);
                if (array != null && array.size() > 0) {
                    for (int j = 0; j < array.size(); j++) {
                        fastnessArrayList.add(array.get(j));
                    }
                }
                sparse.put(key, fastnessArrayList);
            }
        }
        return sparse;
    }

    public void setSparseArray(SparseArray<ArrayList<Fastness>> sparseArray) {
        mSparseArray = sparseArray;
        // Null resets to an empty table, so getNewSparseArray can rely on mSparseArray being
        // present.
        if (mSparseArray == null) {
            mSparseArray = new SparseArray<>();
        }
    }

    public static SingletonFastness getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call, and JVM class initialization runs only once.
     */
    private static class SingletonHolder {
        private static final SingletonFastness sInstance = new SingletonFastness();
    }
}
