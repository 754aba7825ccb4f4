/*
 * Callback with no arguments, invoked to signal a click on the top mask.
 */
package com.dorvirio.fabriexpert.listener;

public interface OnClickTopMaskListener {
    void onMaskClickListener();
}
