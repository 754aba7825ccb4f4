/*
 * Lists scanned Bluetooth devices by name and marks the one whose address matches the saved
 * "device_address" value with a suffix.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;

/**
 * 搜索设备列表 适配器
 **/
public class DeviceScanAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    public String mAddress;

    public DeviceScanAdapter() {
        super(R.layout.item_bluetooth);
        // Read only once here; because the field is public, callers can update it and then refresh
        // the list to move the mark.
        mAddress = ArgusApp.getString("device_address");
    }


    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        String name = item.getName();
        // The saved address must be non-empty and equal the device address exactly, so the suffix
        // appears on at most the matching devices.
        if (!TextUtils.isEmpty(mAddress) && mAddress.equals(item.getAddress())) {
            name += "  (最近)";
        }
        helper.setText(R.id.name, name);
    }

}
