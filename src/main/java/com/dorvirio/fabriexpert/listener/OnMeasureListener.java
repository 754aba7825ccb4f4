/*
 * Callback that delivers a list of float arrays of measured values to its listener.
 */
package com.dorvirio.fabriexpert.listener;

import java.util.List;

public interface OnMeasureListener {
    void onMeasureListener(List<float[]> measureList);
}
