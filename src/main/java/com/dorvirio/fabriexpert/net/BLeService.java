/*
 * Keeps one shared Bluetooth LE GATT link to a device and turns its callbacks into EventBus
 * events. getInstance builds the object, which looks up the adapter, and connect opens a new GATT
 * link or reuses the open one. Once connected, the callback starts service discovery, picks out
 * the characteristic to write to, and posts it. writeCharacteristic turns on notifications, waits
 * for the stack to go idle and sends the bytes; the device's reply comes back in
 * onCharacteristicChanged as a BluetoothDataEvent. mTag is stamped on every event, and isMeasuring
 * lets only one write be outstanding at a time, so callers must connect and wait for discovery
 * before writing.
 */
package com.dorvirio.fabriexpert.net;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.SystemClock;

import com.dorvirio.fabriexpert.event.BluetoothDataEvent;
import com.dorvirio.fabriexpert.event.BluetoothGattCharacteristicEvent;
import com.dorvirio.fabriexpert.event.BluetoothStateEvent;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.Utils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BLeService {
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * These are the values stored in mStatus and carried in BluetoothStateEvent; they are separate
     * from the BluetoothProfile constants the callback receives.
     */
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    /**
     * connect sets this to STATE_CONNECTING, the GATT callback and release set connected or
     * disconnected, and isConnected reads it.
     */
    private int mStatus;
    /**
     * A number chosen by the caller and copied into every characteristic and data event, so
     * subscribers can match a reply to its request; resetTag sets it to -1.
     */
    private int mTag;

    /**
     * This stays null until connect runs and is set back to null when the disconnect callback
     * closes it, so null means there is no open link.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Service discovery fills this in; it stays null if no characteristic matches, and
     * writeCharacteristic then fails inside its try block.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private String mBluetoothAddress;

    /**
     * This is true from an accepted write until a notification arrives, the write throws, or the
     * link drops or is released; while it is true, further writes are dropped.
     */
    public boolean isMeasuring;

    private BLeService() {
        initialize();
    }

    private static BLeService instance;

    /**
     * release and the disconnect callback both clear this field, so the next call builds a new
     * object with fresh state and a new adapter lookup.
     */
    public static BLeService getInstance() {
        if (instance == null) {
            instance = new BLeService();
        }
        return instance;
    }


    /**
     * Returns false and logs an error if the system service or its adapter is missing; a later
     * call reuses an existing manager and only fetches the adapter again.
     */
    public boolean initialize() {
        // Get a reference to BluetoothAdapter through BluetoothManager.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) Utils.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                LogTool.e("Unable to initialize BluetoothManager.");
                return false;
            }
        }

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            LogTool.e("Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * Connects to the GATT server hosted on the Bluetooth LE device.
     */
    public boolean connect(final String address) {
        if (mBluetoothAdapter == null || address == null) {
            LogTool.e("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // Previously connected device.  Try to reconnect.
        if (mBluetoothAddress != null && address.equals(mBluetoothAddress) && mBluetoothGatt != null) {
            LogTool.e("Trying to use an existing mBluetoothGatt for connection.");
            if (mBluetoothGatt.connect()) {
                mStatus = STATE_CONNECTING;
                return true;
            } else {
                return false;
            }
        }

        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            LogTool.e("Device not found.  Unable to connect.");
            return false;
        }

        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        mBluetoothGatt = device.connectGatt(Utils.getContext(), false, mGattCallback);
        LogTool.e("Trying to create a new connection.");
        // The address is remembered only after connectGatt has been called, so a later connect to
        // the same address takes the reuse branch.
        mBluetoothAddress = address;
        mStatus = STATE_CONNECTING;
        return true;
    }

    /**
     * Runs on the Bluetooth stack's callback thread, not the caller's, so writes made here to
     * mStatus, isMeasuring and the static instance cross threads.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mStatus = STATE_CONNECTED;
                // Attempts to discover services after successful connection.
                SystemClock.sleep(1600);

                EventBus.getDefault().post(new BluetoothStateEvent(STATE_CONNECTED));
                // discoverServices is called inside the log message; its boolean result is only
                // logged, and the real outcome arrives in onServicesDiscovered.
                LogTool.e("Connected to GATT server. Attempting to start service discovery:" + mBluetoothGatt.discoverServices());
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                    mBluetoothGatt = null;
                }
                // The event is posted only if this object is still the singleton, or there is
                // none. If release dropped this object and a new one has since been made, the old
                // link's disconnect stays silent.
                boolean current = instance == null || instance == BLeService.this;
                if (current) {
                    instance = null;
                }
                LogTool.e("Disconnected from GATT server.");
                mStatus = STATE_DISCONNECTED;
                isMeasuring = false;
                if (current) {
                    EventBus.getDefault().post(new BluetoothStateEvent(STATE_DISCONNECTED));
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> services = mBluetoothGatt.getServices();
                for (BluetoothGattService gattService : services) {
                    List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        // Every characteristic of every service is checked, and the last one with
                        // this UUID wins; if none matches, the field keeps its earlier value.
                        if (characteristic.getUuid().toString().equals("0000ffe1-0000-1000-8000-00805f9b34fb")) {
                            mWriteCharacteristic = characteristic;
                        }
                    }
                }

                // This is posted on every successful discovery, even when no write characteristic
                // was found, so subscribers may receive null.
                EventBus.getDefault().post(new BluetoothGattCharacteristicEvent(mWriteCharacteristic, mTag));
            } else {
                LogTool.e("onServicesDiscovered received: " + status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            // Any notification counts as the reply and ends the current measurement, which lets
            // the next write through.
            isMeasuring = false;

            EventBus.getDefault().post(new BluetoothDataEvent(characteristic, mTag));
        }

    };


    /**
     * Enables or disables notification on a give characteristic.
     *
     * @param enabled If true, enable notification.  False otherwise.
     */
    public void setCharacteristicNotification(boolean enabled) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            LogTool.e("BluetoothAdapter not initialized");
            return;
        }

        // Each lookup uses a fixed UUID; if the service or characteristic is missing, the method
        // returns without doing anything or logging.
        final BluetoothGattService mService = mBluetoothGatt.getService(UUID.fromString("0000e0ff-3c17-d293-8e48-14fe2e4da212"));
        if (mService != null) {
            final BluetoothGattCharacteristic mNotifyCharacteristic =
                    mService.getCharacteristic(UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"));
            if (mNotifyCharacteristic != null) {
                final BluetoothGattDescriptor descriptor = mNotifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    mBluetoothGatt.writeDescriptor(descriptor);
                }
                mBluetoothGatt.setCharacteristicNotification(mNotifyCharacteristic, enabled);
            }
        }

    }


    public boolean isConnected() {
        return mStatus == STATE_CONNECTED;
    }


    /**
     * disconnect only asks the stack to drop the link; the GATT object is closed later in the
     * disconnect callback. Clearing instance here makes the next getInstance start fresh, and the
     * stored device name and address are removed from the default MMKV store.
     */
    public void release() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
        instance = null;
        mStatus = STATE_DISCONNECTED;
        MMKV.defaultMMKV().remove("mmkv_device_name");
        MMKV.defaultMMKV().remove("mmkv_device_address");
        isMeasuring = false;
    }


    public void setTag(int tag) {
        mTag = tag;

    }

    public void resetTag() {
        mTag = -1;
    }


    /**
     * Returns false when there is no GATT object (readField returns null) or when the field cannot
     * be found or read, so the wait loop in writeCharacteristic then ends at once.
     */
    private boolean isDeviceBusy() {
        // Reads the hidden BluetoothGatt.mDeviceBusy flag via reflection.
        boolean isBusy = false;
        try {
            Object object = readField(mBluetoothGatt, "mDeviceBusy");
            if (object != null) {
                isBusy = (Boolean) object;
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return isBusy;
    }

    /**
     * getDeclaredField searches only the object's own runtime class, not its superclasses, and
     * throws NoSuchFieldException if the field is not there.
     */
    public Object readField(Object object, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        if (object != null) {
            Field f = object.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            return f.get(object);
        }

        return null;
    }

    /**
     * Drops the call silently when there is no link, value is null, or a measurement is still
     * pending. Otherwise it stamps the tag, enables notification and polls the busy flag every 10
     * ms.
     */
    public void writeCharacteristic(byte[] value, int tag) {
        if (mBluetoothGatt == null || value == null)
            return;

        if (isMeasuring) {
            return;
        }
        mTag = tag;
        isMeasuring = true;
        setCharacteristicNotification(true);
        long startTime = System.currentTimeMillis();

        // Wait up to 2 seconds for the GATT to become idle.
        while (true) {
            long stopTime = System.currentTimeMillis();
            // The loop ends as soon as the stack reports idle or 2000 ms have passed. If the stack
            // is still busy after 2000 ms, the write is attempted anyway.
            if (stopTime - startTime < 2000 && isDeviceBusy()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                break;
            }
        }

        try {
            mWriteCharacteristic.setValue(value);
            mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag after an exception, such as a null write characteristic before
            // discovery, lets the next write proceed instead of being blocked until disconnect.
            isMeasuring = false;
        }
    }

}
