/*
 * Holds two process-wide lists. One is the color cards currently checked, which multi-select pages
 * add and remove and the compare button reads. The other is the TextViews showing a check mark,
 * which single-select pages hide before marking a new card.
 */
package com.dorvirio.fabriexpert.ui.home.menu11;

import android.view.View;
import android.widget.TextView;

import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ColorsCache {
    private ArrayList<ColorsBean> mColorList = new ArrayList<>();
    private List<TextView> mViewList = new ArrayList<>();

    private ColorsCache() {
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * guarantees it is built once.
     */
    private static class SingletonHolder {
        private static final ColorsCache sInstance = new ColorsCache();
    }

    public static ColorsCache getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Returns the live list rather than a copy, so callers see later changes and their own changes
     * reach the cache.
     */
    public ArrayList<ColorsBean> getCheckedColorList() {
        return mColorList;
    }

    /**
     * Null beans are skipped; a card already in the list is added again.
     */
    public void addCheckedColorList(ColorsBean bean) {
        if (null != bean) {
            mColorList.add(bean);
        }
    }

    public boolean exists(String color_no) {
        if (mColorList.size() > 0) {
            for (ColorsBean bean : mColorList) {
                if (color_no.equals(bean.colors_no)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeColorByNo(String color_no) {
        if (mColorList.size() > 0) {
            Iterator<ColorsBean> it = mColorList.iterator();
            while (it.hasNext()) {
                ColorsBean bean = it.next();
                // Removes every entry with a matching number, not just the first. The iterator's
                // remove avoids a ConcurrentModificationException during the loop.
                if (bean.colors_no.equals(color_no)) {
                    it.remove();
                }
            }
        }
    }

    public void clearColors() {
        mColorList.clear();
    }

    /**
     * Hidden views stay in the list, so each later call hides them again until
     * clearCheckedViewList empties it.
     */
    public void hide() {
        for (TextView v : mViewList) {
            v.setVisibility(View.GONE);
        }
    }

    public void addCheckedViewList(TextView tv) {
        mViewList.add(tv);
    }

    public void clearCheckedViewList() {
        mViewList.clear();
    }

}
