/*
 * Pairs a device address with the date of its last adjustment as plain strings, and its toString
 * shows both values in quotes.
 */
package com.dorvirio.fabriexpert.model;

public class DeviceAdjustBean {


    /**
     * 设备地址
     */
    public String deviceAddress;

    /**
     * 上一次校正日期
     */
    public String lastAdjustDate;


    public DeviceAdjustBean() {
    }

    public DeviceAdjustBean(String deviceAddress, String lastAdjustDate) {
        this.deviceAddress = deviceAddress;
        this.lastAdjustDate = lastAdjustDate;
    }

    @Override
    public String toString() {
        return "DeviceAdjustBean{" +
                "deviceAddress='" + deviceAddress + '\'' +
                ", lastAdjustDate='" + lastAdjustDate + '\'' +
                '}';
    }
}
