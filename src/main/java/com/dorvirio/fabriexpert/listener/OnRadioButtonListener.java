/*
 * Callback that delivers a radio button's int id together with its string value.
 */
package com.dorvirio.fabriexpert.listener;

public interface OnRadioButtonListener {
    void onRadioButtonListener(int id, String value);
}
