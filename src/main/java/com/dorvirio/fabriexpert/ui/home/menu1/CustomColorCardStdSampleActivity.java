/*
 * Measures a standard sample over Bluetooth several times, averages the SCI readings and opens
 * CustomCodeActivity with the result and eight similar colours. Tapping start checks the
 * connection, a stored device address and a recent calibration record, then shows measureDialog.
 * Each dialog callback either sends a measurement command through writeData2Device or, once enough
 * readings exist, finishes. Replies arrive as BluetoothDataEvent on the main thread and are added
 * to both sciList and the dialog, and clear() empties both on each resume and when the dialog
 * closes.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityCustomColorCardStdSampleBinding;
import com.dorvirio.fabriexpert.db.DeviceDao;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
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

/**
 * 自定义色卡的标样测量
 */
public class CustomColorCardStdSampleActivity extends BaseActivity implements View.OnClickListener {

  private ActivityCustomColorCardStdSampleBinding bind;
  private AdjustDialog mAdjustDialog;
  private ConnStateAlertDialog mErrorDialog;

  private BluetoothLeService mLeService;
  private MeasurementDialog measureDialog;
  /**
   * The number of readings needed per sample, read again in onResume from stored settings, with a
   * default of 4.
   */
  private int measureCount;
  public float[] qtx31Point;
  /**
   * Raw SCI arrays in the order they arrive, averaged at the end; the delete listener removes an
   * entry by the same index the dialog uses.
   */
  private List<float[]> sciList = new ArrayList<>();

  @Override
  protected void setLayoutView() {
    bind = ActivityCustomColorCardStdSampleBinding.inflate(LayoutInflater.from(this));
    setContentView(bind.getRoot());
  }

  @Override
  protected void initView() {
    bind.llConnState.setOnClickListener(this);

    bind.instrument.tvStartQc.setOnClickListener(this);

    mErrorDialog = new ConnStateAlertDialog(this, view -> startActivity(CustomColorCardStdSampleActivity.this, BleConnStep1Activity.class, false));
    mAdjustDialog = new AdjustDialog(this, view -> startActivity(CustomColorCardStdSampleActivity.this, BleConnStep3Activity.class, false));

    measureDialog = new MeasurementDialog(this, true, data -> {
      // With the default of 4, callbacks made while the dialog holds 0 to 3 readings ask for
      // another measurement, and the callback made at 4 readings averages them and leaves. If the
      // average is null, it returns with the dialog still open.
      if (measureCount == measureDialog.getItemCount()) {
        float[] avg = ColorsUtil.calcAvgValue(sciList);
        if (avg == null) {
          return;
        }
        LabRgbModel labRgbModel = LabRgbUtil.xyz2LabRgb(avg);
        //测量结束，查找相似色
        CustomCodeActivity.startActivity(this, LabRgbUtil.getDeValueList(labRgbModel, 8), labRgbModel);
        measureDialog.dismiss();
        return;
      }
      writeData2Device(true, 57);
    });
    measureDialog.setCloseListener(v -> {
      clear();
    });
    measureDialog.setDeleteListener(index -> {
      // The button text shows the readings still needed: measureCount minus the dialog's current
      // item count.
      measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
      sciList.remove(index);
    });
  }

  @Override
  protected void initData() {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_conn_state:
        startActivity(CustomColorCardStdSampleActivity.this, BleConnStep1Activity.class, false);
        break;
      case R.id.tv_start_qc: {
        // A connection state of 0 counts as not connected, and so does a missing service.
        if (mLeService == null || mLeService.getConnState() == 0) {
          mErrorDialog.show();
          return;
        }
        String deviceAddress = ArgusApp.getString("device_address");
        // Without a stored device address, the tap is ignored with no message.
        if (TextUtils.isEmpty(deviceAddress)) {
          return;
        }
        DeviceAdjustBean adjustResult = DeviceDao.getAdjustResult(deviceAddress);
        if (adjustResult == null) {
          mAdjustDialog.show();
          return;
        }
        // A calibration whose age by DateUtil.dateDiff is more than 8 * 60 forces recalibration
        // through the same dialog as a missing record.
        long l = DateUtil.dateDiff(new Date(), DateUtil.StrToDate(adjustResult.lastAdjustDate));
        if (l > (8 * 60)) {
          mAdjustDialog.show();
          return;
        }
        measureDialog.setCount(measureCount);
        measureDialog.show();
      }
      break;
    }
  }


  private void setConnState(boolean connState) {
    setViewConnState(connState, bind.tvConnState, bind.ivConnState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume can run again after onPause without onStop, while the activity is still registered;
    // the check keeps EventBus from rejecting a second registration.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Each resume starts a fresh session; if the stored count is not an integer, parseInt throws.
    clear();
    measureCount = Integer.parseInt(ArgusApp.getString("sp_qs_count", "4"));
    mLeService = ArgusApp.getInstance().getBluetoothService();
    // The indicator here shows only whether a service object exists; later BluetoothStateEvents
    // update it.
    setConnState(mLeService != null);
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setBluetoothStateEvent(BluetoothStateEvent event) {
    // Status 2 marks the device connected; status 0 releases the app's Bluetooth resources and
    // then marks it disconnected; other values are ignored.
    switch (event.status) {
      case 2:
        setConnState(true);
        break;
      case 0:
        ArgusApp.getInstance().release();
        setConnState(false);
        break;
      default:
        break;
    }
  }

  private void writeData2Device(boolean showLoading, int startCharacteristicTag) {

    if (mLeService == null) {//设备连接失败
      ToastUtil.showShortToast("设备连接失败");
      return;
    }
    // The tag and notification are set before the command goes out; the write runs 100 ms later on
    // mHandler, and the reply comes back as the BluetoothDataEvent handled below.
    LoadingDialog.show(this, showLoading);
    mLeService.setTag(startCharacteristicTag);
    mLeService.setCharacteristicNotification(true);

    mHandler.postDelayed(() -> {
      // Asks for both SCI and SCE components with no UV setting; only _sci is used from the
      // result.
      byte[] data = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None).toPacketBytes();
      BluetoothGattCharacteristic gattChara = ArgusApp.getInstance().mWriteGattCharacteristic;
      if (null != data && data.length > 0) {
        gattChara.setValue(data);
        mLeService.getBluetoothGatt().writeCharacteristic(gattChara);
      }
    }, 100);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setBluetoothDataEvent(BluetoothDataEvent event) {
    // The loading dialog closes on every data event, before any checks.
    LoadingDialog.close();
    if (event == null) {
      return;
    }
    byte[] docareData = event.getCharacteristic().getValue();
    if (docareData == null || docareData.length < 0) return;
    PacketParser packetParser = new PacketParser();
    packetParser.parse(docareData, 0, docareData.length);
    byte[] pkt = packetParser.getResult();
    Instrument.MeasureResult measureResult = Command.unpackMeasureResult(pkt);
    if (measureResult != null) {
      // An SCI array is kept for averaging only when it is non-empty, and the dialog gains an item
      // only when the conversion returns a model.
      qtx31Point = measureResult._sci;
      if (qtx31Point != null && qtx31Point.length > 0) {
        sciList.add(qtx31Point);
      }
      LabRgbModel labRgbModel = LabRgbUtil.xyz2LabRgb(qtx31Point);
      if (labRgbModel != null) {
        measureDialog.add(labRgbModel);
        measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
      }
    }
  }

  /**
   * Called on every resume and when the dialog closes, so readings from an abandoned session are
   * not carried into the next one.
   */
  private void clear() {
    if (sciList != null) {
      sciList.clear();
    }
    measureDialog.clear();
  }
}
