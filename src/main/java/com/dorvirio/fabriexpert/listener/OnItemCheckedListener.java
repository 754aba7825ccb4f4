/*
 * Generic callback that delivers one checked object of type T, the same shape as
 * OnColorsItemListener.
 */
package com.dorvirio.fabriexpert.listener;

public interface OnItemCheckedListener<T> {
    void onCheckedListener(T obj);
}
