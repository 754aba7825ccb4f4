/*
 * Runs the white calibration step, the counterpart of the black step. Tapping adjust sends the
 * adjust-info command with argument 1 under tag 55, and the reply's ack sets the outcome shown by
 * WhiteAdjustDialog. On success, the device address and the current date are stored through
 * DeviceDao before StandardSampleActivity opens; on failure, the command is sent again. State and
 * data events arrive through EventBus while the screen is started.
 */
package com.dorvirio.fabriexpert.ui.home.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityBleConnStep4Binding;
import com.dorvirio.fabriexpert.db.DeviceDao;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.DeviceAdjustBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.StandardSampleActivity;
import com.dorvirio.fabriexpert.utils.BluetoothLeService;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.date.DateUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.WhiteAdjustDialog;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 光学校准第四步
 */
public class BleConnStep4Activity extends BaseActivity {
    private ActivityBleConnStep4Binding binding;
    private WhiteAdjustDialog mDialog;

    private BluetoothLeService mLeService;

    @Override
    protected void setLayoutView() {
        binding = ActivityBleConnStep4Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(v -> finish());
        // Tag 55 is stored on the service, but setBluetoothDataEvent does not check it. Any data
        // event while this screen is registered counts as the white result.
        binding.adjust.setOnClickListener(v -> writeData2Device(true, 55));
        mDialog = new WhiteAdjustDialog(this, adjustResult -> {
            if (adjustResult) {
                mDialog.dismiss();
                // 校准成功，跳转至标样页面
                DeviceDao.insert(new DeviceAdjustBean(ArgusApp.getAddress(), DateUtil.DateToStr(new Date())));   // 记录已校准的设备
                startActivity(this, StandardSampleActivity.class, true);
            } else {
                // 白校准失败，重新发送
                writeData2Device(true, 55);
            }
        });
    }

    @Override
    protected void initData() {
        mLeService = ArgusApp.getInstance().getBluetoothService();
        if (mLeService != null) {
            setViewState(true);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers without an isRegistered check. This stays balanced because nothing else
        // registers this activity, and onStop unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent bluetoothState) {
        int status = bluetoothState.status;
        // Only CONNECTED and DISCONNECTED act; a disconnect calls release on the ArgusApp instance
        // and changes the title.
        switch (status) {
            case BluetoothProfile.STATE_CONNECTING:
                break;
            case BluetoothProfile.STATE_CONNECTED:
                setViewState(true);
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                ArgusApp.getInstance().release();
                setViewState(false);
                break;
        }
    }

    private void setViewState(boolean isConnected) {
        binding.titleView.setTitle(isConnected ? "小蒙已连接" : "小蒙未连接");
    }

    /**
     * 发送数据
     */
    private void writeData2Device(boolean loading, int tag) {

        if (mLeService == null) {
            ToastUtil.showShortToast("设备连接失败");
            return;
        }
        // Same sequence as the black step, but the command argument below is 1 instead of 0.
        LoadingDialog.show(this, loading);
        mLeService.setTag(tag);
        mLeService.setCharacteristicNotification(true);
        mHandler.postDelayed(() -> {
                    CommandPacket targetCmd = Command.getAdjustInfo((byte) 1); // 获取白校准结果
                    byte[] bytes = targetCmd.toPacketBytes();
                    BluetoothGattCharacteristic gattCharacteristic = ArgusApp.getInstance().mWriteGattCharacteristic;
                    if (bytes != null && bytes.length > 0 && gattCharacteristic != null) {
                        gattCharacteristic.setValue(bytes);
                        mLeService.getBluetoothGatt().writeCharacteristic(gattCharacteristic);
                    }
                }
                , 100);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent bluetoothDataEvent) {
        // Loading closes on every data event, before the null and empty checks run.
        LoadingDialog.close();
        if (bluetoothDataEvent == null)  return;
        //getValue
        byte[] value = bluetoothDataEvent.getCharacteristic().getValue();
        if (value == null || value.length < 0) return;
        CommandPacket response = null;
        if (value != null && value.length > 0) {
            PacketParser parser = new PacketParser();
            parser.parse(value, 0, value.length);
            response = parser.getResult();
            // An ack of 0 sets the flag to true and any other value sets it to false; the dialog
            // is shown either way and its callback decides whether to record the calibration or
            // resend.
            mDialog.setFlag(response.getAck() == 0);
            mDialog.show();
        }

    }
}
