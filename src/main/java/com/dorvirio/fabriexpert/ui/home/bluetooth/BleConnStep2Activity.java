/*
 * Shows the connected device's state, battery level and temperature and humidity, and offers
 * device info, disconnect and a way into calibration. It uses the BluetoothLeService that step 1
 * stored on ArgusApp. writeData2Device stores a numeric tag on the service, enables notifications,
 * and 100 ms later writes the matching command packet to the stored write characteristic. Replies
 * arrive as BluetoothDataEvent carrying that tag, and setBluetoothDataEvent parses them with
 * PacketParser and branches on it. On entry the requests chain: tag 52 (power) is sent first and
 * its reply sends 53 (temperature and humidity); tag 51 (device info) comes from the menu.
 */
package com.dorvirio.fabriexpert.ui.home.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Command;
import com.dorvirio.fabriexpert.bluetooth.CommandPacket;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.bluetooth.PacketParser;
import com.dorvirio.fabriexpert.databinding.ActivityBleConnStep2Binding;
import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.model.MenuPopupBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.BluetoothLeService;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.MenuPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleConnStep2Activity extends BaseActivity {
    private ActivityBleConnStep2Binding binding;

    // popupwindow
    private MenuPopupWindow popupWindow;
    /**
     * Null when step 1 stored no service; writeData2Device then only shows a toast and sends
     * nothing.
     */
    private BluetoothLeService mLeService;

    @Override
    protected void setLayoutView() {
        binding = ActivityBleConnStep2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(v -> finish());
        // popupWindow is built by initPopupWindow at the end of initView, so it exists before any
        // tap can reach this listener.
        binding.menu.setOnClickListener(v -> popupWindow.show(binding.topLayout));
        // Opens the black calibration screen, BleConnStep3Activity.
        binding.adjust.setOnClickListener(v -> startActivity(this, BleConnStep3Activity.class, false));
        binding.tvInstrumentColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initPopupWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so replies that arrive while a calibration screen is on
        // top are not handled here.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothStateEvent(BluetoothStateEvent bluetoothState) {
        int status = bluetoothState.status;
        // Only CONNECTED and DISCONNECTED change anything. A disconnect calls release on the
        // ArgusApp instance before switching the labels to the disconnected state.
        switch (status) {
            case BluetoothProfile.STATE_CONNECTING:
                break;
            case BluetoothProfile.STATE_CONNECTED:
                setViewState(true);
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                ArgusApp.getInstance().release();
                setViewState(false);
                break;
        }
    }

    @Override
    protected void initData() {
        // When a service is present, this marks the screen connected, shows the saved device name,
        // and starts the 52 then 53 request chain with loading shown.
        mLeService = ArgusApp.getInstance().getBluetoothService();
        if (mLeService != null) {
            setViewState(true);
            // 获取连接成功后设备的名称
            String name = ArgusApp.getString("device_name");
            if (!TextUtils.isEmpty(name)) {
                binding.deviceName.setText(name);
            }
            writeData2Device(true, 52);
        }
    }

    /**
     * 发送数据
     *
     * @param loading
     * @param tag
     */
    private void writeData2Device(boolean loading, final int tag) {
        if (mLeService == null) {
            ToastUtil.showShortToast("设备连接失败");
            return;
        }
        LoadingDialog.show(this, loading);
        // The tag is stored on the service before the write so that the reply event carries it
        // back. A second call before a reply overwrites it, so only the latest request can be told
        // apart.
        mLeService.setTag(tag);
        mLeService.setCharacteristicNotification(true);
        // The write runs 100 ms after notifications are enabled. Tags map to commands as 51 device
        // info, 52 battery power and 53 temperature and humidity.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommandPacket targetCmd;
                switch (tag) {
                    case 51: // 设备信息
                        targetCmd = Command.getDeviceInfo();
                        break;
                    case 52: // 电池电量
                        targetCmd = Command.GetInstrumentPower();
                        break;
                    case 53:{    // 读取温湿度
                        targetCmd = Command.GetTemperatureHumidity();
                        break;
                    }
                    default:
                        targetCmd = null;
                        break;
                }
                byte[] bytes = targetCmd.toPacketBytes();
                BluetoothGattCharacteristic gattCharacteristic = ArgusApp.getInstance().mWriteGattCharacteristic;
                // Nothing is written when the packet is empty or no write characteristic is stored
                // on the app.
                if (bytes != null && bytes.length > 0 && gattCharacteristic != null) {
                    gattCharacteristic.setValue(bytes);
                    mLeService.getBluetoothGatt().writeCharacteristic(gattCharacteristic);
                }
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothDataEvent(BluetoothDataEvent bluetoothDataEvent){
        if (bluetoothDataEvent == null) return;
        //getValue
        byte[] value = bluetoothDataEvent.getCharacteristic().getValue();
        if (value == null || value.length < 0)  return;
        CommandPacket response = null;
        // A non-empty value is parsed from offset 0 over its full length into a single
        // CommandPacket; an empty value only closes the loading dialog.
        if (value != null && value.length > 0) {
            PacketParser parser = new PacketParser();
            parser.parse(value, 0, value.length);
            response = parser.getResult();
        }else{
            LoadingDialog.close();
            return;
        }

        // Branches on the tag copied from the service when the request was sent, not on anything
        // inside the packet.
        switch (bluetoothDataEvent.getTag()) {
            case 51:
                // Closes loading and then either opens DeviceInfoActivity with the unpacked info
                // or shows a toast if unpacking returned null.
                LoadingDialog.close();
                Instrument.DeviceInfo deviceInfo = Command.unpackDeviceInfo(response);
                if (deviceInfo == null) {
                    Toast.makeText(BleConnStep2Activity.this, "设备信息获取失败", Toast.LENGTH_SHORT).show();
                } else {
                    // 跳转到设备信息页面
                    DeviceInfoActivity.startActivity(this, deviceInfo);
                }
                break;
            case 52:
                Instrument.InstrumentPowerInfo instrumentPowerInfo = Command.unpackInstrumentPowerInfo(response);
                // The cast truncates, so a data value of 87.6 is shown as "87". Loading stays open
                // because the tag 53 request is sent right after.
                binding.power.setText((int) instrumentPowerInfo.data + "");
                binding.powerSuffix.setVisibility(View.VISIBLE);
                writeData2Device(true, 53);
                break;
            case 53:{
                LoadingDialog.close();
                Instrument.TemperatureHumidityInfo temperatureHumidityInfo = Command.unpackTemperatureHumidityInfo(response);
                if(temperatureHumidityInfo != null){
                    // Math.round rounds halves upward, so a temperature of 23.5 shows as "24" and
                    // 23.4 as "23". A null result leaves the earlier readings in place.
                    binding.wendu.setText(Math.round(temperatureHumidityInfo.temperature) + "");
                    binding.wenduSuffix1.setVisibility(View.VISIBLE);
                    binding.wenduSuffix2.setVisibility(View.VISIBLE);
                    binding.shidu.setText(Math.round(temperatureHumidityInfo.humidity) + "");
                    binding.shiduSuffix.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * 设置连接状态
     *
     * @param isConnected
     */
    private void setViewState(boolean isConnected) {
        // Connecting only sets the texts and icon. Disconnecting also hides the unit suffixes,
        // while the last numbers stay on screen.
        if (isConnected) {
            binding.title.setText("小蒙已连接");
            binding.connState.setText("小蒙连接正常");
            binding.connStateImg.setBackgroundResource(R.mipmap.right14);
        } else {
            binding.title.setText("小蒙未连接");
            binding.connState.setText("小蒙连接异常");
            binding.connStateImg.setBackgroundResource(R.mipmap.ex14);
            binding.powerSuffix.setVisibility(View.INVISIBLE);
            binding.wenduSuffix1.setVisibility(View.INVISIBLE);
            binding.wenduSuffix2.setVisibility(View.INVISIBLE);
            binding.shiduSuffix.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Pairs the two icons with the first two strings of string_array_menu in order, so the array
     * needs at least two entries. A selection is told apart by comparing its icon resource id.
     */
    private void initPopupWindow() {
        List<MenuPopupBean> datas = new ArrayList<>();
        int[] icons = {R.mipmap.device, R.mipmap.exit};
        String[] menus = getResources().getStringArray(R.array.string_array_menu);
        for (int i = 0; i < 2; i++) {
            MenuPopupBean menuPopupBean = new MenuPopupBean(icons[i], menus[i]);
            datas.add(menuPopupBean);
        }
        popupWindow = new MenuPopupWindow(this, datas, bean -> {
            int resId = bean.resId;
            if (resId == R.mipmap.device) {
                // 设备信息
                writeData2Device(true, 51);
            } else if (resId == R.mipmap.exit) {
                // 关闭连接
                ArgusApp.getInstance().release();
                // Returns 1016, which is neither 0 nor RESULT_OK, so BleConnStep1Activity's
                // onActivityResult neither finishes nor restarts the scan.
                setResult(1016);
                finish();
            }
        });

    }
}
