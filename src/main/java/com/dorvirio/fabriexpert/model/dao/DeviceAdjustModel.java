/*
 * Holds a device address and the last adjustment date as strings, with getters, setters and two
 * constructors; the fields are also public, so both routes change the same values.
 */
package com.dorvirio.fabriexpert.model.dao;

public class DeviceAdjustModel {


    /**
     * address : 机器地址
     */

    public String address;
    public String lastAdjustDate;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLastAdjustDate() {
        return lastAdjustDate;
    }

    public void setLastAdjustDate(String lastAdjustDate) {
        this.lastAdjustDate = lastAdjustDate;
    }

    public DeviceAdjustModel() {

    }

    public DeviceAdjustModel(String address, String lastAdjustDate) {
        this.address = address;
        this.lastAdjustDate = lastAdjustDate;
    }

    @Override
    public String toString() {
        // The text says DeviceAdjustBean and deviceAddress rather than the class and field names,
        // which matters when searching logs.
        return "DeviceAdjustBean{" +
                "deviceAddress='" + address + '\'' +
                ", lastAdjustDate='" + lastAdjustDate + '\'' +
                '}';
    }
}
