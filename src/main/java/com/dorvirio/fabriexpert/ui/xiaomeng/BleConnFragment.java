/*
 * Home screen fragment that connects the app to a BLE measuring instrument. It checks login, the
 * location setting and location permissions, then turns on Bluetooth and scans for 15 seconds,
 * feeding each result into a picker dialog; the chosen device is connected through the BLeService
 * singleton. Connection changes and device replies arrive as EventBus events on the main thread,
 * so they reach the fragment only while it is registered: it registers in onStart and when shown,
 * and unregisters when hidden, when its view is destroyed or when it opens the calibration or
 * inspection screens. Once connected it asks for battery level, then temperature and humidity,
 * sending each request from the previous reply, and switches between the connected and
 * disconnected layouts.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.FragmentBleConnBinding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothGattCharacteristicEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.MenuPopupModel;
import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricInspectionActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.AdjustDialog;
import com.dorvirio.fabriexpert.weight.DeviceIntroDialog;
import com.dorvirio.fabriexpert.weight.dialog.ConnStateAlertDialog;
import com.dorvirio.fabriexpert.weight.dialog.DeviceScanDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.MenuPopupWindow;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页-蓝牙连接实例
 */
public class BleConnFragment extends Fragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, View.OnClickListener {
    private FragmentBleConnBinding binding;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True only while a scan started by scanLeDevice is running; the device picker reads it to
     * decide whether the scan still needs stopping.
     */
    private boolean mScanning;
    /**
     * Assigned only when a scan starts, so stopScan calls rely on scanLeDevice(true) having run
     * first.
     */
    private BluetoothLeScanner mBluetoothLeScanner;
    /**
     * Picker dialog that receives scan results from mScanCallback and reports the device the user
     * picks.
     */
    private DeviceScanDialog mDeviceDialog;
    private MenuPopupWindow popupWindow;
    private DeviceIntroDialog mIntroDialog;
    private ConnStateAlertDialog mErrorDialog;
    private AdjustDialog mAdjustDialog;

