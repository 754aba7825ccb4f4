/*
 * Measures fabric colors with a Bluetooth instrument and collects the results as a list. Start
 * opens MeasureColorDialog after the calibration check. Each reading then runs as follows: a
 * measure command is written to the device, and the reply arrives as a BluetoothDataEvent. The SCI
 * spectrum from the reply is stored in the dialog and also sent to the server, which turns it into
 * a LabRgb that is checked against the dialog's item. When the dialog's callback sees that enough
 * readings are in, the spectra are averaged, sent to the server once more, and the result is added
 * as a new color at the top of the list. OK copies the list into SingletonColors and opens
 * ColorsListActivity.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.SelectColorsAdapter;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityJyuMeasureColorBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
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

public class JYUMeasureColorActivity extends BaseActivity implements View.OnClickListener {
    private ActivityJyuMeasureColorBinding binding;
    private MeasureColorDialog measureDialog;
    private SelectColorsAdapter mAdapter;
    /**
     * Number of readings per color, read once in initView and passed to the dialog and to
     * measureDialog.add.
     */
    private int measureCount;
    /**
     * Highest number used so far in the "测量颜色 N" labels.
     */
    private int measureIndex;

    @Override
    protected void setLayoutView() {
        binding = ActivityJyuMeasureColorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // events for the whole life of the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        measureCount = getMeasureCount();
        binding.llConnState.setOnClickListener(this);
        binding.instrument.tvStartQc.setOnClickListener(this);
        binding.titleView.setRightListener(v -> ColorsListActivity.startActivityForResult(this, 1015));
        binding.tvCancel.setOnClickListener(v -> finish());

        binding.tvOk.setOnClickListener(v -> {
            SingletonColors.getInstance().addAll(mAdapter.getData());
            ColorsListActivity.startActivityForResult(this, 1017);
        });

        // OK stays disabled until at least one measured color is in the list.
        setViewState(binding.tvOk, false);
        initDialog();
        initAdapter();
    }

    private void initDialog() {
        measureDialog = new MeasureColorDialog(this, items -> {
            // Once the dialog holds measureCount items, their spectra are averaged and posted.
            // Otherwise another measurement is triggered, so with a count of 3 the device is asked
            // again until the third reading is in.
            if(measureCount == measureDialog.getItemCount()) {
                float[] sciResult = SpectrumUtil.calcAvgValue(items);
                // A null average posts nothing, and the dialog stays open.
                if(sciResult == null)
                    return;
                postCalculateSpectrum(0, sciResult);
            }else
                writeData2Device(true, 0x39);
        });
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectColorsAdapter(false, R.drawable.shape_color_3e414a_radius10);
        mAdapter.openLoadAnimation();

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.iv_del) {
                // Deleting clears the bean's flag, but SingletonColors is only updated when OK is
                // tapped.
                mAdapter.getItem(position).isChecked = false;
                mAdapter.remove(position);
                setViewState();
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ColorsListActivity echoes back the code it was started with. Only the list opened from
        // OK (1017) closes this screen as well; the one opened from the title (1015) does not.
        if(resultCode == 1017)
            finish();
    }

    private void setViewState() {
        setViewState(binding.tvOk, mAdapter.getItemCount() >= 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_conn_state:
                startActivity(this, BleConnActivity.class, false);
                break;
            case R.id.tv_start_qc:
                // When onCheckCalibrationStatus returns false, no dialog opens and no measurement
                // starts.
                if(!onCheckCalibrationStatus())
                    return;

                measureDialog.showDialog(measureCount);
                break;
            default:
                break;

        }
    }

    private void setConnState(boolean isConn) {
        setViewConnState(isConn, binding.tvConnState, binding.ivConnState);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isConn = BLeService.getInstance().isConnected();
        setConnState(isConn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // 0: disconnected, 2: connected
        switch (event.status) {
            case 0:
                LoadingDialog.close();
                setConnState(false);
                break;
            case 2:
                setConnState(true);
                break;
        }
    }

    private void writeData2Device(boolean isShow, int writeType) {
        // When the device is disconnected, the measure dialog is closed and mErrorDialog is shown
        // instead of sending anything.
        if (!BLeService.getInstance().isConnected()) {
            measureDialog.dismissDialog();
            mErrorDialog.show();
            return;
        }
        LoadingDialog.show(this, isShow);

        // The command is built and written in a message posted to the root view's queue, so it
        // runs after the loading dialog has been shown.
        binding.getRoot().post(() -> {
            // Asks the device for both SCI and SCE data with UV code None; writeType goes to
            // writeCharacteristic unchanged.
            CommandPacket commandPacket = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None);
            BLeService.getInstance().writeCharacteristic(commandPacket.toPacketBytes(), writeType);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // The loading dialog is closed before any filtering, so it disappears even when the event
        // is ignored below.
        LoadingDialog.close();
        // Bluetooth events go to every registered subscriber, so this screen ignores them unless
        // it is in the foreground.
        if (!ActivityUtils.isForeground(this, getClass().getName()))
            return;

        if (event == null)
            return;

        BluetoothGattCharacteristic characteristic = event.getCharacteristic();
        byte[] databuf = characteristic.getValue();
        if (databuf == null) return;

        PacketParser packetParser = new PacketParser();
        packetParser.parse(databuf, 0, databuf.length);

        CommandPacket payload = packetParser.getResult();
        // A payload that does not unpack into a measurement result yields null and is dropped.
        Instrument.MeasureResult measureResult = Command.unpackMeasureResult(payload);

        if(measureResult == null) {
            return;
        }

        float[] sciResult = measureResult._sci;
        if(sciResult != null && sciResult.length > 0) {
            measureDialog.addSpectrums(sciResult);
        }

        // Every reading is converted on its own so it can be compared with the dialog's item
        // before it is counted.
        postCalculateSpectrum4XIAOMENG(0, sciResult);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Converts the averaged spectrum into a ColorsBean and adds it to the list; mode is passed
     * through to SpectrumUtil.
     */
    public void postCalculateSpectrum(int mode, float[] spectrum) {
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(mode, spectrum)).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult data) {
                if(data != null) {
                    LabRgb labRgb = new LabRgb(data);
                    ColorsBean colorsBean = new ColorsBean(labRgb);
                    // Taking the larger of the last label number and the list size keeps labels
                    // from repeating after deletions. For example, with labels up to 5 and three
                    // rows left, the next label is 6; on a fresh screen, 0 and 0 give 1.
                    measureIndex = Math.max(measureIndex, mAdapter.getData().size()) + 1;
                    colorsBean.colors_no = "测量颜色 " + measureIndex;
                    colorsBean.mSourceFlag = 2;
                    // position records the list size before the insert, while the bean itself goes
                    // in at index 0, so the newest color shows first.
                    colorsBean.position = mAdapter.getData().size();
                    mAdapter.addData(0, colorsBean);
                    setViewState();
                    // The dialog closes only when the server returned data.
                    measureDialog.dismissDialog();
                }

                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });

    }

    public void postCalculateSpectrum4XIAOMENG(int mode, float[] spectrum) {
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(mode, spectrum)).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult data) {
                if(data != null) {
                    LabRgb labRgb = new LabRgb(data);
                    // The aberration is measured between this reading and the dialog's item. Above
                    // 2.0 the reading is flagged isOutOfRange, and a long toast advises taking the
                    // color again.
                    double aberrationValue = ArgusUtils.getAberrationValue(labRgb, measureDialog.getItem());
                    if(aberrationValue > 2.0) {
                        labRgb.isOutOfRange = true;
                        ToastUtil.showLongToast("色差过大，建议重新进行取色");
                    }

                    // measureCount is passed along with the reading so the dialog can tell when
                    // the set is complete.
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
