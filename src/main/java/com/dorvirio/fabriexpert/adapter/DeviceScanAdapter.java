/*
 * Lists scanned Bluetooth devices by name and tags the device whose address matches the stored one
 * with a "(最近)" suffix.
 */
package com.dorvirio.fabriexpert.adapter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;

public class DeviceScanAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    /**
     * Null or empty means no row gets the suffix. The field is public, so callers may change it
     * before a rebind.
     */
    public String mAddress;

    public DeviceScanAdapter(String address) {
        super(R.layout.item_bluetooth);
        mAddress = address;
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        String name = item.getName();
        // For example, a device named X whose address equals mAddress shows "X  (最近)".
        helper.setText(R.id.name, !TextUtils.isEmpty(mAddress) && mAddress.equals(item.getAddress()) ? name + "  (最近)" : name);
    }
}
