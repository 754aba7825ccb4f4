/*
 * Lets the user pick a BLE device, connect to it, and then hands the connection to the next setup
 * screen. onCreateView builds the view and probes for BLE support, greying out the connect button
 * if it is missing. A tap on that button asks the system to turn Bluetooth on if needed, then
 * opens the scan dialog and scans for 15 seconds, feeding each result into the dialog. Picking a
 * device stores its address and name in ArgusApp and connects through BluetoothLeService. A
 * characteristic event, delivered on the main thread while the fragment is between onStart and
 * onStop, stores the service and characteristic in ArgusApp and opens BleConnStep2Activity.
 */
package com.dorvirio.fabriexpert.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.FragmentDeviceBinding;
import com.dorvirio.fabriexpert.event.BluetoothGattCharacteristicEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.bluetooth.BleConnStep2Activity;
import com.dorvirio.fabriexpert.utils.BluetoothLeService;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.DeviceScanDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定设备，设备连接
 */
public class DeviceFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private FragmentDeviceBinding binding;
    private String mParam1;
    /**
     * Bound to the looper of the thread that constructs the fragment; scanLeDevice posts the
     * delayed scan stop here, so with construction on the main thread the stop also runs on the
     * main thread.
     */
    public Handler mHandler = new Handler(Looper.myLooper());
    private BluetoothLeService mBluetoothLeService;
    private static final int REQUEST_ENABLE_CODE = 12;
    private static final int REQUEST_DISABLE_CODE = 13;
    private BluetoothAdapter mBluetooth;
    /*蓝牙扫描完成时间*/
    private static final long SCAN_PERIOD = 15 * 1000;
    private static final int ACCESS_COARSE_LOCATION_PERMISSION_REQUEST = 11;


    public DeviceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment DeviceFragment.
     */
    public static DeviceFragment newInstance(String param1) {
        DeviceFragment fragment = new DeviceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeviceBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Runs after binding is inflated because initBluetooth and the listener below both use
     * binding.conn. The dialog's selection callback stops an ongoing scan before connecting, so
     * scan results stop flowing into the dialog during the connection attempt.
     */
    protected void initView() {
        initBluetooth();
        binding.conn.setOnClickListener(v -> checkBluetoothPermission());
        //扫描蓝牙设备
        mDeviceDialog = new DeviceScanDialog(getActivity(), model -> {
            LoadingDialog.show(getActivity());
            if (mScanning) {
                mBluetooth.stopLeScan(leScanCallback);
                mScanning = false;
            }
            ArgusApp.putString("device_address", model.getAddress());
            ArgusApp.putString("device_name", model.getName());
            mBluetoothLeService.connect(model.getAddress());
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is limited to the started state, so characteristic events posted after
        // onStop are not delivered to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent event) {
        int status = event.status;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothCharacteristicEvent(BluetoothGattCharacteristicEvent event) {
        // Any non-null event is treated as a finished connection: the loading dialog from the
        // device pick is closed, and the service plus the event's characteristic are stored in
        // ArgusApp before the next screen opens.
        if (event != null) {
            LoadingDialog.close();
            ArgusApp.getInstance().setBluetoothLeService(mBluetoothLeService);
            ArgusApp.getInstance().setWriteGattCharacteristic(event.getGattCharacteristic());
            BaseActivity.startActivityForResult(getActivity(), BleConnStep2Activity.class, false);
        }
    }

    /**
     * Both checks return early and grey out the connect button; the second also covers API levels
     * below JELLY_BEAN_MR2, where mBluetooth is never assigned and stays null.
     */
    private void initBluetooth() {
        //初始化蓝牙
        mBluetoothLeService = new BluetoothLeService(getActivity());
        // Checks if Bluetooth LE is supported on the device.判断是否支持Bluetooth LE
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtil.showShortToast("不支持BLE功能");
            binding.conn.setClickable(false);
            binding.conn.setBackgroundResource(R.drawable.selector_button_click_disable_bg);
            return;
        }
        // 初始化蓝牙适配器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetooth = bluetoothManager.getAdapter();
        }
        // Checks if Bluetooth is supported on the device.判断是否支持蓝牙
        if (mBluetooth == null) {
            ToastUtil.showShortToast("本机不支持蓝牙功能!");
            binding.conn.setClickable(false);
            binding.conn.setBackgroundResource(R.drawable.selector_button_click_disable_bg);
            return;
        }
        //初始化蓝牙结束
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for any request code, including a refused enable prompt, closes the
        // hosting activity rather than returning to this screen.
        if (resultCode == Activity.RESULT_CANCELED) {
            getActivity().finish();
            return;
        }
        switch (requestCode) {
            case REQUEST_ENABLE_CODE:
                // Bluetooth is now on, so onNext runs again and this time reaches the scan branch.
                if (resultCode == Activity.RESULT_OK) {
                    onNext();
                }
                break;
        }
    }

    private void checkBluetoothPermission() {
        onNext();
    }

    private void onNext() {
        //蓝牙未开启，可申请使能蓝牙
        if (mBluetooth != null && !mBluetooth.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_CODE);
        } else {
            mDeviceDialog.showDialog();
            scanLeDevice(true);
        }
    }

    private boolean mScanning;
    private DeviceScanDialog mDeviceDialog;
    /**
     * Called for each advertisement received while scanning, so the same device can be passed to
     * addData more than once; whether repeats are merged depends on the dialog.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
            mDeviceDialog.addData(device);
        }
    };

    /**
     * enable true starts a scan and schedules its stop SCAN_PERIOD (15 * 1000 = 15000 ms) later;
     * false stops it at once. mScanning tracks whether a scan is running, so the device-pick
     * callback knows whether to stop it.
     */
    private void scanLeDevice(final boolean enable) {
        if (null == mBluetooth) {
            return;
        }
        if (enable) {
            //设置15s后停止扫描蓝牙
            mHandler.postDelayed(() -> {
                mScanning = false;
                LogTool.e("设备扫描停止");
                mBluetooth.stopLeScan(leScanCallback);
            }, SCAN_PERIOD);
            mScanning = true;
            mBluetooth.startLeScan(leScanCallback);
            LogTool.e("设备扫描开启");
        } else {
            mScanning = false;
            mBluetooth.stopLeScan(leScanCallback);
            LogTool.e("设备扫描停止2");
        }
    }


}
