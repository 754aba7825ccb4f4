/*
 * Drives a screen for finding, connecting and reading a BLE measuring device. Tapping the connect
 * button walks through a login check, location services, location permissions and Bluetooth
 * enabling before showing a scan dialog; the picked device's address and name are saved in MMKV
 * and handed to `BLeService` to connect. Results come back as EventBus events: state events switch
 * between the connected and disconnected layouts, and a characteristic event starts a request
 * chain of power (tag 52), then temperature and humidity (tag 53). Replies are matched to requests
 * by that tag. The subscription is opened in `setLayoutView`, dropped while calibration is open,
 * restored in `onActivityResult` and closed in `onDestroy`.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityBleConnBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothGattCharacteristicEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.MenuPopupModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.DeviceIntroDialog;
import com.dorvirio.fabriexpert.weight.dialog.DeviceScanDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.MenuPopupWindow;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own EasyPermissions callback target and click listener, so permission results and
 * button taps all land in this class.
 */
public class BleConnActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, View.OnClickListener {

    private static final int RC_LOCATION_PERM = 123;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothLeScanner;
    /**
     * True from `startScan` until the 15-second timer or a device pick stops the scan; the pick
     * handler reads it so it only stops a scan that is running.
     */
    private boolean mScanning;
    private ActivityBleConnBinding binding;
    private MenuPopupWindow popupWindow;
    private DeviceIntroDialog mIntroDialog;
    private DeviceScanDialog mDeviceDialog;

    @Override
    protected void setLayoutView() {
        binding = ActivityBleConnBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Registering here, before `initView` and `initData`, means the subscriber methods below
        // can receive events as soon as the screen is built.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        binding.circleView.initView();
        binding.back.setOnClickListener(v -> finish());
        binding.help.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.adjust.setOnClickListener(this);
        binding.startConn.setOnClickListener(this);
        binding.startMeasure.setOnClickListener(this);

        initPopupWindow();
        initDialog();
        initBluetooth();
    }

