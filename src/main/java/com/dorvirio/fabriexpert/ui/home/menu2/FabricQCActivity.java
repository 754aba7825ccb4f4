/*
 * Runs a fabric quality-control session: a standard sample is set either from a spectrum passed in
 * by the caller or by averaging live instrument readings, then each later averaged reading becomes
 * a numbered batch sample in the list, and the whole set is sent for a product-control result.
 * Readings start in the measure dialog, go through writeData2Device to the Bluetooth service, and
 * come back as a BluetoothDataEvent. Each one is converted to Lab by
 * postCalculateSpectrum4XIAOMENG and collected in the dialog, and once measureCount readings exist
 * their average goes to postCalculateSpectrum. Whether bottomLayout is visible decides if that
 * average becomes the standard or a batch, and mStdSpectrums, illuminantId and isOutOfRange are
 * shared across these callbacks.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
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
import com.dorvirio.fabriexpert.databinding.ActivityFabricQcBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.listener.OnMeasureListener;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FabricQCActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFabricQcBinding binding;
    /**
     * Number of readings averaged into one sample; it comes from getMeasureCount and is passed to
     * the dialog when it opens and with each converted reading.
     */
    private int measureCount;
    private MissionModel mission;
    /**
     * Standard-sample spectrum; null means no standard yet, which is when the out-of-range check
     * can block averaging. Values are kept unscaled and multiplied by 100 only when sent.
     */
    private float[] mStdSpectrums;
    /**
     * First id from the mission's comma-separated IlluminantIds, e.g. "3,5" gives 3; it stays 0
     * without a mission or ids, and it is used for every spectrum conversion on this screen.
     */
    private int illuminantId;
    private MeasureColorDialog measureDialog;
    private ColorCardItemAdapter mAdapter;
    /**
     * Running counter for batch samples; each batch conversion increments it before naming, so the
     * first batch gets index 1.
     */
    private int mIndex;
    /**
     * Reflects only the most recent single reading's colour difference, and is checked once the
     * dialog holds all readings.
     */
    private boolean isOutOfRange;

    /**
     * Starts this screen with a mission and a standard spectrum, so initData converts and shows
     * the standard at once and measuring begins with batch samples.
     */
    public static void startActivityForResult(Activity activity, MissionModel missionModel, float[] stdSpectrums) {
        Intent intent = new Intent(activity, FabricQCActivity.class);
        intent.putExtra("param1", missionModel);
        intent.putExtra("param2", stdSpectrums);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Starts without a standard spectrum, so the first averaged set of readings becomes the
     * standard.
     */
    public static void startActivityForResult(Activity activity, MissionModel missionModel) {
        Intent intent = new Intent(activity, FabricQCActivity.class);
        intent.putExtra("param1", missionModel);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityFabricQcBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so the Bluetooth state and data
        // subscribers receive events for this screen's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        measureCount = getMeasureCount();
        binding.viewSpace.setOnClickListener(this);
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
        // Deleting a row only removes it from the adapter; mIndex is untouched, so later batches
        // keep counting up from the last number used.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                mAdapter.remove(position);
            }
        });
        mAdapter.openLoadAnimation(5);
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Both extras are optional; param2 is absent when started through the two-argument
        // starter, which leaves mStdSpectrums null.
        mission = getIntent().getParcelableExtra("param1");
        mStdSpectrums = getIntent().getFloatArrayExtra("param2");
        if (mission != null) {
            binding.tvSchemeName.setText(TextUtils.isEmpty(mission.SchemeName) ? "QC方案" : mission.SchemeName);
            binding.planInfoView.clear();
            binding.planInfoView.setMissionData(mission);
            if (!TextUtils.isEmpty(mission.IlluminantIds)) {
                String[] str = mission.IlluminantIds.split(",");
                if (str.length > 0) {
                    // Integer.parseInt throws on a non-numeric first entry; only this first
                    // illuminant is used for display conversions, while ll_result sends all of
                    // them.
                    illuminantId = Integer.parseInt(str[0]);
                    if (mStdSpectrums != null) {
                        // Runs only when a standard was passed in; its response switches the
                        // screen to batch measuring.
                        postCalculateSpectrum3(illuminantId, mStdSpectrums);
                    }
                }
            }
        } else {
            binding.tvSchemeName.setText("QC方案");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Returns the screen to its start state: hiding bottomLayout makes the next averaged
            // reading become the standard again, and both the standard and the batch list are
            // dropped.
            case R.id.ll_clear:
                binding.tvL.setText("L:\t\t\t");
                binding.tvA.setText("a:\t\t\t");
                binding.tvB.setText("b:\t\t\t");
                binding.bottomLayout.setVisibility(View.GONE);
                binding.space.setVisibility(View.VISIBLE);
                binding.wave.setImageBitmap(null);
                binding.wave.setBackgroundResource(R.drawable.shape_color_979797_r8);
                binding.tvOk.setText("取色");
                mStdSpectrums = null;
                mAdapter.setNewData(null);
                break;
            case R.id.ll_result:
                // A result needs at least one batch; the standard spectrum is optional in the
                // request.
                if (mAdapter.getData().size() == 0) {
                    ToastUtil.showCenterShortToast("请先完成批次样取色");
                    return;
                }
                LoadingDialog.show(this);
                JsonObject dic = new JsonObject();
                if (mStdSpectrums != null && mStdSpectrums.length > 0) {
                    JsonArray spectrumsArray = new JsonArray();
                    for (float f : mStdSpectrums) {
                        // Each reflectance value is scaled by 100 before sending, e.g. 0.4523
                        // becomes 45.23, widened to double here.
                        spectrumsArray.add(f * 100.0);
                    }
                    dic.add("spectrums", spectrumsArray);
                }
                //添加批次样
                JsonArray batchArray = new JsonArray();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    BatchItemBean item = mAdapter.getData().get(i);
                    JsonObject batch = new JsonObject();
                    // The batch key is the name given when the batch was measured; a batch without
                    // spectra is still sent with only its key.
                    batch.addProperty("key", item.name);
                    //添加spectrums
                    if (item.spectrums != null && item.spectrums.length > 0) {
                        JsonArray sArray = new JsonArray();
                        for (float s : item.spectrums) {
                            sArray.add(s * 100.0);
                        }
                        batch.add("spectrums", sArray);
                    }
                    batchArray.add(batch);
                }
                dic.add("batchs", batchArray);

                if (mission != null && !TextUtils.isEmpty(mission.IlluminantIds)) {
                    JsonArray illuminantIds = new JsonArray();
                    // Unlike initData, every illuminant id is sent, e.g. "3,5" yields [3,5]; any
                    // non-numeric entry makes parseInt throw.
                    String[] str = mission.IlluminantIds.split(",");
                    if (str.length > 0) {
                        for (String s : str) {
                            illuminantIds.add(Integer.parseInt(s));
                        }
                    }
                    dic.add("illuminantIds", illuminantIds);
                }
                postProductControl(dic);
                break;
            case R.id.viewSpace:
            case R.id.ll_right_arrow:
                setArrowState(binding.ivRightArrow);
                // isShowing returns a View visibility constant, hence the comparison with
                // View.GONE; the arrow icon is toggled before the panel.
                if (binding.planInfoView.isShowing() == View.GONE) {
                    binding.planInfoView.show();
                } else {
                    binding.planInfoView.hide();
                }
                break;
            case R.id.tv_ok:
                // The measure dialog opens only when onCheckCalibrationStatus returns true.
                if (onCheckCalibrationStatus()) {
                    measureDialog.showDialog(measureCount);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result screen replies with RES_CODE_811, so this screen passes the same code on to
        // its own caller and finishes, closing the whole flow.
        if (resultCode == AppConstants.RES_CODE_811) {
            setResult(AppConstants.RES_CODE_811);
            finish();
        }
    }

    private void initDialog() {
        measureDialog = new MeasureColorDialog(this, new OnMeasureListener() {
            @Override
            public void onMeasureListener(List<float[]> spectrums) {
                // When the dialog reports its readings, fewer than measureCount triggers another
                // measurement with tag 57; once the counts match, the readings are averaged into
                // one spectrum, e.g. with measureCount 3 only the third report averages.
                if (measureCount == measureDialog.getItemCount()) {
                    // The colour-difference gate applies only while capturing the standard; batch
                    // readings are averaged even when the last one was out of range.
                    if (isOutOfRange && mStdSpectrums == null) {
                        Toast.makeText(ArgusApp.getInstance(), "色差过大，建议重新进行取色", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    float[] avgValue = SpectrumUtil.calcAvgValue(spectrums);
                    postCalculateSpectrum(illuminantId, avgValue);
                } else {
                    writeData2Device(true, 57);
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Only status 0 closes the loading dialog; other states leave it as it is.
        if (event.status == 0) {
            LoadingDialog.close();
        }
    }

    private void writeData2Device(boolean isShowProgress, int tag) {
        // Without a connection the measurement is abandoned: the dialog closes and the base
        // class's error dialog is shown instead.
        if (!BLeService.getInstance().isConnected()) {
            measureDialog.dismissDialog();
            mErrorDialog.show();
            return;
        }
        LoadingDialog.show(this, isShowProgress);
        // The same tag is set on the service and passed with the write.
        BLeService.getInstance().setTag(tag);
        // Posting to the root view's queue runs the write on the main thread after the loading
        // dialog is shown and the current handler returns.
        binding.getRoot().post(() -> {
            CommandPacket packet = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None);
            BLeService.getInstance().writeCharacteristic(packet.toPacketBytes(), tag);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // Closed before any check, so the loading dialog closes even when the event is ignored.
        LoadingDialog.close();
        // Events arriving while another screen is in front are dropped, since the event bus
        // delivers readings to every subscriber.
        if (!ActivityUtils.isForeground(this, getClass().getName())) {
            return;
        }
        if (event == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = event.getCharacteristic();
        byte[] data = characteristic.getValue();
        if (data == null) {
            return;
        }
        PacketParser parser = new PacketParser();
        parser.parse(data, 0, data.length);
        Instrument.MeasureResult measureResult = Command.unpackMeasureResult(parser.getResult());
        if (measureResult != null) {
            float[] sci = measureResult._sci;
            if (sci != null && sci.length > 0) {
                // The raw SCI spectrum goes to the dialog for later averaging, while its Lab
                // conversion below is added for display and the range check.
                measureDialog.addSpectrums(sci);
            }
            postCalculateSpectrum4XIAOMENG(illuminantId, sci);
        }
    }

    public void postProductControl(JsonObject dic) {
        CoreRetrofit.getCoreAPI().postProductControl(dic).enqueue(new CoreCallBack<QualityControlResult>() {
            @Override
            protected void onSuccess(QualityControlResult data) {
                // Opens the result screen with the mission, the server result, the batch list and
                // the standard; its RES_CODE_811 reply is handled in onActivityResult.
                if (data != null) {
                    FabricQcResultActivity.startActivityForResult(FabricQCActivity.this, mission, data, (ArrayList<BatchItemBean>) mAdapter.getData(), mStdSpectrums);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取光谱数据接口
     */
    public void postCalculateSpectrum(int illuminantId, float[] spectrum) {
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(illuminantId, spectrum)).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult result) {
                LoadingDialog.close();
                if (result != null) {
                    LabRgb model = new LabRgb(result);
                    // Visibility of bottomLayout marks whether a standard exists: gone means this
                    // averaged spectrum becomes mStdSpectrums, visible means it is added as a
                    // batch.
                    if (binding.bottomLayout.getVisibility() == View.GONE) {
                        binding.tvL.setText("L:" + ArgusUtils.formatNumber(model.L));
                        binding.tvA.setText("a:" + ArgusUtils.formatNumber(model.a));
                        binding.tvB.setText("b:" + ArgusUtils.formatNumber(model.b));
                        binding.wave.setBackground(null);
                        binding.wave.setImageBitmap(ImageUtils.getComBitmap(FabricQCActivity.this.getResources(), R.mipmap.wave, Color.rgb(model.red, model.green, model.blue)));
                        binding.space.setVisibility(View.GONE);
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                        binding.tvOk.setText("取色 (批次样)");
                        mStdSpectrums = spectrum;
                        measureDialog.dismissDialog();
                    } else {
                        BatchItemBean batchItemBean = new BatchItemBean(result.rgb, result.lab);
                        // mIndex is incremented before use, so batches are numbered 1, 2, 3 and
                        // named by ArgusUtils.getBatchName from that number.
                        mIndex++;
                        batchItemBean.index = mIndex;
                        batchItemBean.name = ArgusUtils.getBatchName(mIndex);
                        batchItemBean.spectrums = spectrum;
                        mAdapter.addItem(batchItemBean);
                        // Scrolls to the newly appended last row.
                        binding.recyclerView.smoothScrollToPosition(mAdapter.getData().size() - 1);
                        measureDialog.dismissDialog();
                    }
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    /**
     * 获取光谱数据接口
     */
    public void postCalculateSpectrum4XIAOMENG(int illuminantId, float[] spectrum) {
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(illuminantId, spectrum)).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult result) {
                if (result != null) {
                    LabRgb model = new LabRgb(result);

                    LabRgb prevLab;
                    // The reference for the colour difference is the mission's last ProductCollers
                    // entry when one exists, otherwise the item returned by the dialog's getItem.
                    if (mission != null && mission.ProductCollers != null && mission.ProductCollers.size() > 0) {
                        ProductControllerModel controllerModel = mission.ProductCollers.get(mission.ProductCollers.size() - 1);
                        prevLab = new LabRgb(controllerModel.L, controllerModel.a, controllerModel.b);
                    } else {
                        prevLab = measureDialog.getItem();
                    }
                    isOutOfRange = false;
                    // A difference above 2 flags both this reading and the screen; isOutOfRange is
                    // reset first so it tracks the latest reading, e.g. 2.5 sets it and a later
                    // 1.2 clears it.
                    if (ArgusUtils.getAberrationValue(model, prevLab) > 2) {
                        model.isOutOfRange = true;
                        isOutOfRange = true;
                        Toast.makeText(ArgusApp.getInstance(), "色差过大，建议重新进行取色", Toast.LENGTH_SHORT).show();
                    }
                    measureDialog.add(model, measureCount);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    /**
     * 获取光谱数据接口
     */
    public void postCalculateSpectrum3(int illuminantId, float[] spectrum) {
        LoadingDialog.show(this);
        JsonObject requestDataMap = new JsonObject();
        // illuminantId is left out of the request when it is 0, which is its value when the
        // mission has no illuminant ids.
        if (illuminantId > 0) {
            requestDataMap.addProperty("illuminantId", illuminantId);
        }
        JsonArray spectrumArray = new JsonArray();
        if (spectrum != null) {
            for (float s : spectrum) {
                // Scaled by 100 as in the other requests; a null spectrum sends an empty array.
                spectrumArray.add(s * 100f);
            }
        }
        requestDataMap.add("spectrums", spectrumArray);
        requestDataMap.addProperty("viewing", "");
        requestDataMap.addProperty("refllow", 400);
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(requestDataMap).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult result) {
                if (result != null) {
                    LabRgb model = new LabRgb(result);
                    binding.tvL.setText("L:" + ArgusUtils.formatNumber(model.L));
                    binding.tvA.setText("a:" + ArgusUtils.formatNumber(model.a));
                    binding.tvB.setText("b:" + ArgusUtils.formatNumber(model.b));
                    binding.wave.setBackground(null);
                    binding.wave.setImageBitmap(ImageUtils.getComBitmap(FabricQCActivity.this.getResources(), R.mipmap.wave, Color.rgb(model.red, model.green, model.blue)));
                    binding.space.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.tvOk.setText("取色 (批次样)");
                    // Clears the dialog's readings so batch measuring starts from an empty set.
                    measureDialog.clear();
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

}
