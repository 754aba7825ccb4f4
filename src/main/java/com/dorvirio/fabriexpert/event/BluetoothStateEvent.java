/*
 * Wraps one Bluetooth connection status value so it can be passed around as an event object.
 */
package com.dorvirio.fabriexpert.event;

/**
 * 蓝牙连接状态: status is a BluetoothProfile state, 2 connected and 0 disconnected.
 */
public class BluetoothStateEvent {

	public int status;

	public BluetoothStateEvent(int status) {
		this.status = status;
	}
}
