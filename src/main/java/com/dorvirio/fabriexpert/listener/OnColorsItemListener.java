/*
 * Generic single-method callback that delivers one checked item of type T to its listener.
 */
package com.dorvirio.fabriexpert.listener;

public interface OnColorsItemListener<T> {
    void onCheckedListener(T obj);
}
