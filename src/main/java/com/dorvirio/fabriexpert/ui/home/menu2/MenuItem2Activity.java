/*
 * Runs a colour-measurement screen. The user picks a main illuminant from a server list, and its
 * spectral data is then fetched. The user starts a series of Bluetooth measurements, collecting
 * one SCI array per result. Once the configured number of readings is reached, the readings are
 * averaged, converted with the illuminant, and passed to ColorFeasibilityActivity. Starting a
 * measurement requires a live connection, a recent calibration record when a device address is
 * stored, and a loaded illuminant, checked in that order. EventBus is registered in onResume and
 * unregistered in onStop, and delivers connection changes and measurement packets while the screen
 * is visible.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityMenuItem2Binding;
import com.dorvirio.fabriexpert.db.DeviceDao;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.DeviceAdjustBean;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.device.IlluminantModel;
import com.dorvirio.fabriexpert.model.home.menu3.IlluminantInfoModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep1Activity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep2Activity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep3Activity;
import com.dorvirio.fabriexpert.utils.BluetoothLeService;
import com.dorvirio.fabriexpert.utils.ColorsUtil;
import com.dorvirio.fabriexpert.utils.LabRgbUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.AdjustDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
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

public class MenuItem2Activity extends BaseActivity implements View.OnClickListener {
    private ActivityMenuItem2Binding binding;
    /**
     * SCI values from the most recent measurement result. The same array is also appended to
     * sciList when it is non-empty.
     */
    public float[] qtx31Point;
    private BluetoothLeService mLeService;
    private ConnStateAlertDialog mErrorDialog;
    private IlluminantModel illuminantModel;
    private SingleSelectDialog mIlluminantDialog;
    private AdjustDialog mAdjustDialog;
    /**
     * Preselected illuminant id, used to mark the checked row in the picker and passed on with the
     * result. illuminantModel stays null until a pick loads its wave data, so measuring is blocked
     * until then.
     */
    private int mIlluminantId = 2;
    /**
     * One SCI array per measurement, in the same order as the rows in measureDialog. It is
     * averaged once the count reaches measureCount.
     */
    private List<float[]> sciList = new ArrayList<>();
    /**
     * Target number of readings, reread from the "sp_qs_count" preference (default "4") on every
     * resume. Integer.parseInt throws if the stored text is not a number.
     */
    private int measureCount;
    private MeasurementDialog measureDialog;

    @Override
    protected void setLayoutView() {
        binding = ActivityMenuItem2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.llConnState.setOnClickListener(this);
        binding.instrument.tvStartQc.setOnClickListener(this);
        mErrorDialog = new ConnStateAlertDialog(this, v -> {
            startActivity(this, BleConnStep1Activity.class, false);
        });
        mAdjustDialog = new AdjustDialog(this, v -> {
            this.startActivity(this, BleConnStep3Activity.class, false);
        });
        // The lambda parameter shadows the field, hence this.sciList. With measureCount 4, the
        // fourth stored reading triggers averaging and navigation. With fewer readings, another
        // measurement is requested instead.
        measureDialog = new MeasurementDialog(this, true, sciList -> {
            if (measureCount == measureDialog.getItemCount()) {
                float[] result = ColorsUtil.calcAvgValue(this.sciList);
                // Uses the two-argument conversion with the selected illuminant, unlike the
                // per-reading preview conversion.
                LabRgbModel model = LabRgbUtil.xyz2LabRgb(result, illuminantModel);
                ColorFeasibilityActivity.startActivity(this, model, binding.tvName.getText().toString().trim(), result, mIlluminantId);
                measureDialog.dismiss();
            } else {
                writeData2Device(true, 0x39);
            }
        });

        measureDialog.setCloseListener(v -> {
            clear();
        });

        // Removes the SCI entry at the same position as the deleted row, so the average matches
        // what the dialog shows. This relies on positions in both lists lining up.
        measureDialog.setDeleteListener(position -> {
            measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
            this.sciList.remove(position);
        });

        initMainLightDialog();

    }

    private void initMainLightDialog() {
        binding.llMainLight.setOnClickListener(v -> getIlluminant());
        mIlluminantDialog = new SingleSelectDialog(this, "请选择主光源");
        // A checked item stores the name and id and fetches that illuminant's wave data.
        // Unchecking only clears the name, keeping the id and any loaded model. The dialog is
        // dismissed in every case, including a null result.
        mIlluminantDialog.setOnItemCheckedListener(result -> {
            if (result != null) {
                if (result.isChecked) {
                    binding.tvName.setText(result.name + "");
                    mIlluminantId = result.id;
                    getIlluminantWave(mIlluminantId);
                } else {
                    binding.tvName.setText("");
                }
            }
            mIlluminantDialog.dismiss();
        });
    }

    private void getIlluminant() {
        LoadingDialog.show(this);
        // Marks the row whose id equals mIlluminantId as checked. The picker is only shown when
        // the list is non-empty.
        Rest.getRestOtherApi().getIlluminant(true).enqueue(new BaseCallBack<List<IlluminantInfoModel>>() {
            @Override
            protected void onSuccess(List<IlluminantInfoModel> t, String toastMessage, int errCode) {
                if (t != null && t.size() > 0) {
                    List<ListItemBean> data = new ArrayList<>();
                    for (int i = 0; i < t.size(); i++) {
                        IlluminantInfoModel model = t.get(i);
                        ListItemBean bean = new ListItemBean(model.id, model.name, mIlluminantId == model.id);
                        data.add(bean);
                    }
                    mIlluminantDialog.setNewData(data);
                    mIlluminantDialog.showDialog();
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errCode, String errMsg) {
                ToastUtil.showShortToast(errMsg);
            }
        });
    }

    public void getIlluminantWave(int id) {
        LoadingDialog.show(this);
        // On success the model becomes the active illuminant. On error it is reset to null, which
        // keeps the measure button blocked.
        Rest.getRestOtherApi().getIlluminantWave(id).enqueue(new BaseCallBack<IlluminantModel>() {
            @Override
            protected void onSuccess(IlluminantModel t, String toastMessage, int errCode) {
                illuminantModel = t;
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errCode, String errMsg) {
                illuminantModel = null;
                ToastUtil.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_conn_state:
                if (mLeService == null) {
                    startActivity(this, BleConnStep1Activity.class, false);
                } else {
                    startActivity(this, BleConnStep2Activity.class, false);
                }
                break;
            case R.id.tv_start_qc:
                // A null service or a disconnected state shows the connection error dialog instead
                // of measuring.
                if (mLeService == null || mLeService.getConnState() == BluetoothAdapter.STATE_DISCONNECTED) {
                    mErrorDialog.show();
                    return;
                }
                String mDeviceAddress = ArgusApp.getString("device_address");
                // The calibration check runs only when a device address is stored. With no
                // address, it is skipped entirely.
                if (!TextUtils.isEmpty(mDeviceAddress)) {
                    DeviceAdjustBean model = DeviceDao.getAdjustResult(mDeviceAddress);
                    if (model == null) {
                        mAdjustDialog.show();
                        return;
                    }
                    Date startDate = new Date(); //系统当前时间
                    Date endDate = DateUtil.StrToDate(model.lastAdjustDate);
                    // The difference is compared as hours against 480. For example, a calibration
                    // 21 days old gives 504, which is over 480, so the adjust dialog is shown.
                    long hours = DateUtil.dateDiff(startDate, endDate);
                    if (hours > 480) {
                        mAdjustDialog.show();
                        return;
                    }
                }
                if (illuminantModel == null) {
                    ToastUtil.showShortToast("请先选择主光源");
                    return;
                }
                // Gives the dialog the target count before it opens.
                measureDialog.setCount(measureCount);
                measureDialog.show();
                break;
        }
    }

    private void setConnState(boolean isConn) {
        setViewConnState(isConn, binding.tvConnState, binding.ivConnState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so registration is guarded to avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Any partial series from before is discarded on each resume, and the count is reread so a
        // changed setting takes effect.
        clear();
        measureCount = Integer.parseInt(ArgusApp.getString("sp_qs_count", "4"));
        mLeService = ArgusApp.getInstance().getBluetoothService();
        // The indicator reflects only whether a service object exists, not its actual connection
        // state.
        setConnState(mLeService != null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Status values other than 2 and 0 are ignored. On disconnect, the app-level service is
        // released before the indicator is updated.
        switch (event.status) {
            case 2: // connected
                setConnState(true);
                break;
            case 0: // disconnected
                ArgusApp.getInstance().release();
                setConnState(false);
                break;
        }
    }

    /**
     * Sets the tag and enables notifications on the service, then writes the command 100 ms later
     * via mHandler. The write is a measure command covering SCI and SCE with no UV. The reply
     * arrives as a BluetoothDataEvent. The cancelable flag is forwarded to the loading dialog.
     */
    private void writeData2Device(boolean cancelable, int tag) {
        if (mLeService == null) {
            ToastUtil.showShortToast("设备连接失败");
            return;
        }
        LoadingDialog.show(this, cancelable);
        mLeService.setTag(tag);
        mLeService.setCharacteristicNotification(true);
        this.mHandler.postDelayed(() -> {
            Command command = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None);
            byte[] txBuffer = command.toPacketBytes();
            BluetoothGattCharacteristic mWriteGattCharacteristic = ArgusApp.getInstance().mWriteGattCharacteristic;
            // The packet is written only when serialisation produced bytes.
            if (txBuffer != null && txBuffer.length > 0) {
                mWriteGattCharacteristic.setValue(txBuffer);
                mLeService.getBluetoothGatt().writeCharacteristic(mWriteGattCharacteristic);
            }
        }, 100L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // Parses the whole notified buffer and unpacks it as a measure result. The loading dialog
        // closes whether or not unpacking succeeded.
        if (event == null) return;
        BluetoothGattCharacteristic characteristic = event.getCharacteristic();
        byte[] buffer = characteristic.getValue();
        if (buffer == null || buffer.length < 0) return;
        PacketParser parser = new PacketParser();
        parser.parse(buffer, 0, buffer.length);
        Instrument.MeasureResult result = Command.unpackMeasureResult(parser.getResult());
        LoadingDialog.close();
        if (result != null) {
            qtx31Point = result._sci;
            // Empty or missing SCI arrays are not stored. The preview conversion below is still
            // attempted with them.
            if (qtx31Point != null && qtx31Point.length > 0) {
                sciList.add(qtx31Point);
            }
            // Converts without an illuminant, giving a per-reading preview row for the dialog.
            LabRgbModel model = LabRgbUtil.xyz2LabRgb(qtx31Point);
            if (model != null) {
                measureDialog.add(model);
                // The button shows how many readings remain. For example, with a count of 4 and
                // one row, it shows 3.
                measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
            }
        }
    }

    /**
     * Resets the stored SCI arrays and the dialog rows together, so positions stay aligned for
     * deletion and averaging.
     */
    private void clear() {
        if (sciList != null) sciList.clear();
        measureDialog.clear();
    }
}
