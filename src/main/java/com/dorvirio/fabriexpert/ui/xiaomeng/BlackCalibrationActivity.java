/*
 * Black-level calibration step for a Bluetooth device reached through BLeService. The title tracks
 * the connection, using isConnected at startup and BluetoothStateEvent after that. Adjust writes
 * an adjust-info packet with cmd 56 and shows a loading dialog. The reply comes back as a
 * BluetoothDataEvent, is parsed, and sets the result dialog's flag true when the ack byte is zero.
 * A dialog callback with true opens WhiteCalibrationActivity for result, and false resends the
 * same packet. RES_CODE_801 from that screen is passed up and this screen finishes.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import android.content.Intent;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityBlackCalibrationBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.BlackAdjustDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlackCalibrationActivity extends BaseActivity {
    private ActivityBlackCalibrationBinding binding;
    private BlackAdjustDialog mDialog;

    @Override
    protected void setLayoutView() {
        binding = ActivityBlackCalibrationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events are received only between onStart and onStop, so replies arriving while the white
        // calibration screen covers this one are not handled here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(view -> finish());
        binding.adjust.setOnClickListener(view -> {
            // The write is skipped when disconnected, and a toast is shown instead.
            if (!BLeService.getInstance().isConnected()) {
                ToastUtil.showShortToast("小蒙已断开");
            } else {
                writeData2Device(true, 56);
            }
        });
        // The dialog reports true to move on to white calibration; any other answer retries the
        // same command.
        mDialog = new BlackAdjustDialog(this, flag -> {
            if (flag) {
                mDialog.dismiss();
                startActivityForR();
            } else {
                writeData2Device(true, 56);
            }
        });
    }

    private void startActivityForR() {
        Intent intent = new Intent(this, WhiteCalibrationActivity.class);
        startActivityForResult(intent, AppConstants.OPEN_CODE_302);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RES_CODE_801 for OPEN_CODE_302 is forwarded; any other result leaves this screen
        // open.
        if (AppConstants.OPEN_CODE_302 == requestCode && resultCode == AppConstants.RES_CODE_801) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void initData() {
        boolean isConnected = BLeService.getInstance().isConnected();
        setViewState(isConnected);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Status values other than 2 and 0 are ignored.
        switch (event.status) {
            // connected
            case 2:
                setViewState(true);
                break;
            // disconnected
            case 0:
                // The loading dialog is closed on disconnect, because no data event will arrive to
                // close it.
                LoadingDialog.close();
                setViewState(false);
                break;
        }
    }

    private void setViewState(boolean flag) {
        String state = flag ? "小蒙已连接" : "小蒙未连接";
        binding.titleView.setTitle(state);
    }

    private void writeData2Device(boolean flag, int cmd) {
        LoadingDialog.show(this, flag);
        // The packet is built and written inside a post, so the write runs on the main thread
        // after the loading dialog is shown.
        binding.getRoot().post(() -> {
            CommandPacket packet = Command.getAdjustInfo((byte) 0);
            BLeService.getInstance().writeCharacteristic(packet.toPacketBytes(), cmd);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // The loading dialog closes on any data event, before the null and length checks.
        LoadingDialog.close();
        if (event == null) return;
        byte[] bytes = event.getCharacteristic().getValue();
        if (bytes == null || bytes.length < 0) return;
        // A non-empty value is parsed from offset 0 over its full length, and only the parsed
        // packet's ack byte is read.
        if (bytes.length > 0) {
            PacketParser parser = new PacketParser();
            parser.parse(bytes, 0, bytes.length);
            CommandPacket packet = parser.getResult();
            mDialog.setFlag(packet.getAck() == (byte) 0);
            mDialog.show();
        }
    }
}
