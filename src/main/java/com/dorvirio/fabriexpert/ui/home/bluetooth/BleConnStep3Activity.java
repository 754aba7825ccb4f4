/*
 * Runs the black calibration step. Tapping adjust sends the adjust-info command with argument 0
 * under tag 56, and the reply's ack sets the outcome shown by BlackAdjustDialog. When the dialog
 * reports success, it is dismissed and BleConnStep4Activity opens; when it reports failure, the
 * same command is sent again. Connection state and replies arrive through EventBus from the
 * service that step 1 stored on ArgusApp.
 */
package com.dorvirio.fabriexpert.ui.home.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityBleConnStep3Binding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.BluetoothLeService;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.BlackAdjustDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 光学校准第三步
 */
public class BleConnStep3Activity extends BaseActivity {
    private ActivityBleConnStep3Binding binding;
    private BlackAdjustDialog mDialog;

    private BluetoothLeService mLeService;

    @Override
    protected void setLayoutView() {
        binding = ActivityBleConnStep3Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(v -> finish());
        // Tag 56 is stored on the service, but the reply handler here does not check tags. Any
        // data event received while this screen is registered is read as the black result.
        binding.adjust.setOnClickListener(v -> writeData2Device(true, 56));
        mDialog = new BlackAdjustDialog(this, adjustResult -> {
            if (adjustResult) {
                mDialog.dismiss();
                startActivity(this, BleConnStep4Activity.class, false);
            } else {
                // 黑校准失败，重新发送
                writeData2Device(true, 56);
            }
        });
    }

    @Override
    protected void initData() {
        // With no stored service, the title is left as laid out and every later send only shows a
        // toast.
        mLeService = ArgusApp.getInstance().getBluetoothService();
        if (mLeService != null) {
            setViewState(true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens in onResume and is undone in onStop. The isRegistered check
        // prevents a double registration when onResume runs again without an onStop in between.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent bluetoothState) {
        int status = bluetoothState.status;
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
        // Only the title reflects the connection here; there are no readings to hide.
        binding.titleView.setTitle(isConnected ? "小蒙已连接" : "小蒙未连接");
    }

    /**
     * 发送数据
     *
     * @param loading
     * @param code
     */
    private void writeData2Device(boolean loading, final int code) {

        if (mLeService == null) {
            ToastUtil.showShortToast("设备连接失败");
            return;
        }
        // Follows the same pattern as the other screens: show loading, store the tag, enable
        // notifications, and write 100 ms later.
        LoadingDialog.show(this, loading);
        mLeService.setTag(code);
        mLeService.setCharacteristicNotification(true);
        mHandler.postDelayed(() -> {
                    CommandPacket targetCmd = Command.getAdjustInfo((byte) 0); // 获取黑校准结果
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
        if (bluetoothDataEvent == null) return;
        //getValue
        byte[] value = bluetoothDataEvent.getCharacteristic().getValue();
        if (value == null || value.length < 0) return;
        CommandPacket response = null;
        if (value != null && value.length > 0) {
            PacketParser parser = new PacketParser();
            parser.parse(value, 0, value.length);
            response = parser.getResult();
            LogTool.e("返回黑数据ack: " + response.getAck());
            // An ack of 0 sets the flag to true and any other value sets it to false. The dialog
            // opens in both cases so the user sees the outcome.
            mDialog.setFlag(response.getAck() == 0);
            mDialog.show();
        }

    }
}
