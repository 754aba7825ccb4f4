/*
 * Wraps a BLE GATT characteristic with an int tag as a plain event; both fields are public, so the
 * getters are only one way to read them.
 */
package com.dorvirio.fabriexpert.event;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 蓝牙传来的数据
 */

public class BluetoothDataEvent {

	public BluetoothGattCharacteristic data;
	public int mTag;
	public BluetoothGattCharacteristic getCharacteristic() {
		return data;
	}

	/**
	 * Leaves data null and mTag at 0.
	 */
	public BluetoothDataEvent() {
		super();
	}

	public BluetoothDataEvent(BluetoothGattCharacteristic data) {
		super();
		this.data = data;
	}

	public BluetoothDataEvent(BluetoothGattCharacteristic data,int tag)
	{
		super();
		this.data=data;
		mTag=tag;
	}

	public int getTag()
	{
		return mTag;
	}
}
