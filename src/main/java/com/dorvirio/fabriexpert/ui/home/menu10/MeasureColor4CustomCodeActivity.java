/*
 * Collects several Bluetooth color readings, checks each one, and once enough are gathered sends
 * their averaged spectrum to the server and opens CustomCodeActivity with the result. The start
 * button shows MeasureColorDialog for measureCount readings; its callback either requests another
 * reading through writeData2Device or averages the data and calls postCalculateSpectrum. Each
 * device reply arrives as a BluetoothDataEvent, is unpacked to SCI reflectances, added to the
 * dialog and turned into a LabRgb by postCalculateSpectrum4XIAOMENG. Registering on EventBus in
 * setLayoutView is undone in onDestroy.
 */
package com.dorvirio.fabriexpert.ui.home.menu10;

import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityMeasureCustomCodeBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.formula.CalcSpectrumResult;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.xiaomeng.BleConnActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.MeasureColorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeasureColor4CustomCodeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMeasureCustomCodeBinding binding;
    private int measureCount;
    private MeasureColorDialog measureDialog;

    @Override
    protected void setLayoutView() {
        binding = ActivityMeasureCustomCodeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        measureCount = getMeasureCount();
        binding.llConnState.setOnClickListener(this);
        binding.instrument.tvStartQc.setOnClickListener(this);
        measureDialog = new MeasureColorDialog(this, (data -> {
            // Runs when the dialog reports its data: at measureCount items the spectra are
            // averaged and sent, otherwise one more reading is requested. With measureCount 3 and
            // two items, a third measurement starts.
            if (measureCount == measureDialog.getItemCount()) {
                float[] reflectances = SpectrumUtil.calcAvgValue(data);
                postCalculateSpectrum(0, reflectances);
            } else {
                writeData2Device(true, 57);
            }
        }));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_conn_state:
                startActivity(this, BleConnActivity.class, false);
                break;
            case R.id.tv_start_qc:
                // No measuring starts until the calibration check passes.
                if (!onCheckCalibrationStatus()) return;
                measureDialog.showDialog(measureCount);
                break;
        }
    }

    private void setConnState(boolean isConn) {
        setViewConnState(isConn, binding.tvConnState, binding.ivConnState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so the indicator is current after returning from
        // BleConnActivity.
        boolean isConn = BLeService.getInstance().isConnected();
        setConnState(isConn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Only statuses 0 and 2 change the indicator; 0 also closes the loading dialog so a
        // pending measurement does not leave it open.
        switch (event.status) {
            case 0: {
                LoadingDialog.close();
                setConnState(false);
            }
            break;
            case 2: {
                setConnState(true);
            }
            break;
        }
    }

    private void writeData2Device(boolean showloading, int logid) {
        // With no connection, the dialog is closed, the inherited error dialog shown and nothing
        // is sent.
        if (!BLeService.getInstance().isConnected()) {
            measureDialog.dismissDialog();
            mErrorDialog.show();
            return;
        }
        LoadingDialog.show(this, showloading);
        BLeService.getInstance().setTag(logid);
        // View.post defers building and writing the command to a later pass of the main loop.
        binding.getRoot().post(() -> {
            // Requests SCI and SCE without UV; only the SCI array is read back in
            // setBluetoothDataEvent.
            CommandPacket measure = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None);
            BLeService.getInstance().writeCharacteristic(measure.toPacketBytes(), logid);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // Closed before the foreground check, so the spinner from writeData2Device closes even for
        // events that are then ignored.
        LoadingDialog.close();
        // Data events arrive over the default bus; only a foreground instance handles them.
        if (!ActivityUtils.isForeground(this, this.getClass().getName()))
            return;
        if (event == null) return;
        byte[] bytes = event.getCharacteristic().getValue();
        if (bytes == null) return;
        PacketParser parser = new PacketParser();
        // The whole characteristic value is parsed as one packet; a null unpack result drops it.
        parser.parse(bytes, 0, bytes.length);
        Instrument.MeasureResult result = Command.unpackMeasureResult(parser.getResult());
        if (result != null) {
            float[] reflectances = result._sci;
            if (reflectances != null && reflectances.length > 0) {
                measureDialog.addSpectrums(reflectances);
            }
            postCalculateSpectrum4XIAOMENG(0, reflectances);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void postCalculateSpectrum(int code, float[] sampleSpectrums) {
        LoadingDialog.show(this);
        // The averaged spectrum is sent with code 0; success closes the dialog and opens
        // CustomCodeActivity with the LabRgb and the list getDeValueList builds for it with 8.
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(code, sampleSpectrums)).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult result) {
                if (result != null) {
                    LabRgb labRgb = new LabRgb(result);
                    measureDialog.dismissDialog();
                    CustomCodeActivity.startActivity(MeasureColor4CustomCodeActivity.this, SpectrumUtil.getDeValueList(labRgb, 8), labRgb);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Converts one reading to LabRgb and compares it with the dialog's current item.
     */
    public void postCalculateSpectrum4XIAOMENG(int code, float[] sampleSpectrums) {
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(code, sampleSpectrums)).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult result) {
                if (result != null) {
                    LabRgb labRgb = new LabRgb(result);
                    LabRgb item = measureDialog.getItem();
                    double diff = ArgusUtils.getAberrationValue(labRgb, item);
                    // A difference above 2.0 marks the reading out of range and shows a warning to
                    // measure again, yet it is still added: 2.5 is flagged, 1.8 is not.
                    if (diff > 2.0) {
                        labRgb.isOutOfRange = true;
                        ToastUtil.showLongToast("色差过大，建议重新进行取色");
                    }
                    measureDialog.add(labRgb, measureCount);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
