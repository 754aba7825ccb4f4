/*
 * Orders ColorsBean objects ascending by their de value, using Double.compare.
 */
package com.dorvirio.fabriexpert.utils;

import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import java.util.Comparator;

class DeValueComparator implements Comparator<ColorsBean> {
    @Override
    public int compare(ColorsBean o1, ColorsBean o2) {
        return Double.compare(o1.de, o2.de);
    }
}
