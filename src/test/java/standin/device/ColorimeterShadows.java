/*
 * Stands in for the radio between the app and the colorimeter stand-in (stubs/standin/device/
 * Colorimeter), through Robolectric's Bluetooth shadows: the device shows up in LE scans, the
 * app's connectGatt reaches it (connection, then its service on discovery), each write on its
 * write characteristic goes to the device and the reply comes back, on the main looper, as a
 * notification on its notify characteristic once the app has enabled that on the 2902
 * descriptor. It also sets up what the app checks before scanning: BLE present and on, location
 * on, the location and Bluetooth permissions granted.
 */
package standin.device;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Holds one device's side of the Bluetooth link. bringUp registers the device with the shadows.
 * connect captures the app's GATT once connectGatt reaches the interceptor, and dropConnection
 * then acts on that GATT.
 */
public final class ColorimeterShadows {
    private final Colorimeter colorimeter;
    /**
     * Handler on the main looper, so replies and the connection event run later on the UI thread,
     * never inside the app's own call.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;

    private ColorimeterShadows(Colorimeter colorimeter) {
        this.colorimeter = colorimeter;
    }

    /** Switches the device on near the phone; call once per device, before the app scans. */
    public static ColorimeterShadows bringUp(Colorimeter colorimeter) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants location together with the scan and connect permissions, so none of the app's
        // permission checks is left ungranted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);

        ColorimeterShadows link = new ColorimeterShadows(colorimeter);
        BluetoothDevice device = adapter.getRemoteDevice(colorimeter.address);
        shadowOf(device).setName(colorimeter.name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        // Every connectGatt on this device calls connect with the new GATT, which is how the link
        // learns the app's GATT.
        shadowOf(device).setGattConnectionInterceptor(link::connect);
        // Registered with the adapter's LE scanner, so the next scan finds the device at an RSSI
        // of -50.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos()));
        return link;
    }

    /** The device drops the link (switched off or out of range). */
    public void dropConnection() {
        // A disconnection can only be reported once connect has stored a GATT; before that the
        // call does nothing.
        if (gatt != null) {
            ((ShadowBluetoothGatt) Shadow.extract(gatt)).notifyDisconnection(colorimeter.address);
        }
    }

    private void connect(BluetoothGatt gatt) {
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattService service = colorimeter.newService();
        BluetoothGattCharacteristic notify = service.getCharacteristic(Colorimeter.NOTIFY);
        shadow.addDiscoverableService(service);
        // Lets the app's setCharacteristicNotification succeed for this one characteristic.
        shadow.allowCharacteristicNotification(notify);
        // Keeps the app's callback and puts a wrapper in its place. The wrapper forwards every
        // event to the app's callback and adds the device's reply after a write.
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
                app.onCharacteristicWrite(g, written, status);
                // Only writes on the WRITE characteristic are answered; when answer returns null
                // nothing is sent.
                byte[] reply = Colorimeter.WRITE.equals(written.getUuid()) ? colorimeter.answer(written.getValue()) : null;
                // The descriptor is read at every write. A reply is dropped if the app has not
                // enabled notifications, or has disabled them since.
                byte[] notifying = notify.getDescriptor(Colorimeter.CLIENT_CONFIG).getValue();
                if (reply != null && Arrays.equals(notifying, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    // Posted rather than called, so the app's write callback returns before the
                    // notification arrives. The value is set first, so reading the characteristic
                    // gives the same bytes as the reply.
                    main.post(() -> {
                        notify.setValue(reply);
                        app.onCharacteristicChanged(g, notify, reply);
                    });
                }
            }
        });
        // The link comes up after connectGatt has returned, as with a real device.
        main.post(() -> shadow.notifyConnection(colorimeter.address));
    }
}
