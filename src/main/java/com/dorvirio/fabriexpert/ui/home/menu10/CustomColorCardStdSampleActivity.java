/*
 * Takes a standard sample colour from a Bluetooth instrument by measuring it several times and
 * averaging the readings. Tapping the start button opens MeasureColorDialog when
 * onCheckCalibrationStatus allows it. Each measure command is written through BLeService, and the
 * replies arrive as BluetoothDataEvent through EventBus. Each reply is parsed, compared with the
 * dialog's item for colour difference, and added to the dialog. The dialog's callback either asks
 * for another reading or, once the configured count is reached, averages the readings and opens
 * CustomCodeActivity with the result. The activity registers with EventBus when its layout is set
 * and unregisters in onDestroy.
 */
package com.dorvirio.fabriexpert.ui.home.menu10;

import android.bluetooth.BluetoothGatt;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityCustomColorCardStdSampleBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.xiaomeng.BleConnActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ColorsUtil;
import com.dorvirio.fabriexpert.utils.LabRgbUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.MeasureColorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义色卡库-取标样
 */
public class CustomColorCardStdSampleActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCustomColorCardStdSampleBinding binding;
    private MeasureColorDialog measureDialog;
    /**
     * Number of readings to average, read once in initView; compared with the dialog's item count
     * to decide whether to measure again.
     */
    private int measureCount;

    @Override
    protected void setLayoutView() {
        binding = ActivityCustomColorCardStdSampleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        measureCount = getMeasureCount();
        binding.llConnState.setOnClickListener(this);
        binding.instrument.tvStartQc.setOnClickListener(this);

        measureDialog = new MeasureColorDialog(this, list -> {
            // Example: with measureCount 3 and two items in the dialog, the callback sends another
            // measure command; when the third item is in, it averages instead.
            if (measureCount == measureDialog.getItemCount()) {
                float[] calcValue = ColorsUtil.calcAvgValue(list);
                // A null average leaves the dialog open and starts nothing.
                if (calcValue == null) {
                    return;
                }
                LabRgbModel qcColor = LabRgbUtil.xyz2LabRgb(calcValue);
                measureDialog.dismissDialog();
                // The averaged colour is passed to CustomCodeActivity both as-is and through
                // getDeValueList.
                CustomCodeActivity.startActivity(this, LabRgbUtil.getDeValueList(qcColor, 8), qcColor);
            } else {
                writeData2Device(true, 57);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_conn_state:
                startActivity(this, BleConnActivity.class, false);
                break;
            case R.id.tv_start_qc:
                // The dialog is only shown when onCheckCalibrationStatus returns true.
                if (onCheckCalibrationStatus()) {
                    measureDialog.showDialog(measureCount);
                }
                break;
        }
    }

    private void setConnState(boolean connected) {
        setViewConnState(connected, binding.tvConnState, binding.ivConnState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connection state is read directly from BLeService on every resume, not only from state
        // events.
        setConnState(BLeService.getInstance().isConnected());
    }

    /**
     * 蓝牙连接状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        switch (event.status) {
            case BluetoothGatt.STATE_CONNECTED:
                setConnState(true);
                break;
            case BluetoothGatt.STATE_DISCONNECTED:
                // On disconnect any loading dialog is closed, since the data event that normally
                // closes it may not come.
                LoadingDialog.close();
                setConnState(false);
                break;
        }
    }

    /**
     * 写入数据到蓝牙设备
     *
     * @param tag         标识
     * @param showLoading 显示loading框
     */
    private void writeData2Device(boolean showLoading, int tag) {
        // With no connection the measure dialog is dismissed and mErrorDialog shown, and no
        // command is sent.
        if (!BLeService.getInstance().isConnected()) {
            measureDialog.dismissDialog();
            mErrorDialog.show();
            return;
        }
        LoadingDialog.show(this, showLoading);
        // The tag is stored on the service and also passed with the write.
        BLeService.getInstance().setTag(tag);
        // Posting to the root's queue runs the command build and write on the main thread after
        // the loading dialog has been shown.
        binding.getRoot().post(() -> {
            // Requests a measurement with both SCI and SCE components and no UV.
            CommandPacket cp = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None);
            BLeService.getInstance().writeCharacteristic(cp.toPacketBytes(), tag);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // The loading dialog is closed on every data event, before any of the checks below can
        // return early.
        LoadingDialog.close();
        // Events received while this screen is not in the foreground are dropped.
        if (!ActivityUtils.isForeground(this, getClass().getName())) {
            return;
        }
        if (event == null) {
            return;
        }
        final byte[] data = event.getCharacteristic().getValue();
        if (data == null) {
            return;
        }
        PacketParser parser = new PacketParser();
        // The whole characteristic value is parsed as one packet; a null measure result means
        // nothing is added to the dialog.
        parser.parse(data, 0, data.length);
        Instrument.MeasureResult mr = Command.unpackMeasureResult(parser.getResult());
        if (mr != null) {
            final float[] sci = mr._sci;
            if (sci != null && sci.length > 0) {
                measureDialog.addSci2List(sci);
            }
            LabRgbModel labRgbBean = LabRgbUtil.xyz2LabRgb(sci);
            LabRgbModel item = measureDialog.getItem();
            if (item != null) {
                // Colour difference is the straight-line distance in L, a and b between the new
                // reading and the dialog's item. Example: L differing by 3 with a and b equal
                // gives 3, which is above 2, so the reading is flagged and a toast is shown.
                double calcSE = ArgusUtils.formatDouble(Math.sqrt((labRgbBean.getL() - item.getL()) * (labRgbBean.getL() - item.getL()) +
                        (labRgbBean.getA() - item.getA()) * (labRgbBean.getA() - item.getA()) +
                        (labRgbBean.getB() - item.getB()) * (labRgbBean.getB() - item.getB())));
                if (calcSE > 2) {
                    labRgbBean.isOutOfRange = true;
                    ToastUtil.showLongToast("色差过大，建议重新进行取色");
                }
            }
            // A flagged reading is still added; the dialog receives measureCount with each
            // reading.
            measureDialog.add(labRgbBean, measureCount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
