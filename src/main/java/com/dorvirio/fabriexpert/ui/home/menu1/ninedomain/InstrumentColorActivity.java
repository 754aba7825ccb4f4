/*
 * Measures colours with a Bluetooth instrument and collects them in a list. Start checks that the
 * service is connected and that the saved device has a calibration record no older than 480. Only
 * then does it open the measurement dialog for measureCount readings. Each reply arrives on the
 * main thread as a BluetoothDataEvent; its SCI values go into sciList and are shown in the dialog.
 * The dialog callback either sends the next measure command or, once measureCount readings are
 * held, averages sciList into one colour added to the adapter. OK sends the history plus the new
 * colours to ColorsListActivity, and a 1017 reply is passed on to this activity's own caller.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.SelectColorsAdapter;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityInstrumentColorBinding;
import com.dorvirio.fabriexpert.db.DeviceDao;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.DeviceAdjustBean;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep1Activity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep3Activity;
import com.dorvirio.fabriexpert.utils.BluetoothLeService;
import com.dorvirio.fabriexpert.utils.ColorsUtil;
import com.dorvirio.fabriexpert.utils.LabRgbUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.AdjustDialog;
import com.dorvirio.fabriexpert.weight.date.DateUtil;
import com.dorvirio.fabriexpert.weight.dialog.ConnStateAlertDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.MeasurementDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstrumentColorActivity extends BaseActivity implements View.OnClickListener {

    private ActivityInstrumentColorBinding bind;

    /**
     * Readings averaged per colour. It is reloaded in onResume from "sp_qs_count", default "4", so
     * a changed setting applies on return.
     */
    private int measureCount;
    public float[] qtx31Point;

    private SelectColorsAdapter mAdapter;
    private MeasurementDialog measureDialog;
    private ConnStateAlertDialog mErrorDialog;
    private AdjustDialog mAdjustDialog;

    /**
     * Raw SCI arrays for the current round. They stay index-aligned with the dialog entries
     * through the delete listener and clear.
     */
    private List<float[]> sciList = new ArrayList<>();

    private BluetoothLeService mLeService;
    /**
     * Colours received from the caller, plus the measured ones merged in when OK is tapped. This
     * is what the list screen is shown.
     */
    private ArrayList<ColorsBean> mHistoryList = new ArrayList<>();

    public static void startActivityForResult(Activity activity, ArrayList<ColorsBean> list) {
        Intent intent = new Intent(activity, InstrumentColorActivity.class);
        intent.putParcelableArrayListExtra("colors_list_extra", list);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        bind = ActivityInstrumentColorBinding.inflate(LayoutInflater.from(this));
        setContentView(bind.getRoot());
    }

    @Override
    protected void initView() {
        bind.llConnState.setOnClickListener(this);
        bind.instrument.tvStartQc.setOnClickListener(this);

        // Opened with result code 1015, which onActivityResult ignores, so returning from this
        // view leaves the screen open.
        bind.titleView.setRightListener((v) -> ColorsListActivity.startActivityForResult(this, mHistoryList, 1015));
        bind.tvCancel.setOnClickListener(view -> finish());
        bind.tvOk.setOnClickListener(view -> {
            // Opened with 1017, so when the list screen closes this screen forwards its result and
            // finishes too.
            mHistoryList.addAll(mAdapter.getData());
            ColorsListActivity.startActivityForResult(this, mHistoryList, 1017);
        });
        // OK stays disabled until at least one colour has been measured.
        setViewState(bind.tvOk, false);

        mErrorDialog = new ConnStateAlertDialog(this, i -> startActivity(this, BleConnStep1Activity.class, false));
        mAdjustDialog = new AdjustDialog(this, i -> startActivity(this, BleConnStep3Activity.class, false));

        measureDialog = new MeasurementDialog(this, true, (data) -> {
            // Example: with measureCount 4, a dialog holding 3 readings triggers another
            // measurement; at 4 the readings are averaged.
            if (measureCount == measureDialog.getItemCount()) {
                //将多个测量数据求平均值
                float[] avgValue = ColorsUtil.calcAvgValue(sciList);
                // With no average the method returns without dismissing, so the dialog stays open.
                if (avgValue == null) {
                    return;
                }
                LabRgbModel labRgbModel = LabRgbUtil.xyz2LabRgb(avgValue);
                if (labRgbModel != null) {
                    ColorsBean bean = LabRgbUtil.getColorsBeanByLab(labRgbModel);
                    if (bean != null) {
                        bean.mSourceFlag = 2;
                        // The new colour's position is its index at the end of the list: with 2
                        // existing items it gets 2.
                        bean.position = mAdapter.getData().size();
                        mAdapter.addData(bean);
                        setViewState();
                    }
                }
                measureDialog.dismiss();
            } else {
                //开始下一次测量
                writeData2Device(true, 57);
            }
        });
        measureDialog.setCloseListener((view) -> clear());
        measureDialog.setDeleteListener(pos -> {
            measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
            // Removes the same index from sciList, so the average uses only the readings still
            // listed.
            sciList.remove(pos);
        });
        initRecycleView();
    }

    @Override
    protected void initData() {
        ArrayList<ColorsBean> list = getIntent().getParcelableArrayListExtra("colors_list_extra");
        if (null != list) {
            mHistoryList.addAll(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 1017 is forwarded. The list screen's data, carrying the edited colours, goes back
        // to the caller unchanged.
        if (resultCode == 1017) {
            setResult(1017, data);
            finish();
        }
    }

    private void initRecycleView() {
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectColorsAdapter(false, R.drawable.shape_color_3e414a_radius10);
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_del) {
                ColorsBean bean = mAdapter.getItem(position);
                bean.isChecked = false;
                mAdapter.remove(position);
                setViewState();
            }
        });
        bind.recyclerView.setAdapter(mAdapter);
    }

    private void setViewState() {
        setViewState(bind.tvOk, mAdapter.getItemCount() >= 1);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_conn_state) {
            startActivity(this, BleConnStep1Activity.class, false);
        } else if (viewId == R.id.tv_start_qc) {
            // A missing service or a disconnected state shows the dialog leading to the connection
            // flow.
            if (mLeService == null || mLeService.getConnState() == BluetoothProfile.STATE_DISCONNECTED) {
                mErrorDialog.show();
                return;
            }
            String address = ArgusApp.getString("device_address");
            // With no saved device address, tapping Start does nothing.
            if (!TextUtils.isEmpty(address)) {
                DeviceAdjustBean device = DeviceDao.getAdjustResult(address);
                if (device == null) {
                    mAdjustDialog.show();
                    return;
                }
                Date date = DateUtil.StrToDate(device.lastAdjustDate);
                long minutes = DateUtil.dateDiff(new Date(), date);
                // A missing record, or a gap above 480 since the last calibration, shows the
                // calibration dialog instead of measuring.
                if (minutes > 480) {
                    mAdjustDialog.show();
                    return;
                }
                measureDialog.setCount(measureCount);
                measureDialog.show();
            }
        }
    }

    private void setConnState(boolean isConn) {
        setViewConnState(isConn, bind.tvConnState, bind.ivConnState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering twice; onStop
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Partial readings are discarded whenever the screen resumes, for example after leaving to
        // connect.
        clear();
        measureCount = Integer.parseInt(ArgusApp.getString("sp_qs_count", "4"));
        mLeService = ArgusApp.getInstance().getBluetoothService();
        // Only the presence of the service object decides the shown state, not its current
        // connection state.
        setConnState(mLeService != null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        int status = event.status;
        switch (status) {
            case BluetoothProfile.STATE_DISCONNECTED:
                // On disconnect the app-wide Bluetooth resources are released before the indicator
                // is updated.
                ArgusApp.getInstance().release();
                setConnState(false);
                break;
            case BluetoothProfile.STATE_CONNECTED:
                setConnState(true);
                break;
        }
    }

    private void writeData2Device(boolean autoHideDialog, final int tag) {
        if (mLeService == null) {
            ToastUtil.showShortToast("设备连接失败");
            return;
        }
        LoadingDialog.show(this);
        mLeService.setTag(tag);
        mLeService.setCharacteristicNotification(true);
        // The measure command is written 100 ms later, after notifications are enabled, so the
        // reply can arrive as a BluetoothDataEvent.
        mHandler.postDelayed(() -> {
            // Requests both SCI and SCE values without UV, but only the SCI part is used on
            // receipt.
            byte[] p = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None).toPacketBytes();
            BluetoothGattCharacteristic mWriteGattCharacteristic = ArgusApp.getInstance().mWriteGattCharacteristic;
            if (p != null && p.length > 0) {
                mWriteGattCharacteristic.setValue(p);
                //写入发送数据到mWriteGattCharacteristic
                mLeService.getBluetoothGatt().writeCharacteristic(mWriteGattCharacteristic);
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // The loading dialog is closed on any data event, before the payload is checked.
        LoadingDialog.close();
        if (event == null) {
            return;
        }
        byte[] data = event.getCharacteristic().getValue();
        if (data == null || data.length < 0) {
            return;
        }
        PacketParser parser = new PacketParser();
        parser.parse(data, 0, data.length);
        Instrument.MeasureResult result = Command.unpackMeasureResult(parser.getResult());
        if (result == null) {
            return;
        }
        qtx31Point = result._sci;
        if (qtx31Point != null && qtx31Point.length > 0) {
            // Only non-empty SCI arrays enter sciList, which feeds the average.
            sciList.add(qtx31Point);
        }
        LabRgbModel model = LabRgbUtil.xyz2LabRgb(qtx31Point);
        if (model != null) {
            measureDialog.add(model);
            // The button text shows how many readings remain, e.g. 4 needed and 1 held shows 3.
            measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
        }
    }

    /**
     * Clears the readings and the dialog entries together, so their indexes stay aligned.
     */
    private void clear() {
        if (sciList != null) {
            sciList.clear();
        }
        measureDialog.clear();
    }
}
