/*
 * Shows a bottom-anchored, cancelable list of scanned Bluetooth devices and hands the tapped
 * device to a caller-supplied listener. The scanner feeds each found device into addData, which
 * filters by name before appending it to the adapter. The adapter is built with the address stored
 * in MMKV under "mmkv_device_address", or an empty string when none is stored. Tapping a row
 * dismisses the dialog first and then reports the device, so the listener runs after the dialog is
 * gone. The disconnect view only dismisses the dialog.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.DeviceScanAdapter;
import com.dorvirio.fabriexpert.listener.OnItemCheckedListener;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;
import com.tencent.mmkv.MMKV;

public class DeviceScanDialog {

    private View view;
    private Dialog mDialog;
    private DeviceScanAdapter mAdapter;

    public DeviceScanDialog(Context context, OnItemCheckedListener<BluetoothDevice> listener) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_ble, null);
        TextView disconnect = view.findViewById(R.id.disconnect);
        disconnect.setOnClickListener(view1 -> {
            dismiss();
        });
        mDialog = new Dialog(context,R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCancelable(true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(recyclerView.getContext()));
        // Read once at construction and handed to the adapter.
        String address = MMKV.defaultMMKV().decodeString("mmkv_device_address", "");
        mAdapter = new DeviceScanAdapter(address);
        // With isFirstOnly(false), the ALPHAIN fade runs every time a row scrolls into view, not
        // only the first time.
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // With a null listener, row taps do nothing, not even dismiss.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (listener != null) {
                dismiss();
                listener.onCheckedListener(mAdapter.getItem(position));
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    public void addData(BluetoothDevice device) {
        // BluetoothDevice.equals compares addresses, so repeated scan results for the same device
        // are added only once.
        if (!mAdapter.getData().contains(device)) {
            String deviceName = device.getName();
            // Names that are null, empty or the literal text "null" are dropped. Of the rest, only
            // names starting with "CL" are kept: "CL-200" is added, while "XY-1" is ignored.
            if (!TextUtils.isEmpty(deviceName) && !deviceName.equals("null")) {
                boolean isCL = deviceName.startsWith("CL");
                if (isCL) {
                    LogTool.e("设备名称=" + device.getName() + ", 地址=" + device.getAddress());
                    mAdapter.addData(device);
                }
            }
        }
    }


    public void showDialog() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns false instead of throwing when no dialog exists.
     */
    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }


}