    public static BleConnFragment newInstance() {
        return new BleConnFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs here, before the view is returned, so binding is already set when it
        // touches the views.
        binding = FragmentBleConnBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    protected void initView() {
        binding.circleView.initView();
        binding.help.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.adjust.setOnClickListener(this);
        binding.startConn.setOnClickListener(this);
        binding.startMeasure.setOnClickListener(this);

        // Order matters: the popup and dialogs must exist before onConnected or the intro check
        // can show them, and initBluetooth sets mBluetoothAdapter for the scan flow.
        initPopupWindow();
        initDialog();
        initBluetooth();

        // A stored value of "2" turns off the intro dialog; any other value, including the empty
        // default, shows it.
        String flag = MMKV.defaultMMKV().decodeString("mmkv_device_intro_not_alert", "");
        if (!"2".equals(flag)) {
            mIntroDialog.show();
        }

        // Shows the layout that matches the current connection and, if already connected, starts
        // the battery query.
        onConnected();
    }

    private void initDialog() {
        mIntroDialog = new DeviceIntroDialog(getActivity());

        // Shown when measuring is tapped without a connection; its callback opens BleConnActivity.
        mErrorDialog = new ConnStateAlertDialog(getActivity(), type -> {
            ActivityUtils.startActivity(getActivity(), BleConnActivity.class, false);
        });

        // Shown when no calibration record exists for the device or the last one is too old.
        mAdjustDialog = new AdjustDialog(getActivity(), type -> {            // 跳转设备调校页面
            ActivityUtils.startActivity(getActivity(), BlackCalibrationActivity.class, false);
        });

        // 设备搜索
        mDeviceDialog = new DeviceScanDialog(getActivity(), device -> {
            // The loading dialog stays up until a state or characteristic event closes it.
            LoadingDialog.show(getActivity());
            // Stops the running scan before connecting; when the 15-second timer has already
            // stopped it, mScanning is false and this is skipped.
            if (mScanning) {
                mBluetoothLeScanner.stopScan(mScanCallback);
                mScanning = false;
            }

            // Saves the address and name so onConnected can show the name as the title and
            // measuring can look up calibration records by address.
            MMKV.defaultMMKV().encode("mmkv_device_address", device.getAddress());
            MMKV.defaultMMKV().encode("mmkv_device_name", device.getName());

            binding.circleView.play();
            // The result of connect is not returned here; it comes back later as a
            // BluetoothStateEvent or BluetoothGattCharacteristicEvent.
            BLeService.getInstance().connect(device.getAddress());
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help:
                mIntroDialog.show();
                break;

            case R.id.menu:
                popupWindow.show(binding.topLayout);
                break;

            case R.id.adjust: {              // 跳转设备调校页面
                // Unregistering first keeps this fragment from handling device replies while
                // calibration runs; onStart registers it again on return.
                EventBus.getDefault().unregister(this);
                startActivityForResult(new Intent(getActivity(), BlackCalibrationActivity.class), 0);
                break;
            }

            case R.id.start_conn: {
                UserModel userModel = BaseActivity.getUserModel();

                // A missing user or an empty token counts as not logged in and opens the login
                // screen.
                if (userModel == null || TextUtils.isEmpty(userModel.Token)) {     // 未登录
                    ActivityUtils.startActivity(getActivity(), LoginActivity.class, false);
                } else {                                                            // 已登录，扫描蓝牙
                    // If location is turned off, system settings open and the permission request
                    // is skipped; the user must tap connect again.
                    if (!ArgusUtils.isLocationEnable(getActivity())) {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                    } else
                        requestPermissions();
                }
                break;
            }

            case R.id.start_measure: {                     // 跳转测试页面
                // Measuring needs three things in this order: a live connection, a stored device
                // address and a recent calibration record for that address.
                if (!BLeService.getInstance().isConnected()) {
                    mErrorDialog.show();
                    return;
                }

                String address = BaseActivity.getDeviceAddress();
                if (TextUtils.isEmpty(address)) return;

                // Only the first record returned is used to check calibration age.
                List<DeviceAdjustModel> list = ArgusApp.getInstance().getSession().queryRaw(DeviceAdjustModel.class, "where address=?", address);
                if (list == null || list.size() == 0) {
                    mAdjustDialog.show();
                    return;
                }

                // The difference from DateUtil.dateDiff is compared against 480 (8 * 60) in
                // whatever unit that method returns; anything larger requires calibrating again.
                long diff = DateUtil.dateDiff(new Date(), DateUtil.StrToDate(list.get(0).lastAdjustDate));
                if (diff > 8 * 60) {
                    mAdjustDialog.show();
                    return;
                }

                // Unregistered so the inspection screen's device traffic is not also handled here.
                EventBus.getDefault().unregister(this);
                ActivityUtils.startActivity(getActivity(), FabricInspectionActivity.class, false);
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // While hidden, events are not delivered, so the displayed readings can go stale until
            // the fragment is shown again.
            EventBus.getDefault().unregister(this);
        } else {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            // The intro dialog returns only when the host activity reports position 1 and the user
            // has not turned it off.
            if (((MainActivity) getActivity()).getPosition() == 1
                    && !"2".equals(MMKV.defaultMMKV().decodeString("mmkv_device_intro_not_alert", ""))) {
                mIntroDialog.show();
            }
            // Refreshes the layout and readings each time the fragment is shown again.
            onConnected();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check prevents a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void onConnected() {
        // The connected branch starts a chain: tag 52 asks for battery, and the tag 52 reply sends
        // tag 53 for temperature and humidity.
        if (BLeService.getInstance().isConnected()) {
            setViewState(true);
            String deviceName = MMKV.defaultMMKV().decodeString("mmkv_device_name", "");
            if (!TextUtils.isEmpty(deviceName))
                binding.title.setText(deviceName);

            writeData2Device(false, 52);

        } else {
            setViewState(false);
        }
    }

    /**
     * Tag 51 asks for device info, 52 for battery and 53 for temperature and humidity; the same
     * tag is passed to BLeService and returned on BluetoothDataEvent so the reply can be routed.
     */
    private void writeData2Device(boolean showLoading, int tag) {
        LoadingDialog.show(getActivity(), showLoading);
        // Posted to the view's queue so the write runs after the loading dialog has been shown.
        binding.getRoot().post(() -> {
            CommandPacket commandPacket = null;
            if (tag == 53) {        // 获取温湿度
                commandPacket = Command.GetTemperatureHumidity();
            } else if (tag == 52) {    // 获取电量
                commandPacket = Command.GetInstrumentPower();
            } else if (tag == 51) {    // 获取设备信息
                commandPacket = Command.getDeviceInfo();
            }

            // Converts the command into the byte frame that is written to the characteristic.
            byte[] packetBytes = commandPacket.toPacketBytes();
            BLeService.getInstance().writeCharacteristic(packetBytes, tag);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        // Status 0 resets to the disconnected layout and closes the loading dialog; status 2 shows
        // the connected layout; other values are ignored.
        switch (event.status) {
            case 0:
                LoadingDialog.close();
                binding.circleView.initView();
                setViewState(false);
                break;

            case 2:
                setViewState(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothCharacteristicEvent(BluetoothGattCharacteristicEvent event) {
        // Receiving the characteristic closes the connect-time loading dialog; onConnected then
        // refreshes the layout and starts the reading chain.
        LoadingDialog.close();
        if (event != null) {
            onConnected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent event) {
        // A null event or characteristic value is ignored; an empty value only closes the loading
        // dialog.
        if (event == null) return;
        final BluetoothGattCharacteristic characteristic = event.getCharacteristic();
        //characteristic.getValue()读到的数据都是存在这里，然后根据单片机给的协议再来解析
        final byte[] data = characteristic.getValue();
        if (data == null) return;
        if (data.length > 0) {
            // A new parser for each notification, so each reply is decoded only from its own
            // bytes.
            PacketParser parser = new PacketParser();
            parser.parse(data, 0, data.length);
            CommandPacket packet = parser.getResult();
            // Routed by the tag passed to writeData2Device.
            switch (event.getTag()) {
                case 53:            //获取 温度、湿度
                    LoadingDialog.close();
                    Instrument.TemperatureHumidityInfo temperatureHumidityInfo = Command.unpackTemperatureHumidityInfo(packet);
                    if (temperatureHumidityInfo != null) {
                        // Readings are rounded, so 23.6 degrees shows as "24"; the unit labels
                        // appear only after the first valid reading.
                        binding.wendu.setText("" + Math.round(temperatureHumidityInfo.temperature));
                        binding.wenduSuffix1.setVisibility(View.VISIBLE);
                        binding.wenduSuffix2.setVisibility(View.VISIBLE);
                        binding.shidu.setText("" + Math.round(temperatureHumidityInfo.humidity));
                        binding.shiduSuffix.setVisibility(View.VISIBLE);
                    }
                    // Tag 53 is the last step in the chain, so the service's tag is reset here.
                    BLeService.getInstance().resetTag();
                    break;

                case 52:                //获取 电量
                    Instrument.InstrumentPowerInfo instrumentPowerInfo = Command.unpackInstrumentPowerInfo(packet);
                    if (instrumentPowerInfo != null) {
                        // The power value is truncated toward zero, so 87.9 shows as "87".
                        binding.power.setText((int) instrumentPowerInfo.data + "");
                        binding.powerSuffix.setVisibility(View.VISIBLE);
                    }

                    // The next request is sent even when the power reply could not be decoded.
                    writeData2Device(false, 53);
                    break;

                case 51:        // 设备信息
                    LoadingDialog.close();
                    Instrument.DeviceInfo deviceInfo = Command.unpackDeviceInfo(packet);
                    // If decoding fails, a toast is shown and no screen opens.
                    if (deviceInfo == null) {
                        Toast.makeText(getActivity(), "设备信息获取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DeviceInfoActivity.startActivity(getActivity(), deviceInfo);
                    break;
            }
        } else {
            LoadingDialog.close();
        }
    }

    /**
     * Switches every related view at once, so the connected and not-connected sets are never shown
     * together.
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
            // Resets the title that onConnected may have set to the device name.
            binding.title.setText("小蒙未连接");
            // Repeating fade of the finger hint from 0.3 to 1.0 alpha over 1500 ms; -1 is passed
            // as the repeat count.
            ViewUtils.startAlphaAnimation(binding.ivFinger, 0.3f, 1.0f, 1500, -1);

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
        List<MenuPopupModel> menuPopupModels = new ArrayList<>();
        // Icons pair with the string array by index, so the array needs at least three entries;
        // items are later told apart by icon id.
        int[] iconId = new int[]{R.mipmap.device, R.mipmap.device_help, R.mipmap.exit};
        String[] montiText = getResources().getStringArray(R.array.string_array_home_menu);
        for (int i = 0; i < iconId.length; i++) {
            menuPopupModels.add(new MenuPopupModel(iconId[i], montiText[i]));
        }
        popupWindow = new MenuPopupWindow(getActivity(), menuPopupModels, item -> {
            switch (item.resId) {
                case R.mipmap.device:
                    // Shows the loading dialog, and the tag 51 reply opens DeviceInfoActivity.
                    writeData2Device(true, 51);
                    break;

                case R.mipmap.device_help:
                    mIntroDialog.show();
                    break;

                case R.mipmap.exit:
                    // The disconnected layout appears only after the service reports the change as
                    // a BluetoothStateEvent.
                    BLeService.getInstance().release();
                    popupWindow.dismiss();
                    break;
            }
        });
    }

    private void initBluetooth() {
        //确认设备是否支持BLE，并告诉BLE Central
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // Without BLE support the connect button is greyed out and cannot be clicked, and the
            // adapter stays null.
            ToastUtil.showShortToast("不支持BLE功能");
            binding.startConn.setClickable(false);
            binding.startConn.setBackgroundResource(R.drawable.shape_color_cccccc_r40);
            return;
        }

        // BluetoothManager exists only from API 18, so on older versions the adapter stays null
        // and the check below disables connecting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager manager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = manager.getAdapter();
        }

        //设备是否支持蓝牙BLE
        if (mBluetoothAdapter == null) {
            // A null adapter also makes scanLeDevice return early.
            ToastUtil.showShortToast("本机不支持蓝牙功能!");
            binding.startConn.setClickable(false);
            binding.startConn.setBackgroundResource(R.drawable.shape_color_cccccc_r40);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the enable-Bluetooth prompt with RESULT_OK resumes the flow: the picker
        // opens and scanning starts.
        if (requestCode == AppConstants.REQUEST_ENABLE_CODE) {
            if (resultCode == Activity.RESULT_OK) onNext();
        }
        //AppSettingsDialog：识别返回参数，如果用户已经同意权限授权，则再进行其他操作
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // After the app settings screen, the flow continues only if both location permissions
            // are now granted.
            if (hasPermission()) {
                onNext();
            }
        }
    }

    /**
     * true starts a scan that stops itself after 15000 ms; false stops it at once.
     */
    private void scanLeDevice(boolean enable) {
        if (mBluetoothAdapter == null) {
            return;
        }

        if (enable) {
            // Stops scanning after a pre-defined scan period.
            binding.getRoot().postDelayed(() -> {
                // The timer runs even if a device is picked earlier, in which case stopScan is
                // called again on an already stopped scan.
                mScanning = false;
                mBluetoothLeScanner.stopScan(mScanCallback);
            }, 15000L);

            mScanning = true;
            // The scanner is fetched from the adapter each time, so it matches the adapter's
            // current state.
            mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            mBluetoothLeScanner.startScan(mScanCallback);
        } else {
            mScanning = false;
            mBluetoothLeScanner.stopScan(mScanCallback);
        }
    }

    /**
     * Last step before scanning: asks the user to enable Bluetooth when it is off, otherwise opens
     * the picker and scans.
     */
    private void onNext() {
        //打开蓝牙
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, AppConstants.REQUEST_ENABLE_CODE);
        } else {
            mDeviceDialog.showDialog();
            scanLeDevice(true);
        }
    }

    /**
     * 是否有定位权限，在定位之前检查
     *
     * @return
     */
    private boolean hasPermission() {
        // Both coarse and fine location must be granted; Android requires location access for BLE
        // scan results on many versions.
        return EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * EasyPermissions calls this method again once every requested permission is granted, and
     * hasPermission then lets the flow reach onNext.
     */
    @AfterPermissionGranted(AppConstants.RC_LOCATION_PERM)
    public void requestPermissions() {
        if (hasPermission()) {
            // 有定位权限 可以去定位的一些操作
            onNext();
        } else {
            // Ask for the location permissions
            EasyPermissions.requestPermissions(this, "面料通需要您授予定位访问权限", AppConstants.RC_LOCATION_PERM, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result lets EasyPermissions call the annotated method and the granted or
        // denied callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //回调，onPermissionsGranted  或 onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //当权限被永久拒绝时执行这里
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Offers the app settings screen when a permission was denied permanently; on return
            // onActivityResult checks permissions again.
            new AppSettingsDialog.Builder(this)
                    .setTitle("提醒")
                    .setRationale("小蒙需要这些权限才能正常使用")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    // Device scan callback.
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Each scan callback passes its device to the picker, which may receive the same
            // device many times.
            if (result != null) {
                mDeviceDialog.addData(result.getDevice());
            }
        }
    };


}
