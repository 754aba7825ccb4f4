/*
 * Single-method callback that reports a yes-or-no boolean result to the implementing listener.
 */
package com.dorvirio.fabriexpert.listener;

public interface OKClickListener {
    void onClickListener(boolean isOk);
}
