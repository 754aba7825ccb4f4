/*
 * Callback that passes the string id of an item being removed to its listener.
 */
package com.dorvirio.fabriexpert.listener;

public interface OnItemRemoveListener {
    void onItemRemoveListener(String id);
}
