/*
 * Runs the quality-control screen for a Bluetooth LE measuring instrument: it shows banner images,
 * holds the chosen inspection scheme and drives device discovery, connection and status queries.
 * Banners are shown first from the local database and then replaced by a network fetch. Tapping
 * measure runs a chain of steps: location permission, then Bluetooth enable, then the scan dialog,
 * then a connect through the BLeService singleton. Connection and data results come back as
 * EventBus events on the main thread. Once connected, the screen asks for battery power (tag 52),
 * then temperature and humidity (tag 53) when the power reply arrives, and then resets the service
 * tag.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityQctoolBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothGattCharacteristicEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.greendao.BannerModelDao;
import com.dorvirio.fabriexpert.model.MenuPopupModel;
import com.dorvirio.fabriexpert.model.dao.BannerModel;
import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.xiaomeng.BlackCalibrationActivity;
import com.dorvirio.fabriexpert.ui.xiaomeng.DeviceInfoActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.AdjustDialog;
import com.dorvirio.fabriexpert.weight.DeviceIntroDialog;
import com.dorvirio.fabriexpert.weight.dialog.DeviceScanDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.MenuPopupWindow;
import com.tencent.mmkv.MMKV;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class QCToolActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, View.OnClickListener {

    private ActivityQctoolBinding binding;
    private static final int RC_LOCATION_PERM = 123;
    private AdjustDialog mAdjustDialog;
    private DeviceScanDialog mDeviceDialog;
    private BannerImageAdapter<BannerModel> mBannerAdapter;
    /**
     * Stays null until the saved scheme is fetched or SchemeActivity returns one; the measure
     * buttons refuse to continue while it is null.
     */
    private ProductControllerConfigModel mProductControllerConfig;
    private DeviceIntroDialog mIntroDialog;
    private MenuPopupWindow popupWindow;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True from startScan until the 15 s timeout or a device pick; the device-pick callback reads
     * it to stop a scan that is still running before connecting.
     */
    private boolean mScanning;
    /**
     * Assigned only when scanLeDevice(true) starts a scan.
     */
    private BluetoothLeScanner mBluetoothLeScanner;

    @Override
    protected void setLayoutView() {
        binding = ActivityQctoolBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The guard stops a second register call for the same subscriber, which EventBus would
        // reject; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // -1 means no scheme was chosen before. Otherwise the config arrives asynchronously, so a
        // tap on measure before the response comes still sees null.
        int mmkv_qc_tool_select_scheme_id = MMKV.defaultMMKV().decodeInt("mmkv_qc_tool_select_scheme_id", -1);
        if (mmkv_qc_tool_select_scheme_id != -1) {
            //获取对应 id 的品控设置
            getProductControllerConfigById(mmkv_qc_tool_select_scheme_id);
        }

        initCalibration();
        // The dialog's confirm action goes straight to black calibration, the same target as the
        // adjust button.
        mAdjustDialog = new AdjustDialog(this, v -> {
            startActivity(new Intent(this, BlackCalibrationActivity.class));
        });
        initPopupWindow();

        mIntroDialog = new DeviceIntroDialog(this);
        binding.help.setOnClickListener(v -> mIntroDialog.show());
        binding.menu.setOnClickListener(v -> popupWindow.show(binding.topLayout));
        binding.llBack.setOnClickListener(v -> finish());
        binding.tvQcSett.setOnClickListener(this);
        binding.tvHistory.setOnClickListener(this);
        binding.onMeasure.setOnClickListener(this);
        binding.startConn.setOnClickListener(this);
        initBanner();
        binding.circleView.initView();
        binding.circleView2.showShadeView();
        binding.adjust.setOnClickListener(this);

        // The picked device's address and name are saved to MMKV before connecting. connection()
        // later reads the name back, and initCalibration reads the address back on the next
        // launch. The scan is stopped first so discovery does not compete with the connect. The
        // outcome arrives as BluetoothStateEvent and BluetoothGattCharacteristicEvent.
        mDeviceDialog = new DeviceScanDialog(this, device -> {
            LoadingDialog.show(this);
            if (mScanning) {
                mBluetoothLeScanner.stopScan(mScanCallback);
                mScanning = false;
            }
            MMKV.defaultMMKV().encode("mmkv_device_address", device.getAddress());
            MMKV.defaultMMKV().encode("mmkv_device_name", device.getName());
            binding.circleView.play();
            BLeService.getInstance().connect(device.getAddress());
        });
        // Runs after the dialogs are built. connection() covers the case where BLeService is
        // already connected when this screen opens, and then starts the status queries at once.
        initBluetooth();
        connection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initBanner() {
        // The adapter starts with no data; initData and getBanner fill it later through setDatas.
        mBannerAdapter = new BannerImageAdapter<BannerModel>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                // A local placeholder image shows as the thumbnail while the remote Url loads;
                // corners are rounded by 8 px.
                Glide.with(holder.itemView)
                        .load(data.Url)
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.list_image_zwt_330))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(mBannerAdapter);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new CircleIndicator(this));
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        // ArgusApp.DP1 is used as a per-dp pixel multiplier, so this margin is 12 dp.
        margins.bottomMargin = 12 * ArgusApp.DP1;
        binding.banner.setIndicatorMargins(margins);
        binding.banner.setIndicatorSpace(8 * ArgusApp.DP1);
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setIndicatorSelectedWidth(BannerUtils.dp2px(4));
    }

    /**
     * Sets the initial status text from the stored calibration records. With no records it shows
     * "not connected" and hides the icons. With records and a saved address that matches one of
     * them, it shows a "connection failed" state with icons. With an empty or unmatched address,
     * the layout defaults stay.
     */
    private void initCalibration() {
        //是否校准过
        List<DeviceAdjustModel> modelList = ArgusApp.getInstance().getSession().loadAll(DeviceAdjustModel.class);
        if (modelList == null || modelList.size() == 0) {
            binding.ivConnState.setVisibility(View.GONE);
            binding.arrow.setVisibility(View.GONE);
            binding.tvConnState.setText("未连接");
        } else {
            String deviceAddress = MMKV.defaultMMKV().decodeString("mmkv_device_address", "");
            if (!TextUtils.isEmpty(deviceAddress)) {
                boolean isCalibration = false;
                for (DeviceAdjustModel deviceAdjust : modelList) {
                    if (deviceAddress.equals(deviceAdjust.address)) {
                        isCalibration = true;
                        break;
                    }
                }
                if (isCalibration) {
                    //已校准
                    binding.ivConnState.setVisibility(View.VISIBLE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.tvConnState.setText("连接失败");
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qc_sett:
                // Request code 1; onActivityResult branches on the result code, so any scheme
                // returned here is picked up through RES_CODE_808.
                SchemeActivity.startActivityForResult(this, 1);
                break;
            case R.id.tv_history:
                // History needs an enterprise id greater than 0.
                if (getEnterpriseId() <= 0) {
                    ToastUtil.showLongToast(getString(R.string.mine_un_joined_enterprise));
                    return;
                }
                ActivityUtils.startActivity(this, QcToolReportActivity.class, false);
                break;
            case R.id.onMeasure:
            // Both buttons share one flow. A scheme must be chosen first. If already connected,
            // calibration freshness decides what happens next; if not, the permission, enable and
            // scan chain starts.
            case R.id.start_conn: { //检测按钮
                if (mProductControllerConfig == null) {
                    Toast.makeText(this, "请先进行品控设置", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    ToastUtil.showShortToast("不支持BLE功能");
                    return;
                }
                if (BLeService.getInstance().isConnected()) {
                    String address = getDeviceAddress();
                    if (TextUtils.isEmpty(address)) {
                        return;
                    }
                    // Looks up the calibration record for the saved address; only the first
                    // match's lastAdjustDate is used.
                    List<DeviceAdjustModel> modelList = ArgusApp.getInstance().getSession().queryRaw(DeviceAdjustModel.class, "where address=?", address);
                    if (modelList == null || modelList.size() == 0) {
                        mAdjustDialog.show();
                    } else {
                        // The gap between now and the last calibration, in DateUtil.dateDiff's
                        // unit. A gap of 481 shows the calibration dialog, while 480 opens the
                        // measurement screen with the scheme.
                        long offset = DateUtil.dateDiff(new Date(), DateUtil.StrToDate(modelList.get(0).lastAdjustDate));
                        if (offset > 8 * 60) {
                            mAdjustDialog.show();
                        } else {
                            //跳转小杨品控检测界面
                            ActivityUtils.startActivityForResult(this, XiaoYangQCActivity.class, false, mProductControllerConfig);
                        }
                    }
                } else {
                    onLocationGrant();
                }
                break;
            }
            case R.id.adjust:
                startActivity(new Intent(this, BlackCalibrationActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        //查询本地banner数据
        BannerModelDao bannerModelDao = ArgusApp.getInstance().getSession().getBannerModelDao();
        // Only category 1 rows are cached banners for this screen; getBanner tags fetched banners
        // with that category before saving.
        if (bannerModelDao != null) {
            List<BannerModel> modelList = new ArrayList<>();
            for (BannerModel model : bannerModelDao.loadAll()) {
                if (model.category == 1) {
                    modelList.add(model);
                }
            }
            if (modelList.size() > 0) {
                mBannerAdapter.setDatas(modelList);
                binding.banner.setCurrentItem(1);
                mBannerAdapter.notifyDataSetChanged();
            }
        }
        // Without a network the cached banners stay as shown; with one, position 4 banners replace
        // them.
        if (ArgusUtils.isNetwork(this)) {
            getBanner(4);
        }
    }

    public void getBanner(int position) {
        LoadingDialog.show(this);
        // The loading dialog is closed in both callbacks.
        RetrofitManager.getRestApi().getBannerByPosition(position).enqueue(new BaseCallBack<List<BannerModel>>() {
            @Override
            protected void onSuccess(List<BannerModel> modelList, String successMsg, int errorCode) {
                // The banners are shown first. They are then tagged category 1 so initData's
                // filter finds them next launch, and insertOrReplaceInTx overwrites earlier rows
                // with the same key.
                mBannerAdapter.setDatas(modelList);
                binding.banner.setCurrentItem(1);
                mBannerAdapter.notifyDataSetChanged();
                for (BannerModel model : modelList) {
                    model.category = 1;
                }
                ArgusApp.getInstance().getSession().getBannerModelDao().insertOrReplaceInTx(modelList);
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                LoadingDialog.close();
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Only connected and disconnected change the screen. Connected stops the searching
        // animation; disconnected also closes any loading dialog left by a connect attempt.
        switch (event.status) {
            case BluetoothProfile.STATE_CONNECTED: //已连接
                binding.circleView.stop();
                setViewState(true);
                break;
            case BluetoothProfile.STATE_DISCONNECTED: //已断开
                LoadingDialog.close();
                binding.circleView.initView();
                setViewState(false);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothCharacteristicEvent(BluetoothGattCharacteristicEvent event) {
        // This event means the GATT characteristics are ready. connection() then updates the
        // header and starts the power query.
        LoadingDialog.close();
        if (event != null) {
            connection();
        }
    }

    private void connection() {
        // Does nothing unless connected. The device name falls back to the layout's default text
        // when none was saved.
        if (BLeService.getInstance().isConnected()) {
            setViewState(true);
            String device_name = MMKV.defaultMMKV().decodeString("mmkv_device_name", "");
            if (!TextUtils.isEmpty(device_name)) {
                binding.tvDeviceName.setText(device_name);
            }
            //查询电量
            writeData2Device(false, 52);
        }
    }

    private void writeData2Device(boolean isResetTag, int tag) {
        // The write is posted to the UI message queue, so it runs after the current event handler
        // returns. The tag goes to writeCharacteristic and comes back in
        // BluetoothDataEvent.getTag(), which is how setBluetoothDataEvent knows which command the
        // reply belongs to.
        binding.getRoot().post(() -> {
            CommandPacket packet = null;
            switch (tag) {
                case 52:
                    packet = Command.GetInstrumentPower();
                    break;
                case 51:
                    packet = Command.getDeviceInfo();
                    break;
                case 53:
                    packet = Command.GetTemperatureHumidity();
                    break;
            }
            BLeService.getInstance().writeCharacteristic(packet.toPacketBytes(), tag);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        if (event == null) return;
        // The whole byte array is parsed into one packet. An empty array only closes the loading
        // dialog, so no tag branch runs.
        byte[] dataBytes = event.getCharacteristic().getValue();
        if (dataBytes == null) return;
        CommandPacket packet = null;
        if (dataBytes.length > 0) {
            PacketParser parser = new PacketParser();
            parser.parse(dataBytes, 0, dataBytes.length);
            packet = parser.getResult();
        } else {
            LoadingDialog.close();
            return;
        }
        // Tag 51 (device info from the menu) opens the info screen. Tag 52 shows power truncated
        // to an int (87.9 shows "87") and then asks for tag 53. Tag 53 rounds both readings (23.5
        // shows "24") and resets the service tag, which ends the chain started by connection().
        switch (event.getTag()) {
            case 51:
                LoadingDialog.close();
                Instrument.DeviceInfo deviceInfo = Command.unpackDeviceInfo(packet);
                if (deviceInfo == null) {
                    Toast.makeText(this, "设备信息获取失败", Toast.LENGTH_SHORT).show();
                } else {
                    DeviceInfoActivity.startActivity(this, deviceInfo);
                }
                break;
            case 52: {
                //电池电量
                Instrument.InstrumentPowerInfo instrumentPowerInfo = Command.unpackInstrumentPowerInfo(packet);
                if (instrumentPowerInfo != null) {
                    binding.power.setText("" + (int) instrumentPowerInfo.data);
                    binding.powerSuffix.setVisibility(View.VISIBLE);
                }
                // The next query is sent even if the power reply did not unpack, so temperature
                // and humidity are still asked for.
                writeData2Device(false, 53);
                break;
            }
            case 53: {
                LoadingDialog.close();
                // 获取温湿度
                Instrument.TemperatureHumidityInfo temperatureHumidityInfo = Command.unpackTemperatureHumidityInfo(packet);
                if (temperatureHumidityInfo != null) {
                    binding.wendu.setText(Math.round(temperatureHumidityInfo.temperature) + "");
                    binding.wenduSuffix1.setVisibility(View.VISIBLE);
                    binding.wenduSuffix2.setVisibility(View.VISIBLE);
                    binding.shidu.setText(Math.round(temperatureHumidityInfo.humidity) + "");
                    binding.shiduSuffix.setVisibility(View.VISIBLE);
                }
                BLeService.getInstance().resetTag();
                break;
            }
            default:
                break;
        }
    }

    /**
     * The two branches switch the same set of views, with help and menu swapped and the two circle
     * views swapped. The disconnected branch also puts the default device name back, blanks the
     * readings and hides the unit suffixes. INVISIBLE keeps their space so the layout does not
     * shift.
     */
    private void setViewState(boolean isConn) {
        binding.ivConnState.setVisibility(View.VISIBLE);
        if (isConn) {
            binding.help.setVisibility(View.GONE);
            binding.menu.setVisibility(View.VISIBLE);
            binding.tvConnState.setText("已连接");
            binding.ivConnState.setBackgroundResource(R.mipmap.right14);
            binding.arrow.setVisibility(View.GONE);
            binding.adjust.setVisibility(View.VISIBLE);
            binding.circleView.setVisibility(View.GONE);
            binding.circleView2.setVisibility(View.VISIBLE);
        } else {
            binding.help.setVisibility(View.VISIBLE);
            binding.menu.setVisibility(View.GONE);
            binding.tvDeviceName.setText("小蒙测色仪");
            binding.tvConnState.setText("连接异常");
            binding.ivConnState.setBackgroundResource(R.mipmap.ex14);
            binding.arrow.setVisibility(View.VISIBLE);
            binding.adjust.setVisibility(View.GONE);
            binding.power.setText("\t\t-");
            binding.wendu.setText("\t\t-");
            binding.shidu.setText("\t\t-");
            binding.powerSuffix.setVisibility(View.INVISIBLE);
            binding.wenduSuffix1.setVisibility(View.INVISIBLE);
            binding.wenduSuffix2.setVisibility(View.INVISIBLE);
            binding.shiduSuffix.setVisibility(View.INVISIBLE);
            binding.circleView.setVisibility(View.VISIBLE);
            binding.circleView2.setVisibility(View.GONE);
        }
    }

    private void initPopupWindow() {
        List<MenuPopupModel> modelList = new ArrayList<>();
        // Icons pair with the home menu string array by index, so that array needs at least three
        // entries. The click handler below then identifies the item by its icon resource id.
        int[] resIdArray = new int[]{R.mipmap.device, R.mipmap.device_help, R.mipmap.exit};
        String[] menuArray = getResources().getStringArray(R.array.string_array_home_menu);
        for (int i = 0; i < resIdArray.length; i++) {
            modelList.add(new MenuPopupModel(resIdArray[i], menuArray[i]));
        }
        popupWindow = new MenuPopupWindow(this, modelList, popupModel -> {
            switch (popupModel.resId) {
                case R.mipmap.device:
                    writeData2Device(true, 51);
                    break;
                case R.mipmap.device_help:
                    mIntroDialog.show();
                    break;
                case R.mipmap.exit:
                    // Exit releases the BLE service; the disconnect event that follows resets the
                    // view state.
                    BLeService.getInstance().release();
                    popupWindow.dismiss();
                    break;
            }
        });
    }

    //初始化蓝牙
    private void initBluetooth() {
        // If BLE is missing or the API level is below 18, mBluetoothAdapter stays null.
        // scanLeDevice then returns early, and onNext goes straight to showing the dialog.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtil.showShortToast("不支持BLE功能");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        if (mBluetoothAdapter == null) {
            ToastUtil.showShortToast("本机不支持蓝牙功能!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode whatever the request code. 806 opens the reports list; 808
        // carries the newly chosen scheme under "LIST_SCHEME".
        switch (resultCode) {
            case AppConstants.RES_CODE_806: //查看报告
                ActivityUtils.startActivity(this, QcToolReportActivity.class, false);
                break;
            case AppConstants.RES_CODE_808:
                if (data != null) {
                    mProductControllerConfig = data.getParcelableExtra("LIST_SCHEME");
                }
                break;
        }
        // The user accepted the Bluetooth-enable prompt from onNext, so the flow moves on to
        // scanning.
        if (requestCode == AppConstants.REQUEST_ENABLE_CODE && resultCode == RESULT_OK) {
            onNext();
        }
        // Back from the settings screen opened by AppSettingsDialog; scanning continues only if
        // both permissions are now held.
        if (requestCode == 16061) {
            if (hasPermission()) {
                onNext();
            }
        }
    }

    //扫描蓝牙设备.
    private ScanCallback mScanCallback = new ScanCallback() {
        // Each scan result's device goes to the dialog list; picking one there triggers the
        // connect callback set up in initView.
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result == null) return;
            mDeviceDialog.addData(result.getDevice());
        }
    };

    private void scanLeDevice(final boolean enable) {
        if (mBluetoothAdapter == null) return;
        if (enable) {
            // The 15 000 ms stop is scheduled before the scan starts, so every started scan ends
            // even if no device is picked.
            binding.getRoot().postDelayed(() -> {
                mScanning = false;
                mBluetoothLeScanner.stopScan(mScanCallback);
            }, 15 * 1000);
            mScanning = true;
            mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            mBluetoothLeScanner.startScan(mScanCallback);
        } else {
            mScanning = false;
            mBluetoothLeScanner.stopScan(mScanCallback);
        }
    }

    private void onNext() {
        // If the adapter is off, the system enable prompt is shown and onActivityResult resumes
        // here on RESULT_OK. Otherwise the list dialog opens and the scan starts.
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, AppConstants.REQUEST_ENABLE_CODE);
        } else {
            mDeviceDialog.showDialog();
            scanLeDevice(true);
        }
    }

    private boolean hasPermission() {
        // Both coarse and fine location must be granted; one alone counts as missing.
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * EasyPermissions calls this again once RC_LOCATION_PERM is fully granted, so the flow continues
     * without a second tap.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    public void onLocationGrant() {
        // Have permissions, do the thing!
        if (hasPermission()) {
            onNext();
        } else {
            // The same request code as the annotation, so a full grant calls this method again and
            // reaches onNext.
            EasyPermissions.requestPermissions(this, "面料通需要您授予定位访问权限",
                    RC_LOCATION_PERM, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; returning from it is handled by the
        // 16061 branch in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("提醒")
                    .setRationale("小蒙需要这些权限才能正常使用").build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    public void getProductControllerConfigById(int controllerconfigid) {
        LoadingDialog.show(this);
        // On success the fetched scheme replaces the current one. On error the previous value,
        // possibly null, is kept and the loading dialog is closed.
        RetrofitManager.getRestApi().getProductControllerConfigById(controllerconfigid).enqueue(new BaseCallBack<ProductControllerConfigModel>() {
            @Override
            protected void onSuccess(ProductControllerConfigModel productControllerConfigModel, String successMsg, int errorCode) {
                LoadingDialog.close();
                mProductControllerConfig = productControllerConfigModel;
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                LoadingDialog.close();
            }
        });
    }

}
