/*
 * Takes colour readings from a Bluetooth instrument, averages several readings into one Lab/RGB
 * colour, and gathers the results in a list that is handed to ColorsListActivity. Pressing start
 * opens MeasureColorDialog for measureCount readings. Each time the dialog calls back, either
 * another measure command is written to the device or, once enough readings are held, the average
 * becomes a new ColorsBean at the top of the list. Device replies arrive as EventBus events on the
 * main thread, are parsed into XYZ values and are added to the dialog. Each reading is flagged
 * when it lies more than 2 Lab units from the reading the dialog holds as its reference.
 * Registration with EventBus starts in setLayoutView and ends in onDestroy.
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
import com.dorvirio.fabriexpert.databinding.ActivityInstrumentColorBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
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

public class InstrumentColorActivity extends BaseActivity implements View.OnClickListener {

    private ActivityInstrumentColorBinding binding;
    private SelectColorsAdapter mAdapter;
    /**
     * measureCount is the number of readings averaged into one colour. measureIndex is the highest
     * label number given out so far.
     */
    private int measureCount;
    private int measureIndex;
    private MeasureColorDialog measureDialog;

    @Override
    protected void setLayoutView() {
        binding = ActivityInstrumentColorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        measureCount = getMeasureCount();
        binding.llConnState.setOnClickListener(this);
        binding.instrument.tvStartQc.setOnClickListener(this);
        binding.titleView.setRightListener(view -> ColorsListActivity.startActivityForResult(this, 1015));
        binding.tvCancel.setOnClickListener(view -> finish());
        // Confirming copies every listed colour into the shared SingletonColors store before
        // opening the list screen with request 1017. The button is enabled only while at least one
        // colour is listed.
        binding.tvOk.setOnClickListener(view -> {
            SingletonColors.getInstance().addAll(mAdapter.getData());
            ColorsListActivity.startActivityForResult(this, 1017);
        });
        setViewState(binding.tvOk, false);
        initDialog();
        initAdapter();
    }

    private void initDialog() {
        // The dialog's callback decides whether to finish or continue. When the dialog holds
        // exactly measureCount readings, their XYZ values are averaged and converted; otherwise
        // another measure command (0x39) is sent. A null average ends the callback without adding
        // a colour or closing the dialog.
        measureDialog = new MeasureColorDialog(this, list -> {
            if (measureCount == measureDialog.getItemCount()) {
                float[] xyzAvg = ColorsUtil.calcAvgValue(list);
                if (null == xyzAvg) {
                    return;
                }
                LabRgbModel labRgbModel = LabRgbUtil.xyz2LabRgb(xyzAvg);
                ColorsBean item = new ColorsBean();
                item.colors_l = labRgbModel.L;
                item.colors_a = labRgbModel.a;
                item.colors_b = labRgbModel.b;
                item.red = labRgbModel.red;
                item.green = labRgbModel.green;
                item.blue = labRgbModel.blue;
                // The label number keeps counting up and is never reused after a deletion. New
                // colours go to the top, and position stores the size before insertion.
                measureIndex = Math.max(measureIndex, mAdapter.getData().size()) + 1;
                item.colors_no = "测量颜色 " + measureIndex;
                item.mSourceFlag = 2;
                item.position = mAdapter.getData().size();
                mAdapter.addData(0, item);
                setViewState();
                measureDialog.dismissDialog();
            } else {
                writeData2Device(true, 0x39);
            }
        });
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectColorsAdapter(false, R.drawable.shape_color_3e414a_radius10);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Clearing isChecked before removal stops the deleted item from staying marked as
            // selected. Removal then re-evaluates whether the confirm button stays enabled.
            if (id == R.id.iv_del) {
                ColorsBean item = (ColorsBean) mAdapter.getItem(position);
                item.isChecked = false;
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
        // ColorsListActivity returning 1017 closes this screen as well.
        if (resultCode == 1017) {
            finish();
        }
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
                // The dialog opens only when the calibration check in the base class passes.
                if (onCheckCalibrationStatus()) {
                    measureDialog.showDialog(measureCount);
                }
                break;
        }
    }

    private void setConnState(boolean isConnected) {
        setViewConnState(isConnected, binding.tvConnState, binding.ivConnState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connection indicator is refreshed from the service's current state each time the
        // screen comes back into view.
        setConnState(BLeService.getInstance().isConnected());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Status 0 is treated as disconnected and also closes any pending loading dialog. Status 2
        // is treated as connected, and every other status is ignored.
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

    /**
     * Without a connection, the measuring dialog is closed and the base class error dialog is
     * shown instead. With a connection, the measure command asks for both SCI and SCE with no UV.
     * The command is posted to the root view so it is written on a later main-thread pass, after
     * the loading dialog is shown.
     */
    private void writeData2Device(boolean isShowDialog, int what) {
        if (!BLeService.getInstance().isConnected()) {
            measureDialog.dismissDialog();
            mErrorDialog.show();
            return;
        }
        LoadingDialog.show(this, isShowDialog);
        binding.getRoot().post(() -> {
            CommandPacket cmd = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None);
            BLeService.getInstance().writeCharacteristic(cmd.toPacketBytes(), what);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // The loading dialog is closed before any check, so it never stays up even when the reply
        // is ignored because this screen is not in the foreground.
        LoadingDialog.close();
        if (!ActivityUtils.isForeground(this, getClass().getName())) {
            return;
        }
        if (event == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = event.getCharacteristic();
        byte[] value = characteristic.getValue();
        if (value == null) {
            return;
        }
        PacketParser parser = new PacketParser();
        parser.parse(value, 0, value.length);
        // The raw bytes go through PacketParser first, and the command layer turns its result into
        // a measurement. Replies that are not a measure result give null and are skipped.
        Instrument.MeasureResult measureSpectrum = Command.unpackMeasureResult(parser.getResult());

        if (measureSpectrum != null) {
            float[] xyz = measureSpectrum._sci;
            if (null != xyz && xyz.length > 0) {
                measureDialog.addSci2List(xyz);
            }
            LabRgbModel labRgbModel = LabRgbUtil.xyz2LabRgb(xyz);
            LabRgbModel labRgbModelTemp = measureDialog.getItem();
            if (null != labRgbModelTemp) {
                // Straight-line Lab distance to the dialog's reference reading. For example, (50,
                // 10, 10) against (51, 12, 12) gives sqrt(1 + 4 + 4) = 3, which is above 2, so the
                // reading is flagged and a toast suggests measuring again. No comparison is made
                // when the dialog has no reference yet.
                double result = Math.sqrt((labRgbModel.getL() - labRgbModelTemp.getL()) * (labRgbModel.getL() - labRgbModelTemp.getL()) +
                        (labRgbModel.getA() - labRgbModelTemp.getA()) * (labRgbModel.getA() - labRgbModelTemp.getA()) +
                        (labRgbModel.getB() - labRgbModelTemp.getB()) * (labRgbModel.getB() - labRgbModelTemp.getB())
                );
                double diff = ArgusUtils.formatDouble(result);
                if (diff > 2) {
                    labRgbModel.isOutOfRange = true;
                    ToastUtil.showLongToast("色差过大，建议重新进行取色");
                }
            }
            // Flagged readings are still added to the dialog. The flag only marks them.
            measureDialog.add(labRgbModel, measureCount);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in setLayoutView, so no further Bluetooth
        // events reach this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
