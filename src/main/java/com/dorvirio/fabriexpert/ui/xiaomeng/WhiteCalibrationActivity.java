/*
 * Runs a calibration exchange with the connected Bluetooth device and records it when the user
 * accepts the result. The adjust button sends one adjust-info packet with BLE command 55 and shows
 * a loading dialog. The reply arrives as an EventBus data event on the main thread and is parsed.
 * Its ack sets the flag of a reusable result dialog, which is then shown. Accepting saves the
 * device address with the current date, returns RES_CODE_801 and finishes; declining sends the
 * same packet again. Events are received only between onStart and onStop.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityWhiteCalibrationBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.WhiteAdjustDialog;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 白板校准
 */
public class WhiteCalibrationActivity extends BaseActivity {

    /**
     * Inflated in setLayoutView; initView and setViewState dereference it, so it must exist before
     * they run.
     */
    private ActivityWhiteCalibrationBinding binding;
    /**
     * Built once in initView and reused for every reply, so it must exist before the first data
     * event arrives.
     */
    private WhiteAdjustDialog mDialog;

    @Override
    protected void setLayoutView() {
        binding = ActivityWhiteCalibrationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard matters because EventBus throws if the same subscriber registers twice, and
        // onStart can run again after onStop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so replies or state changes while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(v -> finish());
        binding.adjust.setOnClickListener(view -> {
            // Checked before anything is sent, so no loading dialog is left open for a device that
            // cannot answer.
            if (!(BLeService.getInstance()).isConnected()) {
                ToastUtil.showShortToast("小蒙已断开");
                return;
            }

            // The true flag goes to LoadingDialog.show, and 55 is passed on to writeCharacteristic
            // as the command id.
            writeData2Device(true, 55);
        });

        // A true result accepts the calibration: the record is saved and the screen closes. A
        // false result repeats the same write, with the loading dialog shown again.
        mDialog = new WhiteAdjustDialog(this, t -> {
            if (t) {
                mDialog.dismiss();
                // Stores the address from getDeviceAddress together with the current date,
                // formatted by DateUtil as a string.
                ArgusApp.getInstance().getSession().insertOrReplace(new DeviceAdjustModel(getDeviceAddress(), DateUtil.DateToStr(new Date())));
                // 801 is the result code the launching screen receives when calibration is
                // accepted.
                setResult(AppConstants.RES_CODE_801);
                finish();
            } else {
                writeData2Device(true, 55);
            }
        });
    }

    @Override
    protected void initData() {
        // Sets the title once from the current connection; later changes arrive through
        // setBluetoothStateEvent.
        setViewState(BLeService.getInstance().isConnected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent statusEvent) {
        // 2: connected, 0: disconnected
        switch (statusEvent.status) {
            // Only statuses 2 and 0 are handled; any other status leaves the title unchanged.
            case 2:
                setViewState(true);
                break;
            case 0:
                // On disconnect no reply will come, so the loading dialog is closed here rather
                // than waiting for a data event.
                LoadingDialog.close();
                setViewState(false);
                break;
        }
    }

    private void setViewState(boolean isConnected) {
        binding.titleView.setTitle(isConnected ? "小蒙已连接" : "小蒙未连接");
    }

    private void writeData2Device(boolean event, int bleCommand) {
        // Shown before the write; it is closed by the next data event or by a disconnect.
        LoadingDialog.show(this, event);
        // Posting to the root view runs the write on a later main-loop pass, after the show call
        // has returned.
        binding.getRoot().post(() -> {
            // Builds the adjust-info packet with argument 1 and serializes it with toPacketBytes
            // for the write.
            CommandPacket adjustInfo = Command.getAdjustInfo((byte) 1);
            BLeService.getInstance().writeCharacteristic(adjustInfo.toPacketBytes(), bleCommand);
        });
    }

    //！！！此处接受数据！！！
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent receiveEvent) {
        // Any data event ends the wait, so the dialog closes even when the payload is rejected
        // below.
        LoadingDialog.close();
        if (receiveEvent == null)
            return;
        BluetoothGattCharacteristic characteristic = receiveEvent.getCharacteristic();
        byte[] readawn = characteristic.getValue();
        if (readawn == null || readawn.length < 0)
            return;

        if (readawn.length <= 0 || readawn == null)
            return;

        // Parses the whole array from offset 0. An ack of 0 gives the dialog flag true; any other
        // ack gives false. The dialog is shown in both cases.
        PacketParser pp = new PacketParser();
        pp.parse(readawn, 0, readawn.length);
        CommandPacket cp = pp.getResult();
        mDialog.setFlag(cp.getAck() == 0);
        mDialog.show();
    }
}
