/*
 * Drives a color quality-control screen in three stages: measure a standard color over Bluetooth,
 * then any number of batch samples, then send everything for a remote quality-control calculation.
 * Tapping OK opens a measure dialog. Each Bluetooth data event is parsed into an SCI spectrum,
 * added to the dialog and checked against the dialog's item through a Lab calculation. Once the
 * dialog holds measureCount readings, their average is sent for Lab/RGB. The bottom layout's
 * visibility decides whether that result becomes the standard or a new batch row. The result
 * request posts the standard and batch spectra with the configured illuminants, then opens the
 * result screen.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.ColorCardItemAdapter;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityXiaoyangQcBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.BatchItemBean;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.formula.CalcSpectrumResult;
import com.dorvirio.fabriexpert.net.core.model.qc.QualityControlResult;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ImageUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.MeasureColorDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XiaoYangQCActivity extends BaseActivity implements View.OnClickListener {
    private ActivityXiaoyangQcBinding binding;
    private MeasureColorDialog measureDialog;
    private ColorCardItemAdapter mAdapter;
    private ProductControllerConfigModel mGlobalModel;
    /**
     * Batch counter. It is incremented before each new batch, so the first batch gets index 1, and
     * neither clearing nor deleting rows resets it.
     */
    private int mIndex;
    /**
     * Number of readings the measure dialog must collect before they are averaged. It is read once
     * in initView.
     */
    private int measureCount;
    /**
     * First id from the configured comma-separated illuminant list, used for every Lab calculation
     * on this screen. It stays 0 when there is no configuration or the list is empty.
     */
    private int illuminantId;
    /**
     * Set only when the standard's averaged spectrum comes back from the calculation. It is later
     * sent, scaled by 100, with the result request.
     */
    private float[] mStdSpectrums;// 标准色的波段值

    @Override
    protected void setLayoutView() {
        binding = ActivityXiaoyangQcBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Pairs with the unregister in onDestroy, and lets the two subscriber methods below
        // receive Bluetooth state and data events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        measureCount = getMeasureCount();
        binding.llRightArrow.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.llResult.setOnClickListener(this);
        initAdapter();
        initDialog();
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ColorCardItemAdapter();
        // Deleting a row removes only that batch from the adapter list. The remaining rows keep
        // their names and mIndex keeps its value.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                mAdapter.remove(position);
            }
        });
        mAdapter.openLoadAnimation(5);
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clear:
                // Returns the screen to its standard-measuring state. With bottomLayout hidden
                // again, the next averaged result is treated as a new standard rather than a
                // batch.
                binding.tvL.setText("L:\t\t\t");
                binding.tvA.setText("a:\t\t\t");
                binding.tvB.setText("b:\t\t\t");
                binding.bottomLayout.setVisibility(View.GONE);
                binding.space.setVisibility(View.VISIBLE);
                binding.wave.setImageBitmap(null);
                binding.wave.setBackgroundResource(R.drawable.shape_color_979797_r8);
                binding.tvOk.setText("取色");
                // Empties the batch list. mIndex is left unchanged, so batch numbering continues
                // from the last number used.
                mAdapter.setNewData(null);
                break;
            case R.id.ll_result:
                if (mAdapter.getData().size() == 0) {
                    ToastUtil.showCenterShortToast("请先完成批次样取色");
                    return;
                }
                JsonObject object = new JsonObject();
                // Spectrum values are multiplied by 100 before sending, so a reading of 0.42
                // becomes 42. The standard's spectrum is left out when none has been measured.
                if (mStdSpectrums != null && mStdSpectrums.length > 0) {
                    JsonArray jsonArray = new JsonArray();
                    float[] data = mStdSpectrums;
                    for (float datum : data) {
                        jsonArray.add(datum * 100);
                    }
                    object.add("spectrums", jsonArray);
                }
                JsonArray elements = new JsonArray();
                // Each batch becomes an object with its display name as "key" and, when present,
                // its scaled spectrum.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    BatchItemBean itemBean = mAdapter.getData().get(i);
                    JsonObject objectItem = new JsonObject();
                    objectItem.addProperty("key", itemBean.name);
                    if (itemBean.spectrums != null && itemBean.spectrums.length > 0) {
                        JsonArray jsonArray = new JsonArray();
                        float[] data = itemBean.spectrums;
                        for (float datum : data) {
                            jsonArray.add(datum * 100.0);
                        }
                        objectItem.add("spectrums", jsonArray);
                    }
                    elements.add(objectItem);
                }
                object.add("batchs", elements);

                // 光源ID：传入配置中的全部光源
                if (mGlobalModel != null && !TextUtils.isEmpty(mGlobalModel.IlluminantIds)) {
                    JsonArray illuminantIdArr = new JsonArray();
                    // Ids come from the comma-separated string, so "1,3" gives [1, 3]. Each entry
                    // must be a plain integer for Integer.parseInt.
                    String[] itemId = mGlobalModel.IlluminantIds.split(",");
                    if (itemId.length > 0) {
                        for (String id : itemId) {
                            illuminantIdArr.add(Integer.parseInt(id));
                        }
                    }
                    object.add("illuminantIds", illuminantIdArr);
                }
                postProductControl(object);
                break;
            case R.id.ll_right_arrow:
                setArrowState(binding.ivRightArrow);
                // isShowing returns a visibility constant, so comparing it with View.GONE toggles
                // the plan panel between shown and hidden, alongside the arrow state.
                if (binding.planInfoView.isShowing() == View.GONE) {
                    binding.planInfoView.show();
                } else {
                    binding.planInfoView.hide();
                }
                break;
            case R.id.tv_ok:
                // The measure dialog opens for measureCount readings only when
                // onCheckCalibrationStatus returns true.
                boolean result = onCheckCalibrationStatus();
                if (result) {
                    measureDialog.showDialog(measureCount);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // The configuration arrives as a Parcelable under "model_extra". Without it the default
        // title is shown and illuminantId stays 0.
        mGlobalModel = getIntent().getParcelableExtra("model_extra");
        String defaultTitle = "QC方案";
        if (mGlobalModel != null) {
            binding.tvSchemeName.setText(!TextUtils.isEmpty(mGlobalModel.Name) ? mGlobalModel.Name : defaultTitle);
            binding.planInfoView.clear();
            binding.planInfoView.setMissionData(mGlobalModel);
            // 取配置的第一个光源用于计算
            if (!TextUtils.isEmpty(mGlobalModel.IlluminantIds)) {
                String[] itemId = mGlobalModel.IlluminantIds.split(",");
                if (itemId.length > 0) {
                    illuminantId = Integer.parseInt(itemId[0]);
                }
            }
        } else {
            binding.tvSchemeName.setText(defaultTitle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RES_CODE_806 coming back from a started screen is passed on to this screen's caller and
        // this screen finishes as well.
        if (resultCode == AppConstants.RES_CODE_806) {
            setResult(AppConstants.RES_CODE_806);
            finish();
        }
    }

    private void initDialog() {
        // The callback receives the collected spectra. When the dialog's item count equals
        // measureCount, they are averaged and sent for Lab/RGB. Otherwise another measurement is
        // written to the device, whose reply arrives through setBluetoothDataEvent.
        measureDialog = new MeasureColorDialog(this, spectrums -> {
            if (measureCount == measureDialog.getItemCount()) {
                float[] avgData = SpectrumUtil.calcAvgValue(spectrums);
                postCalculateSpectrum(illuminantId, avgData);
            } else {
                writeData2Device(true, 57);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent state) {
        // A state event with status 0 closes any loading dialog left open while waiting for the
        // device.
        if (state.status == 0) {
            LoadingDialog.close();
        }
    }

    private void writeData2Device(boolean isCalibration, int tag) {
        // 检查蓝牙链接状态
        if (!BLeService.getInstance().isConnected()) {
            measureDialog.dismissDialog();
            mErrorDialog.show();
            return;
        }

        LoadingDialog.show(this, isCalibration);
        // The same tag value is both stored on the service and passed with the write.
        BLeService.getInstance().setTag(tag);
        // The measure command (SCI and SCE, no UV) is built and written in a runnable posted to
        // the root view, so it runs after the loading dialog has been shown.
        binding.getRoot().post(() -> {
            CommandPacket packet = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None);
            BLeService.getInstance().writeCharacteristic(packet.toPacketBytes(), tag);
        });
    }

    /**
     * 返回部分光谱数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent bluetoothEvent) {
        // The loading dialog is closed before any of the early returns, so it is dismissed even
        // when the event is ignored.
        LoadingDialog.close();
        // A reading is consumed only while this activity is in the foreground.
        if (!ActivityUtils.isForeground(this, getClass().getName())) {
            return;
        }
        if (bluetoothEvent == null) {
            return;
        }

        byte[] data = bluetoothEvent.getCharacteristic().getValue();
        if (data == null) {
            return;
        }
        PacketParser parser = new PacketParser();
        // The whole characteristic value is parsed as one packet and unpacked as a measurement
        // result. A null result drops the event.
        parser.parse(data, 0, data.length);

        Instrument.MeasureResult result = Command.unpackMeasureResult(parser.getResult());
        if (result != null) {
            float[] sciSpectrumValue = result._sci;
            if (sciSpectrumValue != null && sciSpectrumValue.length > 0) {
                // Only the SCI spectrum is used. An empty one is not added to the dialog but is
                // still sent for the Lab check below.
                measureDialog.addSpectrums(sciSpectrumValue);
            }
            postCalculateSpectrum4XIAOMENG(illuminantId, sciSpectrumValue);
        }
    }

    public void postProductControl(JsonObject body) {
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().postProductControl(body)
                .enqueue(new CoreCallBack<QualityControlResult>() {
                    @Override
                    protected void onSuccess(QualityControlResult result) {
                        if (result != null) {
                            // The batch rows are passed as the adapter's data cast to ArrayList,
                            // together with the configuration, the result and the standard
                            // spectrum. A null result opens nothing.
                            XiaoYangQcResultActivity.startActivity(XiaoYangQCActivity.this, mGlobalModel, result, ((ArrayList) mAdapter.getData()), mStdSpectrums);
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, EventBus no longer delivers events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public void postCalculateSpectrum(int illuminantId, float[] spectrum) {
        LoadingDialog.show(this);
        // The averaged spectrum goes through the same JSON helper as single readings, with the
        // first configured illuminant.
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(illuminantId, spectrum))
                .enqueue(new CoreCallBack<CalcSpectrumResult>() {
                    @Override
                    protected void onSuccess(CalcSpectrumResult result) {
                        LoadingDialog.close();
                        if (result != null) {
                            LabRgb labRGB = new LabRgb(result);
                            // A hidden bottom layout means no standard exists yet, so this result
                            // becomes the standard and the layout is shown. From then on, every
                            // further result is added as a batch row until the clear action hides
                            // the layout again.
                            if (binding.bottomLayout.getVisibility() == View.GONE) {
                                binding.tvL.setText("L:" + ArgusUtils.formatNumber(labRGB.L));
                                binding.tvA.setText("a:" + ArgusUtils.formatNumber(labRGB.a));
                                binding.tvB.setText("b:" + ArgusUtils.formatNumber(labRGB.b));
                                binding.wave.setBackground(null);
                                binding.wave.setImageBitmap(ImageUtils.getComBitmap(getResources(), R.mipmap.wave, Color.rgb(labRGB.red, labRGB.green, labRGB.blue)));
                                binding.space.setVisibility(View.GONE);
                                binding.bottomLayout.setVisibility(View.VISIBLE);
                                binding.tvOk.setText("取色 (批次样)");
                                mStdSpectrums = spectrum;// 标准色的波段值
                                measureDialog.dismissDialog();
                            } else {
                                BatchItemBean itemBean = new BatchItemBean(result.rgb, result.lab);
                                // Pre-increment gives the first batch index 1, and getBatchName
                                // derives the row's name from that index.
                                itemBean.index = ++mIndex;
                                itemBean.name = ArgusUtils.getBatchName(mIndex);
                                itemBean.spectrums = spectrum;
                                mAdapter.addItem(itemBean);
                                // Scrolls to the newly added last row so it is visible.
                                binding.recyclerView.smoothScrollToPosition(mAdapter.getData().size() - 1);
                                measureDialog.dismissDialog();
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    /***
     * 取色的部分波段数据需要替换为全波段数据
     */
    public void postCalculateSpectrum4XIAOMENG(int illuminantId, float[] data) {
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(illuminantId, data))
                .enqueue(new CoreCallBack<CalcSpectrumResult>() {
                    @Override
                    protected void onSuccess(CalcSpectrumResult result) {
                        if (result != null) {
                            LabRgb labRgb = new LabRgb(result);
                            // The color difference between this reading and the dialog's current
                            // item is compared with a threshold of 2. Above it, the reading is
                            // flagged as out of range and the user is told to measure again, but
                            // the reading is still added to the dialog.
                            double deChroma = ArgusUtils.getAberrationValue(labRgb, measureDialog.getItem());
                            if (deChroma > 2) {
                                labRgb.isOutOfRange = true;
                                Toast.makeText(ArgusApp.getInstance(), "色差过大，建议重新进行取色", Toast.LENGTH_SHORT).show();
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