    private void initDialog() {
        mIntroDialog = new DeviceIntroDialog(this);
        // Runs when the user picks a scanned device. The loading dialog opened here is closed
        // later by the state, characteristic or data events. The saved name is what `onConnected`
        // later shows as the title.
        mDeviceDialog = new DeviceScanDialog(this, (device) -> {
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
    }


    @Override
    protected void initData() {
        // The intro dialog appears unless the stored flag equals "2"; the empty default shows it
        // when nothing has been stored.
        String notNameTip = MMKV.defaultMMKV().decodeString("mmkv_device_intro_not_alert", "");
        if (!"2".equals(notNameTip)) {
            mIntroDialog.show();
        }
        // Covers opening the screen while `BLeService` already holds a connection; otherwise the
        // disconnected layout is set.
        onConnected();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adjust: {
                // While unsubscribed, BLE events are not delivered here during calibration.
                // `onActivityResult` subscribes again for request code 0.
                EventBus.getDefault().unregister(this);
                Intent intent = new Intent(this, BlackCalibrationActivity.class);
                startActivityForResult(intent, 0);
                break;
            }

            case R.id.help:
                mIntroDialog.show();
                break;

            case R.id.menu:
                popupWindow.show(binding.topLayout);
                break;

            case R.id.start_conn:
                // A missing user or empty token sends the user to login instead of starting the
                // Bluetooth flow.
                UserModel userModel = getUserModel();
                if (userModel == null || TextUtils.isEmpty(userModel.Token)) {
                    ActivityUtils.startActivity(this, LoginActivity.class, false);
                } else {
                    // With location off, the settings screen opens under request code 0. On return
                    // `onActivityResult` only re-registers, so the user must tap connect again.
                    if (!ArgusUtils.isLocationEnable(this)) {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                    } else {
                        requestPermissions();
                    }
                }
                break;

            case R.id.start_measure:
                // The screen closes only when the calibration check returns true; otherwise it
                // stays open.
                boolean calibration = onCheckCalibrationStatus();
                if (calibration) {
                    finish();
                }
                break;
        }
    }

    /**
     * When connected, shows the connected layout, uses the saved device name as the title if one
     * exists, and sends the power request (tag 52). The reply to that request triggers the tag 53
     * request.
     */
    private void onConnected() {
        if (BLeService.getInstance().isConnected()) {
            setViewState(true);
            String deviceName = MMKV.defaultMMKV().decodeString("mmkv_device_name", "");
            if (!TextUtils.isEmpty(deviceName)) {
                binding.title.setText(deviceName);
            }

            writeData2Device(false, 52);
        } else {
            setViewState(false);
        }
    }

    // tag 51: device info, 52: power, 53: temperature and humidity
    private void writeData2Device(boolean showTip, int tag) {
        // `showTip` is passed to `LoadingDialog`. The write is posted to the root view so it runs
        // as a later main-thread message. The tag travels with the write and returns in
        // `BluetoothDataEvent.getTag()`, which picks how the reply is unpacked.
        LoadingDialog.show(this, showTip);
        binding.getRoot().post(() -> {
            CommandPacket packet = null;
            switch (tag) {
                case 51:
                    packet = Command.getDeviceInfo();
                    break;

                case 52:
                    packet = Command.GetInstrumentPower();
                    break;

                case 53:
                    packet = Command.GetTemperatureHumidity();
                    break;
            }
            BLeService.getInstance().writeCharacteristic(packet.toPacketBytes(), tag);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Only disconnected and connected states change the UI; any other status is ignored. On
        // disconnect the circle view is reset and any open loading dialog is closed.
        switch (event.status) {
            case BluetoothProfile.STATE_DISCONNECTED:
                //未连接
                LoadingDialog.close();
                binding.circleView.initView();
                setViewState(false);
                break;

            case BluetoothProfile.STATE_CONNECTED:
                setViewState(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothCharacteristicEvent(BluetoothGattCharacteristicEvent event) {
        // Each characteristic event reruns `onConnected`, which sends a new power request when the
        // link is up.
        LoadingDialog.close();
        if (event != null) {
            onConnected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        LoadingDialog.close();
        // The loading dialog is closed before this check, so a reply that arrives while the screen
        // is in the background closes the dialog but is otherwise dropped.
        if (!ActivityUtils.isForeground(this, this.getClass().getName())) {
            return;
        }

        if (event == null) return;
        BluetoothGattCharacteristic characteristic = event.getCharacteristic();
        byte[] data = characteristic.getValue();
        if (data == null) return;
        // The whole value array is parsed into one `CommandPacket`. An empty array is ignored, as
        // is a tag other than 51, 52 or 53.
        if (data.length > 0) {
            PacketParser packetParser = new PacketParser();
            packetParser.parse(data, 0, data.length);
            CommandPacket p = packetParser.getResult();
            switch (event.getTag()) {
                case 52:
                    Instrument.InstrumentPowerInfo info = Command.unpackInstrumentPowerInfo(p);
                    // The power value is cast to `int`, so 87.6 shows as "87".
                    binding.power.setText((int) info.data + "");
                    binding.powerSuffix.setVisibility(View.VISIBLE);
                    // This is the second link of the chain: a power reply always triggers the
                    // temperature and humidity request.
                    writeData2Device(false, 53);
                    break;

                case 53:
                    LoadingDialog.close();
                    Instrument.TemperatureHumidityInfo humiInfo = Command.unpackTemperatureHumidityInfo(p);
                    if (humiInfo != null) {
                        // Values are rounded, so 23.5 shows as "24" and 23.4 as "23". If unpacking
                        // returns null, the labels keep their old text.
                        binding.wendu.setText(Math.round(humiInfo.temperature) + "");
                        binding.wenduSuffix1.setVisibility(View.VISIBLE);
                        binding.wenduSuffix2.setVisibility(View.VISIBLE);
                        binding.shidu.setText(Math.round(humiInfo.humidity) + "");
                        binding.shiduSuffix.setVisibility(View.VISIBLE);
                    }
                    // Tag 53 ends the chain, so the service's tag is reset here.
                    BLeService.getInstance().resetTag();
                    break;

                case 51:
                    LoadingDialog.close();
                    Instrument.DeviceInfo deviceInfo = Command.unpackDeviceInfo(p);
                    if (deviceInfo == null) {
                        // If unpacking fails, a short toast is shown and the screen stays;
                        // otherwise the info screen opens with the unpacked data.
                        Toast.makeText(this, "设备信息获取失败", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        DeviceInfoActivity.startActivity(this, deviceInfo);
                    }
                    break;
            }
        }
    }

    /**
     * The two branches show and hide the same set of views in opposite ways, so each call fully
     * sets one of the two layouts.
     */
    private void setViewState(boolean isConnected) {
        if (isConnected) {
            binding.titleDotView.setVisibility(View.VISIBLE);
            binding.help.setVisibility(View.GONE);
            binding.menu.setVisibility(View.VISIBLE);
            binding.startConn.setVisibility(View.GONE);
            binding.circleView.setVisibility(View.GONE);
            binding.adjust.setVisibility(View.VISIBLE);
            binding.llNotConnected.setVisibility(View.GONE);
            binding.ivNotConnected.setVisibility(View.GONE);
            binding.llConnected.setVisibility(View.VISIBLE);
            binding.ivConnected.setVisibility(View.VISIBLE);
        } else {
            // The disconnected branch also resets the title and starts an alpha animation on the
            // finger image from 0.3 to 1 over 1500 ms.
            binding.title.setText("小蒙未连接");
            ViewUtils.startAlphaAnimation(binding.ivFinger, 0.3f, 1f, 1500L, -1);
            binding.titleDotView.setVisibility(View.GONE);
            binding.help.setVisibility(View.VISIBLE);
            binding.menu.setVisibility(View.GONE);
            binding.startConn.setVisibility(View.VISIBLE);
            binding.circleView.setVisibility(View.VISIBLE);
            binding.adjust.setVisibility(View.GONE);
            binding.llNotConnected.setVisibility(View.VISIBLE);
            binding.ivNotConnected.setVisibility(View.VISIBLE);
            binding.llConnected.setVisibility(View.GONE);
            binding.ivConnected.setVisibility(View.GONE);
        }
    }

    private void initPopupWindow() {
        List<MenuPopupModel> data = new ArrayList<>();
        // Icons are paired by index with the first three entries of the string array, so the array
        // needs at least three items. Each icon's resource id doubles as the action key in the
        // click handler below.
        int[] menuImageRes = {R.mipmap.device, R.mipmap.device_help, R.mipmap.exit};
        String[] menuStrings = getResources().getStringArray(R.array.string_array_home_menu);
        for (int i = 0; i < 3; i++) {
            data.add(new MenuPopupModel(menuImageRes[i], menuStrings[i]));
        }
        popupWindow = new MenuPopupWindow(this, data, model -> {
            switch (model.resId) {
                case R.mipmap.device:
                    // Tag 51 with `showTip` true asks for device info. The reply opens
                    // `DeviceInfoActivity` or shows a failure toast.
                    writeData2Device(true, 51);
                    break;

                case R.mipmap.device_help:
                    mIntroDialog.show();
                    break;

                case R.mipmap.exit:
                    // Releases the `BLeService` connection and closes the menu. Any layout change
                    // comes only through a later state event.
                    BLeService.getInstance().release();
                    popupWindow.dismiss();
                    break;
            }
        });
    }

    private void initBluetooth() {
        //设备不支持BLE功能，禁用连接按钮
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtil.showShortToast("不支持BLE功能");
            binding.startConn.setClickable(false);
            binding.startConn.setBackgroundResource(R.drawable.shape_color_cccccc_r40);
            return;
        }

        //初始化蓝牙适配器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }

        //手机不支持蓝牙功能，禁用连接按钮
        if (mBluetoothAdapter == null) {
            ToastUtil.showShortToast("本机不支持蓝牙功能!");
            binding.startConn.setClickable(false);
            binding.startConn.setBackgroundResource(R.drawable.shape_color_cccccc_r40);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 also returns from calibration, which unsubscribed this screen before opening.
        if (requestCode == 0 && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // After the user enables Bluetooth, `onNext` is called again; it now finds the adapter
        // enabled and opens the scan dialog.
        if (requestCode == AppConstants.REQUEST_ENABLE_CODE && resultCode == RESULT_OK) {
            onNext();
        }

        // Returning under request code 16061 re-checks both location permissions and continues the
        // flow only if they are now held.
        if (requestCode == 16061) {
            if (hasPermission()) {
                onNext();
            }
        }
    }

    /**
     * Each non-null result's device is passed to the scan dialog, which supplies the list the user
     * picks from.
     */
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result != null) {
                mDeviceDialog.addData(result.getDevice());
            }
        }
    };


    private void scanLeDevice(final boolean enable) {
        // With no adapter, the scan never starts and `onNext` does not reach a scan.
        if (mBluetoothAdapter == null) return;

        if (enable) {
            // Stops scanning after a pre-defined scan period.
            binding.getRoot().postDelayed(() -> {
                mScanning = false;
                mBluetoothLeScanner.stopScan(mScanCallback);
            }, 15000L);

            mScanning = true;
            // The scanner is fetched from the adapter on every start, not kept from
            // `initBluetooth`.
            mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            mBluetoothLeScanner.startScan(mScanCallback);
        } else {
            mScanning = false;
            mBluetoothLeScanner.stopScan(mScanCallback);
        }
    }

    private void onNext() {
        // This is the last gate in the flow: a disabled adapter leads to the enable prompt, with
        // the result coming back as `REQUEST_ENABLE_CODE`. Otherwise the dialog opens and the scan
        // starts.
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, AppConstants.REQUEST_ENABLE_CODE);
        } else {
            mDeviceDialog.showDialog();
            scanLeDevice(true);
        }
    }

    private boolean hasPermission() {
        // Both coarse and fine location must be held; holding one alone returns false.
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @AfterPermissionGranted(RC_LOCATION_PERM)
    public void requestPermissions() {
        if (hasPermission()) {
            onNext();
        } else {
            EasyPermissions.requestPermissions(this,
                    "面料通需要您授予定位访问权限",
                    RC_LOCATION_PERM,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Left empty because a grant reruns `requestPermissions` through its annotation, which
     * continues the flow.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog appears only when a permission is permanently denied; any other denial
        // just stops the flow.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("提醒")
                    .setRationale("小蒙需要这些权限才能正常使用")
                    .build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls the grant and deny callbacks and the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This ends the subscription opened in `setLayoutView` or restored in `onActivityResult`.
        EventBus.getDefault().unregister(this);
    }
}
