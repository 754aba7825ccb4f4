/*
 * Runs a standard-sample colour measurement over Bluetooth LE. It checks the connection and the
 * last calibration, sends measure commands to the instrument, converts each returned SCI reading
 * to Lab with an illuminant fetched from the server, and flags readings too far from a reference.
 * Readings are kept both in sciList and in the measurement dialog. Once the dialog holds
 * measureCount items, its confirm button averages sciList and opens BatchSampleQCActivity.
 * onResume resets the collected readings, rereads the count and the connection, and registers for
 * EventBus Bluetooth events; onStop unregisters them.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityStardardSampleBinding;
import com.dorvirio.fabriexpert.db.DeviceDao;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.listener.OnListCheckedListener;
import com.dorvirio.fabriexpert.model.DeviceAdjustBean;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.device.IlluminantModel;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep1Activity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep2Activity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep3Activity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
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

public class StandardSampleActivity extends BaseActivity implements View.OnClickListener {
    public static final String PRODUCT_COLLER_EXTRA = "product_coller_extra";
    public static final String MISSION_EXTRA = "mission_extra";
    public static final String INDEX_EXTRA = "index_extra";
    private ActivityStardardSampleBinding binding;
    /**
     * Chooses the title (1 or 2) and is passed on to BatchSampleQCActivity; -1 when the extra is
     * absent.
     */
    private int mIndex;
    private AdjustDialog mAdjustDialog;
    private ConnStateAlertDialog mErrorDialog;
    private ProductControllerModel mQCModel;
    private MissionModel mission;
    private BluetoothLeService mLeService;
    private MeasurementDialog measureDialog;
    /**
     * Latest SCI reading from the instrument, overwritten on every data event.
     */
    public float[] qtx31Point;
    /**
     * Stays null until getIlluminantWave succeeds; every Lab conversion here takes it as the
     * illuminant.
     */
    private IlluminantModel illuminantModel;
    /**
     * Raw SCI readings of the current session, averaged when the dialog is confirmed.
     */
    private List<float[]> sciList = new ArrayList<>();
    /**
     * Target number of readings, read from the "sp_qs_count" preference on each resume.
     */
    private int measureCount;

    @Override
    protected void setLayoutView() {
        binding = ActivityStardardSampleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mIndex = getIntent().getIntExtra(INDEX_EXTRA, -1);
        // Any other index, including the -1 default, leaves the layout's title unchanged.
        switch (mIndex) {
            case 1:
                binding.titleView.setTitle("小样QC");
                break;
            case 2:
                binding.titleView.setTitle("大货检验");
                break;
        }
        binding.llConnState.setOnClickListener(this);
        binding.llParameter.setOnClickListener(this);
        binding.instrument.tvStartQc.setOnClickListener(this);
        // A missing connection sends the user to the first step of the connection flow.
        mErrorDialog = new ConnStateAlertDialog(this, which -> startActivity(StandardSampleActivity.this, BleConnStep1Activity.class, false));

        // Missing or stale calibration sends the user straight to step 3 of the connection flow.
        mAdjustDialog = new AdjustDialog(this, which -> startActivity(StandardSampleActivity.this, BleConnStep3Activity.class, false));

        measureDialog = new MeasurementDialog(this, true, new OnListCheckedListener<LabRgbModel>() {
            @Override
            public void onListCheckedListener(List<LabRgbModel> data) {
                // With measureCount 4 and two items collected, the button triggers another
                // measurement with tag 57; only with four items does it average and move on.
                if (measureCount == measureDialog.getItemCount()) {
                    final float[] xyz = ColorsUtil.calcAvgValue(sciList);
                    // A null average leaves the dialog open and nothing is started.
                    if (xyz == null)
                        return;
                    LabRgbModel item = LabRgbUtil.xyz2LabRgb(xyz, illuminantModel);
                    BatchSampleQCActivity.startActivityForResult(StandardSampleActivity.this, mission, item, xyz, mIndex);
                    measureDialog.dismiss();
                } else {
                    writeData2Device(true, 57);
                }
            }
        });
        // Closing the dialog throws away every reading of the session.
        measureDialog.setCloseListener(which -> clear());
        measureDialog.setDeleteListener(position -> {
            measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
            // Removes the reading at the same list position so the later average leaves it out.
            sciList.remove(position);
        });
    }

    @Override
    protected void initData() {
        mQCModel = getIntent().getParcelableExtra(PRODUCT_COLLER_EXTRA);
        mission = getIntent().getParcelableExtra(MISSION_EXTRA);
        // Without a mission no illuminant is fetched, so illuminantModel stays null.
        if (mission != null) {
            getIlluminantWave();
        }
        binding.param.setMissionData(mission);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_conn_state:
                // With no stored service the flow starts at step 1; otherwise it goes to step 2.
                if (mLeService == null) {
                    startActivity(StandardSampleActivity.this, BleConnStep1Activity.class, false);
                } else {
                    startActivity(StandardSampleActivity.this, BleConnStep2Activity.class, false);
                }
                break;
            case R.id.ll_parameter:
                setArrowState(binding.ivArrow);
                // Toggles the parameter panel open or closed along with the arrow icon.
                if (binding.param.isShowing() == View.GONE) {
                    binding.param.show();
                } else {
                    binding.param.hide();
                }
                break;
            case R.id.tv_start_qc:
                if (mLeService == null || mLeService.getConnState() == BluetoothProfile.STATE_DISCONNECTED) {
                    mErrorDialog.show();
                    return;
                }
                // The calibration record is keyed by the stored device address; an empty address
                // ends the click silently.
                String address = ArgusApp.getString("device_address");
                if (TextUtils.isEmpty(address)) return;
                DeviceAdjustBean bean = DeviceDao.getAdjustResult(address);
                if (bean == null) {
                    mAdjustDialog.show();
                    return;
                }
                Date endN = new Date();
                Date startN = DateUtil.StrToDate(bean.lastAdjustDate);
                long diff = DateUtil.dateDiff(endN, startN);
                // 距上次调校时间过长，需重新调校
                if (diff > 480) {
                    mAdjustDialog.show();
                    return;
                }
                //进行标样测量
                measureDialog.setCount(measureCount);
                measureDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1012 from a child is passed up and this screen closes too, so the whole chain of
        // screens unwinds.
        if (resultCode == 1012) {
            setResult(1012);
            finish();
        }
    }

    private void setConnState(boolean isConn) {
        setViewConnState(isConn, binding.tvConnState, binding.ivConnState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so registration is guarded to happen once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Returning from any other screen starts a fresh session with no earlier readings.
        clear();
        //设置检测次数
        String countStr = ArgusApp.getString("sp_qs_count", "4");
        // A stored value that is not an integer makes parseInt throw here.
        measureCount = Integer.parseInt(countStr);
        mLeService = ArgusApp.getInstance().getBluetoothService();//取出之前存储的连接
        setConnState(mLeService != null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Status 0 releases the app-wide service and shows disconnected; status 2 shows connected;
        // other statuses are ignored.
        switch (event.status) {
            case 0:
                ArgusApp.getInstance().release();
                setConnState(false);
                break;
            case 2:
                setConnState(true);
                break;
        }
    }

    /**
     * Shows the loading dialog, sets the tag and enables notifications. After 100 ms on mHandler
     * it writes a measure command for SCI and SCE with no UV to the app's write characteristic.
     * The reply comes back as a BluetoothDataEvent.
     */
    private void writeData2Device(boolean showDialog, int tag) {
        if (mLeService == null) {
            ToastUtil.showShortToast("设备连接失败");
            return;
        }
        LoadingDialog.show(this, showDialog);
        mLeService.setTag(tag);
        mLeService.setCharacteristicNotification(true);
        mHandler.postDelayed(() -> {
                    byte[] data = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None).toPacketBytes();// 点吸测量
                    BluetoothGattCharacteristic mWriteGattCharacteristic = ArgusApp.getInstance().mWriteGattCharacteristic;
                    // A null or empty packet is not written, and the loading dialog stays until a
                    // later close.
                    if (data != null && data.length > 0) {
                        mWriteGattCharacteristic.setValue(data);
                        mLeService.getBluetoothGatt().writeCharacteristic(mWriteGattCharacteristic);
                    }
                }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent actionEvent) {
        // Parses the notified bytes into a measurement, converts its SCI values to Lab, compares
        // them with a reference, and adds the result to the dialog.
        if (actionEvent == null) return;
        //读取特征值
        BluetoothGattCharacteristic mCharacteristic = actionEvent.getCharacteristic();
        byte[] bytes = mCharacteristic.getValue();
        if (bytes == null || bytes.length < 0) return;
        //解析包
        PacketParser mParser = new PacketParser();
        mParser.parse(bytes, 0, bytes.length);
        //点吸测量
        Instrument.MeasureResult mMeasureResult = Command.unpackMeasureResult(mParser.getResult());
        // The loading dialog is closed before the null check, so a packet that is not a
        // measurement still dismisses it.
        LoadingDialog.close();
        if (mMeasureResult == null) {
            return;
        }
        qtx31Point = mMeasureResult._sci;
        // An empty SCI array is not added to sciList, yet conversion below is still attempted with
        // it.
        if (qtx31Point != null && qtx31Point.length > 0) {
            sciList.add(mMeasureResult._sci);
        }
        LabRgbModel item = LabRgbUtil.xyz2LabRgb(qtx31Point, illuminantModel);
        if (item == null) return;
        LabRgbModel model = null;
        // The QC model's L, a and b are the reference unless the dialog returns an item, which
        // takes precedence. Without a QC model only the dialog's item can serve, so with no item
        // nothing is compared.
        if (mQCModel != null) {
            model = new LabRgbModel(mQCModel.L, mQCModel.a, mQCModel.b);
            if (measureDialog.getItem() != null) {
                model = measureDialog.getItem();
            }
        } else {
            model = measureDialog.getItem();
        }
        if (model != null) {
            // Euclidean distance in Lab, formatted by ArgusUtils.formatDouble before comparison.
            // For example, differences of 1, 2 and 2 give sqrt(1+4+4) = 3, which is above 2 and
            // marks the reading out of range.
            double deltaE = ArgusUtils.formatDouble(Math.sqrt(((item.getL() - model.getL()) * (item.getL() - model.getL()) +
                    (item.getA() - model.getA()) * (item.getA() - model.getA()) +
                    (item.getB() - model.getB()) * (item.getB() - model.getB()))));
            if (deltaE > 2) {
                item.isOutOfRange = true;
                ToastUtil.showLongToast("色差过大，建议重新进行取色。");
            }
        }
        //添加测量结果
        measureDialog.add(item);
        //更新剩余测量次数
        measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
    }

    /**
     * Only the first id in the comma-separated IlluminantIds is used, so "3,5" requests illuminant
     * 3. An empty list sends no request, and a non-numeric first entry makes parseInt throw.
     */
    public void getIlluminantWave() {
        int activeId = -1;
        if (!TextUtils.isEmpty(mission.IlluminantIds)) {
            String[] illus = mission.IlluminantIds.split(",");
            if (illus.length > 0) {
                activeId = Integer.parseInt(illus[0]);
            }
        }
        if (activeId == -1) return;
        LoadingDialog.show(this);
        Rest.getRestOtherApi().getIlluminantWave(activeId).enqueue(new BaseCallBack<IlluminantModel>() {
            @Override
            protected void onSuccess(IlluminantModel body, String msg, int code) {
                // A null body keeps any illuminant already loaded.
                if (body != null) {
                    illuminantModel = body;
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
     * Clears both stores of readings so that sciList and the dialog stay in step.
     */
    private void clear() {
        if (sciList != null) {
            sciList.clear();
        }
        measureDialog.clear();
    }
}
