/*
 * Generic callback that delivers a whole list of selected objects of type T in one call.
 */
package com.dorvirio.fabriexpert.listener;

import java.util.List;

public interface OnMultipleSelectListener<T> {
    void onCheckedListener(List<T> objs);
}
