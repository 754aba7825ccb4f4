/*
 * Single-method callback that passes one string of search content to its listener.
 */
package com.dorvirio.fabriexpert.listener;

public interface ColorsSearchListener {
    void onSearchListener(String content);
}
