/*
 * Holds one process-wide list of picked colours, created lazily through a static holder class that
 * the JVM initialises on the first getInstance call.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import java.util.ArrayList;
import java.util.List;

public class SingletonColors {

    private SingletonColors() {
    }

    public static SingletonColors getInstance() {
        return SingletonHolder.sInstance;
    }

    public ArrayList<ColorsBean> mColorsList = new ArrayList<ColorsBean>();

    /**
     * Appends without checking for duplicates.
     */
    public void addAll(List<ColorsBean> list) {
        mColorsList.addAll(list);
    }


    public int size() {
        return mColorsList.size();
    }

    /**
     * Removes only the first entry whose colors_no equals no, and does nothing when none matches.
     */
    public void remove(String no) {
        for (int i = 0; i < mColorsList.size(); i++) {
            ColorsBean coloroBean = mColorsList.get(i);
            String data = coloroBean.colors_no;
            if (data.equals(no)) {
                mColorsList.remove(i);
                break;
            }
        }
    }

    public void clear() {
        mColorsList.clear();
    }

    private static class SingletonHolder {
        private static final SingletonColors sInstance = new SingletonColors();
    }
}
