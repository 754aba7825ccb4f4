/*
 * Guides the user from a connect button through the location permission, Bluetooth enabling and a
 * timed BLE scan to a GATT connection, then hands that connection to the next screen. A tap on
 * conn runs cameraTask, which checks ACCESS_FINE_LOCATION. Once it is held, onNext either asks the
 * system to turn Bluetooth on or shows the scan dialog and starts a scan limited to SCAN_PERIOD.
 * Picking a device stops the scan, stores its address and name through ArgusApp, and calls connect
 * on the BluetoothLeService. A later BluetoothGattCharacteristicEvent stores the service and write
 * characteristic on the ArgusApp instance and starts BleConnStep2Activity.
 */
package com.dorvirio.fabriexpert.ui.home.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityBleConnStep1Binding;
import com.dorvirio.fabriexpert.event.BluetoothGattCharacteristicEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.BluetoothLeService;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.DeviceScanDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BleConnStep1Activity extends BaseActivity
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Matched in onActivityResult to recognise the reply from the system's enable-Bluetooth prompt
     * started in onNext.
     */
    private static final int REQUEST_ENABLE_CODE = 12;
    private static final int REQUEST_DISABLE_CODE = 13;
    /**
     * The value is in milliseconds: 15000 makes the delayed stop in scanLeDevice fire 15 seconds
     * after startLeScan.
     */
    private static final long SCAN_PERIOD = 15000;
    // 定位权限请求码
    private static final int RC_CAMERA_PERM = 123;
    // 额外的权限
    private static final int ACCESS_COARSE_LOCATION_PERMISSION_REQUEST = 11;
    private ActivityBleConnStep1Binding binding;

    private BluetoothLeService mBluetoothLeService;
    /**
     * Set to true while a scan runs, so the device-picked callback knows whether it must stop the
     * scan before connecting.
     */
    private boolean mScanning;
    /**
     * The same callback instance must be passed to startLeScan and stopLeScan for the stop to
     * match the scan. Each result goes straight to the dialog, which initView creates before any
     * scan can start.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            mDeviceDialog.addData(device);
        }
    };

    // 设备扫描弹窗
    private DeviceScanDialog mDeviceDialog;
    /**
     * Stays null when the adapter cannot be obtained; initBluetooth then disables the conn button,
     * and scanLeDevice returns early on null.
     */
    private BluetoothAdapter mBluetooth;


    @Override
    protected void setLayoutView() {
        binding = ActivityBleConnStep1Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registration also happens in onStart, which checks isRegistered first, so this call does
        // not lead to a double registration.
        EventBus.getDefault().register(this);
        initBluetooth();
        // A tap only enters the permission check; scanning starts from onNext once the permission
        // is held.
        binding.conn.setOnClickListener(v -> cameraTask());

        // Shows loading until setBluetoothCharacteristicEvent closes it. Stops a scan that is
        // still running before connecting, and saves the address and name under keys that later
        // screens read back.
        mDeviceDialog = new DeviceScanDialog(this, device -> {
                    LoadingDialog.show(BleConnStep1Activity.this);
                    if (mScanning) {
                        mBluetooth.stopLeScan(leScanCallback);
                        mScanning = false;
                    }
                    ArgusApp.putString("device_address", device.getAddress());
                    // BleConnStep2Activity.initData reads device_name back to label the connected
                    // device.
                    ArgusApp.putString("device_name", device.getName());
                    // The outcome arrives asynchronously as an EventBus event and is handled by
                    // setBluetoothCharacteristicEvent.
                    mBluetoothLeService.connect(device.getAddress());
                }
        );

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events posted while this activity is stopped are not delivered; onStart registers again
        // when it returns to the front.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent bluetoothState) {
        // Only reads the status; state events cause no change on this screen.
        int status = bluetoothState.status;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothCharacteristicEvent(BluetoothGattCharacteristicEvent event) {
        if (event == null) return;
        LoadingDialog.close();
        // Steps 2 to 4 read these back through getBluetoothService and mWriteGattCharacteristic,
        // so both must be set before the next screen starts.
        ArgusApp.getInstance().setBluetoothLeService(mBluetoothLeService);
        ArgusApp.getInstance().setWriteGattCharacteristic(event.getGattCharacteristic());
        BaseActivity.startActivityForResult(this, BleConnStep2Activity.class, false);
    }

    /**
     * Builds the service first. Then either a missing BLE feature or a null adapter shows a toast
     * and greys out conn, and the first failure returns early.
     */
    private void initBluetooth() {
        mBluetoothLeService = new BluetoothLeService(this);

        // 检测设备是否支持蓝牙4.0
        if (!getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtil.showShortToast("不支持BLE功能");
            binding.conn.setClickable(false);
            binding.conn.setBackgroundResource(R.drawable.selector_button_click_disable_bg);
            return;
        }
        // 获取本机蓝牙适配器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // BluetoothManager needs API 18 (JELLY_BEAN_MR2); on older versions mBluetooth stays
            // null and the check below disables the button.
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetooth = bluetoothManager.getAdapter();
        }

        // 判断本机是否支持蓝牙
        if (mBluetooth == null) {
            ToastUtil.showShortToast("本机不支持蓝牙功能!");
            binding.conn.setClickable(false);
            binding.conn.setBackgroundResource(R.drawable.selector_button_click_disable_bg);
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 0 is RESULT_CANCELED, so refusing the enable prompt, or a child screen
        // finishing without setting a result, closes this activity too. BleConnStep2Activity's
        // exit menu returns 1016, which is not 0, so this screen stays open in that case.
        if (resultCode == 0) {
            finish();
            return;
        }

        // 打开蓝牙回调
        if (requestCode == REQUEST_ENABLE_CODE && resultCode == RESULT_OK) {
            // Bluetooth is now on, so this second pass through onNext takes the scan branch.
            onNext();
        }
    }

    private void onNext() {
        // A first call with Bluetooth off only opens the system prompt; the scan begins when
        // onActivityResult calls back in.
        if (mBluetooth != null && !mBluetooth.isEnabled()) {
            // 开启蓝牙
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_CODE);
        } else {
            // 弹窗
            mDeviceDialog.showDialog();
            // 扫描15秒
            scanLeDevice(true);
        }
    }

    /**
     * 扫描
     *
     * @param enable
     */
    private void scanLeDevice(final boolean enable) {
        if (mBluetooth == null) return;
        if (enable) {
            // The stop is posted before the scan starts and is not cancelled. It runs SCAN_PERIOD
            // later even if a device pick has already stopped the scan.
            mHandler.postDelayed(() -> {
                mScanning = false;
                mBluetooth.stopLeScan(leScanCallback);
            }, SCAN_PERIOD);
            mScanning = true;
            mBluetooth.startLeScan(leScanCallback);
        } else {
            mScanning = false;
            mBluetooth.stopLeScan(leScanCallback);
        }
    }

    // 请求定位权限
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        // Goes straight to onNext when the permission is held; otherwise EasyPermissions asks
        // under RC_CAMERA_PERM, which is the code the annotation above matches.
        if (hasCameraPermission()) {
            onNext();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this,
                    "小蒙需要定位权限才能继续",
                    RC_CAMERA_PERM,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogTool.e("onPermissionsGranted:" + requestCode + ":" + perms.size());
        // A grant continues the same flow that a tap would, by checking the adapter and then
        // scanning.
        onNext();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogTool.e("onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Only a permanent denial opens the app settings dialog; after a normal denial, the user
        // can tap conn again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // The rationale callbacks only log and do not change the flow.
        LogTool.e("onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogTool.e("onRationaleDenied:" + requestCode);
    }

}
