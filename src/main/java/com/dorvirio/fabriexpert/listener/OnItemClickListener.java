/*
 * Callback that delivers the int position of a clicked item to its listener.
 */
package com.dorvirio.fabriexpert.listener;

public interface OnItemClickListener {
    void onClickListener(int position);
}
