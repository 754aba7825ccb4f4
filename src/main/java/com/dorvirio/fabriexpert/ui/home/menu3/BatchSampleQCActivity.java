/*
 * Runs the batch-sample quality-control screen. It shows a standard sample passed in by the
 * caller, lets the user measure batch samples with a Bluetooth colorimeter, and sends the standard
 * and batch spectra to the server for a color-difference check. A measurement starts from
 * tv_start_qc, which checks the connection and the calibration record before opening
 * MeasurementDialog. Each press of the dialog button either sends a measure command through
 * writeData2Device or, once measureCount readings exist, averages them into one batch entry.
 * Device replies arrive as EventBus events on the main thread, adding raw SCI readings to sciList
 * and Lab values to the dialog, and the server's reply is passed on to SaveQCResultActivity.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.BatchAdapter;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityBatchSampleQcBinding;
import com.dorvirio.fabriexpert.db.DeviceDao;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.DeviceAdjustBean;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.device.IlluminantModel;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.BItem;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.BatchItemBean;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControlModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControlRequest;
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
import com.dorvirio.fabriexpert.weight.dialog.SaveDialog;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批次测量
 */
public class BatchSampleQCActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Packs the mission, the standard's Lab model, its spectral points and the caller's tab index
     * into the extras that initData and postProductControl read back. Request code 0 is used, and
     * this screen passes 1012 back to the caller when the result screen returns it.
     */
    public static void startActivityForResult(Activity activity, MissionModel model, LabRgbModel labRgbModel, float[] qtx31Points, int tabIndex) {
        Intent intent = new Intent(activity, BatchSampleQCActivity.class);
        intent.putExtra(MISSION_EXTRA, model);
        intent.putExtra(REQUEST_LAB_MODEL_EXTRA, labRgbModel);
        intent.putExtra(REQUEST_QTX31POINT_EXTRA, qtx31Points);
        intent.putExtra(TAB_INDEX_EXTRA, tabIndex);
        activity.startActivityForResult(intent, 0);
    }

    private BatchAdapter mAdapter;
    /**
     * Running counter for batch names, incremented before use so the first sample is Bat-1. It is
     * never decreased on delete, so a deleted name is not reused.
     */
    private int mIndex;
    private BluetoothLeService mLeService;
    private ConnStateAlertDialog mErrorDialog;
    public static final String REQUEST_LAB_MODEL_EXTRA = "request_lab_model_extra";
    public static final String REQUEST_QTX31POINT_EXTRA = "request_qtx31point_extra";
    public static final String MISSION_EXTRA = "mission_extra";
    public static final String TAB_INDEX_EXTRA = "tab_index_extra";

    /**
     * Averaged SCI spectrum for each saved batch sample. Entries are removed by the same position
     * as the adapter row, so their order must stay aligned with the adapter's.
     */
    private List<float[]> batchList = new ArrayList<>();
    private SaveDialog saveDialog;
    private SaveDialog batchSaveDialog;

    private ActivityBatchSampleQcBinding binding;
    private MissionModel mission;
    /**
     * The standard sample's spectral points from the launching screen. When the caller omitted
     * them this is null and the request is sent without qtx31Point.
     */
    private float[] standard_qtx31Point;

    @Override
    protected void setLayoutView() {
        binding = ActivityBatchSampleQcBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        initToolbarView();
        initDialog();
        binding.tvCheckColorDiff.setOnClickListener(this);
        binding.collapse.llArrow.setOnClickListener(this);
        binding.batch.tvStartQc.setOnClickListener(this);
        binding.addBatchSample.setOnClickListener(this);
        binding.restart.setOnClickListener(this);
        binding.collapse.llConnState.setOnClickListener(this);
        // Tapping the standard card opens the rename dialog prefilled with the current name, which
        // stays Std-1 until the user saves another.
        binding.std.setClickListener(v -> saveDialog.show(binding.std.getStdName()));
        binding.std.setStdName("Std-1");

        initRecyclerView();
    }

    private void initRecyclerView() {

        RecycleViewDivider divider = new RecycleViewDivider(this, 0, ArgusApp.DP10,
                getResources().getColor(R.color.background));
        setRecycleView(binding.recyclerView, divider);
        mAdapter = new BatchAdapter();
        mAdapter.openLoadAnimation();
        // Delete removes the entry from both batchList and the adapter at the same position.
        // Modify binds batchSaveDialog to that position so the rename callback knows which row to
        // update.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    batchList.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyItemChanged(position);
                    // The title shows the number the next sample will get; for example, with two
                    // rows left it reads 批次样3.
                    binding.batch.tvTitle.setText("批次样" + (mAdapter.getItemCount() + 1));
                    // When the last row is removed, the compare button hides and the measuring
                    // panel comes back.
                    if (mAdapter.getItemCount() == 0) {
                        binding.tvCheckColorDiff.setVisibility(View.GONE);
                        binding.batch.batchLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.iv_modify:
                    batchSaveDialog.setPosition(position);
                    BatchItemBean batchItemBean = (BatchItemBean) mAdapter.getItem(position);
                    batchSaveDialog.show(batchItemBean.name);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is guarded because onStop unregisters and onResume runs again afterwards;
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Readings per sample are re-read from preferences on every resume, defaulting to 4, so a
        // changed setting applies on return.
        measureCount = Integer.parseInt(ArgusApp.getString("sp_qs_count", "4"));
        mLeService = ArgusApp.getInstance().getBluetoothService();
        // The indicator only reflects whether a service object exists; later connection changes
        // arrive through setBluetoothStateEvent.
        setConnState(mLeService != null);
    }

    private void setConnState(boolean connState) {
        setViewConnState(connState, binding.collapse.tvConnState, binding.collapse.ivConnState);
    }

    @Override
    protected void initData() {
        // Mission may be null, in which case no illuminant is fetched and illuminantModel stays
        // null.
        standard_qtx31Point = getIntent().getFloatArrayExtra(REQUEST_QTX31POINT_EXTRA);
        mission = getIntent().getParcelableExtra(MISSION_EXTRA);
        binding.collapse.param.setMissionData(mission);
        if (mission != null) {
            getIlluminantWave();
        }
        binding.std.setData((LabRgbModel) getIntent().getParcelableExtra(REQUEST_LAB_MODEL_EXTRA));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_color_diff:
                ProductControlRequest request = new ProductControlRequest();
                /**
                 * 标样测量Qtx31Points
                 */
                if (standard_qtx31Point != null && standard_qtx31Point.length > 0) {
                    List<Double> points = new LinkedList<>();
                    for (int i = 0; i < standard_qtx31Point.length; i++) {
                        // Values are scaled by 100 for the server; for example, 0.4523 becomes
                        // 45.23.
                        points.add((double) (standard_qtx31Point[i] * 100f));
                    }
                    request.qtx31Point = points;
                }
                /**
                 * 批次样测量数据列表
                 */
                List<BItem> batchItems = new ArrayList<>();
                // Walks batchList from last to first while keeping each entry's list position as
                // its index, so three entries give indexes 2, 1, 0 in that order.
                for (int i = batchList.size() - 1; i >= 0; i--) {
                    BItem item = new BItem();
                    item.index = i;
                    float[] values = batchList.get(i);
                    List<Double> _points = new LinkedList<>();
                    for (int j = 0; j < values.length; j++)
                        _points.add((double) (values[j] * 100f));
                    item.qtx31Point = _points;
                    batchItems.add(item);
                }
                request.batchItems = batchItems;

                // IlluminantIds is a comma-separated list of integers; for example, "3,7" gives
                // [3, 7]. A non-numeric entry makes parseInt throw NumberFormatException.
                if (mission != null && !TextUtils.isEmpty(mission.IlluminantIds)) {
                    List<Integer> illuminantIds = new ArrayList<>();
                    String[] splitStrings = mission.IlluminantIds.split(",");
                    if (splitStrings != null && splitStrings.length > 0) {
                        for (int i = 0; i < splitStrings.length; i++) {
                            illuminantIds.add(Integer.parseInt(splitStrings[i]));
                        }
                    }
                    request.illuminantIds = illuminantIds;
                }
                postProductControl(request);
                break;
            case R.id.ll_arrow:
                // Flips the arrow icon and toggles the mission parameter panel.
                setArrowState(binding.collapse.ivArrow);
                if (binding.collapse.param.isShowing() == View.GONE) {
                    binding.collapse.param.show();
                } else {
                    binding.collapse.param.hide();
                }
                break;
            case R.id.tv_start_qc:
                // Measuring needs a service that is not disconnected; otherwise the error dialog
                // offers the first connection step.
                if (mLeService == null || mLeService.getConnState() == BluetoothProfile.STATE_DISCONNECTED) {
                    mErrorDialog.show();
                } else {
                    // When no device address is stored, nothing happens.
                    String address = ArgusApp.getString("device_address");
                    if (!TextUtils.isEmpty(address)) {
                        // A missing calibration record, or one older than 8 * 60 as measured by
                        // DateUtil.dateDiff, opens the adjust dialog instead of measuring.
                        DeviceAdjustBean bean = DeviceDao.getAdjustResult(address);
                        if (bean == null) {
                            mAdjustDialog.show();
                            return;
                        }
                        if (DateUtil.dateDiff(new Date(), DateUtil.StrToDate(bean.lastAdjustDate)) > 8 * 60) {
                            mAdjustDialog.show();
                            return;
                        }
                        // The dialog is told how many readings make one sample before it opens.
                        measureDialog.setCount(measureCount);
                        measureDialog.show();
                    }
                }
                break;
            case R.id.add_batch_sample:
                // Reveals the measuring panel; pressing again while it is visible does nothing.
                if (binding.batch.batchLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                binding.batch.batchLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.restart:
                // Leaves the screen only when no batch sample has been saved.
                if (mAdapter.getItemCount() == 0)
                    finish();
                break;
            case R.id.ll_conn_state:
                // Without a service the user starts pairing from step 1; with a service, from step
                // 2.
                if (mLeService == null) {
                    startActivity(this, BleConnStep1Activity.class, false);
                } else {
                    startActivity(this, BleConnStep2Activity.class, false);
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume so no events reach a stopped screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        switch (event.status) {
            case BluetoothProfile.STATE_DISCONNECTED:
                // On disconnect the app-wide Bluetooth objects are released before the indicator
                // is updated.
                ArgusApp.getInstance().release();
                setConnState(false);
                break;
            case BluetoothProfile.STATE_CONNECTED:
                setConnState(true);
                break;
        }
    }

    /**
     * Sends one measure command. The service tag is set to the given value and notification is
     * enabled first. The SCI-and-SCE, no-UV command packet is written to the app's write
     * characteristic 100 ms later on mHandler, after the notify request. The loading dialog stays
     * up until setBluetoothDataEvent closes it.
     */
    private void writeData2Device(boolean b, int tag) {
        if (mLeService == null) {
            ToastUtil.showShortToast("设备连接失败");
            return;
        }
        LoadingDialog.show(this);
        mLeService.setTag(tag);
        mLeService.setCharacteristicNotification(true);
        mHandler.postDelayed(() -> {
            byte[] bytes = Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None).toPacketBytes();
            BluetoothGattCharacteristic mWriteCharacteristic = ArgusApp.getInstance().mWriteGattCharacteristic;
            if (bytes != null && bytes.length > 0) {
                mWriteCharacteristic.setValue(bytes);
                mLeService.getBluetoothGatt().writeCharacteristic(mWriteCharacteristic);
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        if (event == null) return;
        // Handles one notification: the raw bytes are parsed as a packet, then unpacked as a
        // measure result.
        byte[] data = event.getCharacteristic().getValue();
        if (data == null || data.length < 0) {
            return;
        }
        PacketParser parser = new PacketParser();
        parser.parse(data, 0, data.length);
        Instrument.MeasureResult result = Command.unpackMeasureResult(parser.getResult());
        // Loading closes before the null check, so a reply that does not unpack still clears the
        // dialog.
        LoadingDialog.close();
        if (result == null) {
            return;
        }
        float[] values = result._sci;
        // Only non-empty SCI arrays go into sciList, which feeds the average once the sample is
        // complete.
        if (values != null && values.length > 0)
            sciList.add(values);
        // Conversion uses the illuminant loaded by getIlluminantWave. A null model stops here
        // without adding anything to the dialog.
        LabRgbModel model = LabRgbUtil.xyz2LabRgb(values, illuminantModel);
        if (model == null) return;
        LabRgbModel item = measureDialog.getItem();
        if (item != null) {
            // Takes the Euclidean Lab distance to the dialog's item. For example, L, a and b
            // differences of 1, 2 and 2 give sqrt(9) = 3; that is above the limit of 2, so the
            // reading is flagged and a toast suggests re-measuring.
            double chColor = ArgusUtils.formatDouble(Math.sqrt((model.getL() - item.getL()) * (model.getL() - item.getL()) +
                    (model.getA() - item.getA()) * (model.getA() - item.getA()) + (model.getB() - item.getB()) * (model.getB() - item.getB())));
            if (chColor > 2) {
                model.isOutOfRange = true;
                ToastUtil.showLongToast("色差过大，建议重新进行取色。");
            }
        }
        measureDialog.add(model);
        // The button shows the readings still needed; for example, 4 required minus 1 stored shows
        // 3.
        measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1012 result from the result screen is passed on to this screen's caller, and this
        // screen closes so the whole flow ends together.
        if (resultCode == 1012) {
            setResult(1012);
            finish();
        }
    }

    public void postProductControl(ProductControlRequest request) {
        // Posts the request behind a loading dialog. On a non-null reply, the standard's color
        // code is stored on mission and the result screen opens with the adapter's rows, the
        // original tab index and the standard's name.
        LoadingDialog.show(this);
        Rest.getRestOtherApi().postProductControl(request).enqueue(new BaseCallBack<ProductControlModel>() {

            @Override
            protected void onSuccess(ProductControlModel bean, String msg, int code) {
                if (bean != null) {
                    mission.colorNo = binding.std.getColorCode();
                    SaveQCResultActivity.startActivityForResult(BatchSampleQCActivity.this, mission, bean,
                            (ArrayList<BatchItemBean>) mAdapter.getData(),
                            getIntent().getIntExtra(TAB_INDEX_EXTRA, -1),
                            binding.std.getStdName());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private void initDialog() {
        // Rename callback for the standard: an empty name keeps the dialog open and shows a toast;
        // any other name replaces the card's name.
        saveDialog = new SaveDialog(this, (name, position) -> {
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(BatchSampleQCActivity.this, "请输入名称", Toast.LENGTH_SHORT).show();
                return;
            }
            saveDialog.dismiss();
            binding.std.setStdName(name);
        });

        // Same empty check for batch rows. The position set through setPosition picks the adapter
        // item whose name is replaced.
        batchSaveDialog = new SaveDialog(this, (name, position) -> {
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(BatchSampleQCActivity.this, "请输入名称", Toast.LENGTH_SHORT).show();
                return;
            }
            batchSaveDialog.dismiss();
            if (!TextUtils.isEmpty(name)) {
                BatchItemBean item = (BatchItemBean) mAdapter.getItem(position);
                item.name = name;
                mAdapter.notifyItemChanged(position);
            }
        });
        // The connection-error and calibration dialogs each lead to the matching Bluetooth setup
        // step.
        mErrorDialog = new ConnStateAlertDialog(this, v -> startActivity(this, BleConnStep1Activity.class, false));
        mAdjustDialog = new AdjustDialog(this, v -> startActivity(this, BleConnStep3Activity.class, false));
        // Runs on the measure button. Until measureCount readings exist, it requests one more
        // reading. At the count, it averages sciList into one spectrum, stores it at the front of
        // batchList, adds a named row with its Lab values, and resets the readings for the next
        // sample.
        measureDialog = new MeasurementDialog(this, false, labRgbModels -> {
            if (measureCount == measureDialog.getItemCount()){
                measureDialog.dismiss();
                float[] fValues = ColorsUtil.calcAvgValue(sciList);
                // If averaging returns null, the dialog is already dismissed but the readings are
                // kept.
                if (fValues == null) {
                    return;
                }
                batchList.add(0, fValues);
                BatchItemBean item = new BatchItemBean();
                item.index = ++mIndex;
                item.labRgbModel = LabRgbUtil.xyz2LabRgb(fValues, illuminantModel);
                item.name = "Bat-" + item.index;
                mAdapter.addItem(item);
                if (mAdapter.getItemCount() > 0)
                    clear();
                binding.batch.tvTitle.setText("批次样" + (mAdapter.getItemCount() + 1));
                // Once a row exists, the compare button shows and the measuring panel and restart
                // button hide; the else branch restores them when no row is present.
                if (mAdapter.getItemCount() > 0) {
                    binding.tvCheckColorDiff.setVisibility(View.VISIBLE);
                    binding.batch.batchLayout.setVisibility(View.GONE);
                    binding.restart.setVisibility(View.GONE);
                } else {
                    binding.restart.setVisibility(View.VISIBLE);
                    binding.tvCheckColorDiff.setVisibility(View.GONE);
                    binding.batch.batchLayout.setVisibility(View.VISIBLE);
                }
            } else {
                writeData2Device(true, 57);
            }

        });
        // Closing the dialog discards any partly taken readings.
        measureDialog.setCloseListener(v -> clear());
        // Deleting a reading in the dialog updates the remaining count and removes the same
        // position from sciList, keeping both lists aligned.
        measureDialog.setDeleteListener(position -> {
            measureDialog.setButtonText(measureCount - measureDialog.getItemCount());
            sciList.remove(position);
        });
    }

    /**
     * Spectral data of the mission's first illuminant, used for every XYZ-to-Lab conversion. It
     * stays null until getIlluminantWave succeeds.
     */
    private IlluminantModel illuminantModel;

    /**
     * Only the first id in IlluminantIds is fetched; for example, "3,7" loads illuminant 3. An
     * empty list returns without sending a request.
     */
    public void getIlluminantWave() {
        int idIlluminant = -1;
        if (!TextUtils.isEmpty(mission.IlluminantIds)) {
            String[] splitStrings = mission.IlluminantIds.split(",");
            if (splitStrings != null && splitStrings.length > 0) {
                idIlluminant = Integer.parseInt(splitStrings[0]);
            }
        }
        if (idIlluminant == -1) {
            return;
        }
        LoadingDialog.show(this);
        Rest.getRestOtherApi().getIlluminantWave(idIlluminant).enqueue(new BaseCallBack<IlluminantModel>() {

            @Override
            protected void onSuccess(IlluminantModel bean, String msg, int code) {
                if (bean != null) {
                    illuminantModel = bean;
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
     * Raw SCI readings of the sample currently being measured, cleared after averaging or when the
     * dialog closes.
     */
    private List<float[]> sciList = new ArrayList();

    /**
     * Resets both the raw readings and the dialog's list, so counts start again from zero.
     */
    private void clear() {
        if (sciList != null)
            sciList.clear();
        measureDialog.clear();
    }

    /**
     * The back arrow finishes the screen. After layout, each ImageButton in the toolbar pads the
     * tv_title view's right side by its own width, balancing the space the button takes.
     */
    private void initToolbarView() {
        if (binding.toolbar != null)
            binding.toolbar.setNavigationOnClickListener(v -> finish());
        int childCount = binding.toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = binding.toolbar.getChildAt(i);
            if (v instanceof ImageButton) {
                v.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    TextView title = findViewById(R.id.tv_title);
                    if (title != null) {
                        title.setPadding(0, 0, view.getWidth(), 0);
                    }
                });
            }
        }
    }

    /**
     * Number of readings averaged into one batch sample, loaded from preferences in onResume.
     */
    private int measureCount;
    private MeasurementDialog measureDialog;
    private AdjustDialog mAdjustDialog;

}
