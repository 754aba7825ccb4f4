/*
 * Runs a Bluetooth color measurement and shows the resulting color. After the calibration check
 * passes, a dialog collects repeated readings from the instrument. Each reading is converted to
 * Lab by the core service and compared with the dialog's current item. Once the dialog holds
 * measureCount readings, their spectra are averaged and sent for a final color, which fills the
 * screen and mColorCardBean. The illuminant for both conversions comes from the feasible-plan
 * request, which runs on start and again when a launched screen returns RES_CODE_804. Bluetooth
 * state and data arrive through EventBus between registration in setLayoutView and unregistration
 * in onDestroy.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityFeasibilityMeasureColorBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.Base;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.formula.CalcSpectrumResult;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.xiaomeng.BleConnActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.MeasureColorDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 颜色可行性测色页面
 */
public class FeasibilityMeasureColorActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFeasibilityMeasureColorBinding binding;
    private MeasureColorDialog measureDialog;
    /**
     * Number of readings to take before averaging. It is read once in initView and compared with
     * the dialog's item count.
     */
    private int measureCount;

    /**
     * illuminantId and lightSource come from the first illuminant of the feasible plan. Until that
     * request succeeds, they stay 0 and null.
     */
    private int illuminantId;
    private String lightSource;
    /**
     * Averaged spectrum of the last completed measurement. It is kept so that a newly loaded
     * illuminant can recompute the color without measuring again.
     */
    private float[] spectrums;
    /**
     * Set only by a successful final calculation, so it is null until then. The next button
     * forwards it to the result screen.
     */
    private ColorCardBean mColorCardBean;

    @Override
    protected void setLayoutView() {
        binding = ActivityFeasibilityMeasureColorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Both subscriber methods below depend on this registration, which onDestroy undoes.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        measureCount = getMeasureCount();
        binding.titleView.setRightListener(view -> {
            Intent intent = new Intent(this, ParameterSettingActivity.class);
            intent.putExtra("measure_type_extra", 1);
            startActivityForResult(intent, 0);
        });
        binding.llConnState.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);

        // The callback receives the dialog's collected spectra. When the dialog's item count
        // equals measureCount, for example 3 of 3, the spectra are averaged, the final color is
        // requested and the dialog closes. Otherwise another measurement is written, so each
        // callback either finishes the series or starts the next reading.
        measureDialog = new MeasureColorDialog(this, spectrums -> {
            if (measureCount == measureDialog.getItemCount()) {
                this.spectrums = SpectrumUtil.calcAvgValue(spectrums);
                postCalculateSpectrum(illuminantId, this.spectrums, lightSource);
                measureDialog.dismissDialog();
            } else {
                // true shows the loading dialog, and 57 is used both as the service tag and as the
                // write type.
                writeData2Device(true, 57);
            }
        });
    }

    @Override
    protected void initData() {
        getFeasiblePlanInfoModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_conn_state:
                startActivity(this, BleConnActivity.class, false);
                break;
            case R.id.tv_ok:
                // The measuring dialog opens only when onCheckCalibrationStatus returns true.
                if (onCheckCalibrationStatus()) {
                    measureDialog.showDialog(measureCount);
                }
                break;

            case R.id.tv_next:
                Intent intent = new Intent(this, ColorFeasibilityResultActivity.class);
                intent.putExtra("measure_type_extra", 1);
                intent.putExtra("color_card_extra", mColorCardBean);
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void setConnState(boolean isConn) {
        setViewConnState(isConn, binding.tvConnState, binding.ivConnState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the live connection state on every resume instead of relying only on state events.
        setConnState(BLeService.getInstance().isConnected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Only statuses 0 and 2 change the view, and other values are ignored. A disconnect also
        // closes any loading dialog still open from a pending measurement.
        switch (event.status) {
            case 0://断开
                LoadingDialog.close();
                setConnState(false);
                break;

            case 2://连接成功
                setConnState(true);
                break;
        }
    }

    /**
     * 向设备发送测量指令
     *
     * @param flag 是否显示加载框
     * @param type 测量标记
     */
    private void writeData2Device(boolean flag, int type) {
        // Without a connection, the measure dialog closes and the error dialog appears, which ends
        // the measurement series.
        if (!BLeService.getInstance().isConnected()) {
            measureDialog.dismissDialog();
            mErrorDialog.show();
            return;
        }
        LoadingDialog.show(this, flag);
        BLeService.getInstance().setTag(type);
        // The command is built and written in a posted runnable, so it runs on a later pass of the
        // main thread after the loading dialog is shown.
        binding.getRoot().post(() -> {
            // Requests both SCI and SCE data with no UV setting, but only the SCI array is read
            // when the result arrives.
            CommandPacket packet = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None);
            BLeService.getInstance().writeCharacteristic(packet.toPacketBytes(), type);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // Closing comes first, so the loading dialog from writeData2Device is dismissed even when
        // the event is then ignored.
        LoadingDialog.close();
        // Data arriving while another screen is in front is dropped and does not reach this
        // dialog.
        if (!ActivityUtils.isForeground(this, getClass().getName())) {
            return;
        }
        if (event == null) {
            return;
        }
        byte[] result = event.getCharacteristic().getValue();
        if (result == null) {
            return;
        }
        // The whole characteristic value, from offset 0 to its full length, is parsed as one
        // packet. A null unpack result means there is no measurement, and the event is dropped.
        PacketParser parser = new PacketParser();
        parser.parse(result, 0, result.length);
        Instrument.MeasureResult m = Command.unpackMeasureResult(parser.getResult());
        if (m == null) {
            return;
        }
        // The spectrum is added to the dialog only when it is non-empty. The Lab request below is
        // sent regardless of this check.
        if (m._sci != null && m._sci.length > 0) {
            measureDialog.addSpectrums(m._sci);
        }

        postCalculateSpectrum4XIAOMENG(illuminantId, m._sci);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode alone, because both launched screens use request code 0. 804
        // reloads the plan, and 814 is passed up to the caller before this screen finishes.
        switch (resultCode) {
            case AppConstants.RES_CODE_804:
                getFeasiblePlanInfoModel();
                break;

            case AppConstants.RES_CODE_814:
                setResult(AppConstants.RES_CODE_814);
                finish();
                break;
        }
    }

    private void getFeasiblePlanInfoModel() {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getFeasiblePlan()
                .enqueue(new BaseCallBack<FeasiblePlanInfoModel>() {

                    @Override
                    protected void onSuccess(FeasiblePlanInfoModel response, String msg, int count) {
                        if (response != null) {
                            // Only the first illuminant is used. A null or empty list leaves the
                            // previous illuminant in place.
                            if (response.IlluminantNames != null && response.IlluminantNames.size() > 0) {
                                List<Base> list = response.IlluminantNames;
                                lightSource = list.get(0).name;
                                illuminantId = list.get(0).id;
                                // If a measurement has already finished, its averaged spectrum is
                                // recalculated under the newly loaded illuminant.
                                if (spectrums != null) {
                                    postCalculateSpectrum(illuminantId, spectrums, lightSource);
                                }
                            }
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
     * 根据多角度反射率计算颜色（CIELab）
     */
    public void postCalculateSpectrum(int illuminantId, float[] spectrums, String lightSource) {
        LoadingDialog.show(this);
        // Sends the averaged spectrum with the illuminant id. lightSource is used only for the
        // label text.
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(illuminantId, spectrums))
                .enqueue(new CoreCallBack<CalcSpectrumResult>() {

                    @Override
                    protected void onSuccess(CalcSpectrumResult result) {
                        if (result != null) {
                            LabRgb labRgb = new LabRgb(result);
                            // Picks the label color from the computed RGB: COLOR3 when the swatch
                            // is light and WHITE when it is dark.
                            int color = ArgusUtils.isLightColor(Color.rgb(labRgb.red, labRgb.green, labRgb.blue)) ? AppConstants.COLOR3 : AppConstants.WHITE;
                            binding.tvRemark.setText("基于" + lightSource + "展示颜色");
                            binding.tvRemark.setTextColor(color);
                            binding.tvRemark.setVisibility(View.VISIBLE);

                            binding.tvL.setText("L:" + ArgusUtils.formatNumber(labRgb.L));
                            binding.tvA.setText("a:" + ArgusUtils.formatNumber(labRgb.a));
                            binding.tvB.setText("b:" + ArgusUtils.formatNumber(labRgb.b));
                            binding.llBackground.setBackground(ArgusUtils.getDrawable(FeasibilityMeasureColorActivity.this, labRgb.red, labRgb.green, labRgb.blue, 8));
                            // Hides the confirm button and shows next, so the finished color can
                            // be taken forward.
                            binding.tvOk.setVisibility(View.GONE);
                            binding.tvNext.setVisibility(View.VISIBLE);

                            // Built from the server result, with its spectra and illuminant name
                            // copied onto it.
                            mColorCardBean = new ColorCardBean(result);
                            mColorCardBean.spectrums = result.spectrums;
                            mColorCardBean.lightSource = lightSource;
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
     * 根据多角度反射率计算颜色（CIELab）
     */
    public void postCalculateSpectrum4XIAOMENG(int illuminantId, float[] spectrums) {
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().postCalculateSpectrum(SpectrumUtil.getSpectrumJson4XIAOMENG(illuminantId, spectrums))
                .enqueue(new CoreCallBack<CalcSpectrumResult>() {

                    @Override
                    protected void onSuccess(CalcSpectrumResult result) {
                        LabRgb color = new LabRgb(result);
                        // Each reading is compared with the dialog's current item. A difference
                        // above 2.0 flags the reading as out of range and shows a warning, but the
                        // reading is still added.
                        if (ArgusUtils.getAberrationValue(color, measureDialog.getItem()) > 2.0) {
                            color.isOutOfRange = true;
                            ToastUtil.showLongToast("色差过大，建议重新进行取色");
                        }
                        measureDialog.add(color, measureCount);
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
        EventBus.getDefault().unregister(this);
    }

}
