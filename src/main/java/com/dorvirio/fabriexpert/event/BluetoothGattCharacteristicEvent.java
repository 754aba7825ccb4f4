/*
 * Pairs a BLE GATT characteristic with an int tag as an event object; the characteristic is fixed
 * at construction, while the tag can be replaced later through setTag.
 */
package com.dorvirio.fabriexpert.event;

import android.bluetooth.BluetoothGattCharacteristic;

public class BluetoothGattCharacteristicEvent {
    private BluetoothGattCharacteristic characteristic;
    private int mTag;

    public BluetoothGattCharacteristicEvent(BluetoothGattCharacteristic characteristic, int tag) {
        this.characteristic = characteristic;
        mTag = tag;
    }

    public BluetoothGattCharacteristic getGattCharacteristic() {
        return characteristic;
    }

    public int getTag() {
        return mTag;
    }

    public void setTag(int tag) {
        mTag = tag;
    }
}
