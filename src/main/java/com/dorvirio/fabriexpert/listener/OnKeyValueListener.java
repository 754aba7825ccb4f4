/*
 * Callback that delivers an int key paired with a string value to its listener.
 */
package com.dorvirio.fabriexpert.listener;

public interface OnKeyValueListener {
    void onKVListener(int key, String value);
}
