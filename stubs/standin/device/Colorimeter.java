/*
 * Stand-in for the Bluetooth LE colorimeter ("CL..." device) that the app drives through
 * net/BLeService and bluetooth/*; no such device can be had here. It offers the GATT service the
 * app looks up and answers each request frame (55 AA cmd len u32 data chk u16) with one reply
 * frame (55 AA cmd ack len u32 data chk u16, the checksum being the unsigned byte sum of the
 * length and data, as bluetooth/PacketParser checks it). What it reports is what its caller set:
 * battery, temperature and humidity, device info, the sample under its aperture, whether a
 * calibration fails.
 */
package standin.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class Colorimeter {
    public static final UUID SERVICE = UUID.fromString("0000e0ff-3c17-d293-8e48-14fe2e4da212");
    public static final UUID WRITE = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Reflectance points: 400 to 700 nm in steps of 10. */
    public static final int POINTS = 31;

    public String name = "CL-200";
    public String address = "CC:00:00:00:00:01";

    /** Battery in percent. */
    public int battery = 80;
    public float temperature = 25f;
    public float humidity = 50f;

    public String opticalStructure = "d/8";
    public String hardwareVersion = "H1.0";
    public String softwareVersion = "S1.0";
    public String whiteBoardInternalNumber = "W0001";
    public String whiteBoardExternalNumber = "W0002";
    public String serialNumber = "CL0000001";
    public String model = "CL-200";
    public int capacity = 1000;
    public int standardCount;
    public int sampleCount;
    public boolean blackCalibrated;
    public boolean whiteCalibrated;

    /** While true, each black or white calibration fails (reply ack 1). */
    public boolean calibrationFails;

    private float[] sci = flat(0.5f);
    private float[] sce = flat(0.5f);

    /** The sample under the aperture: 31 reflectances (0..1) each, with and without the specular part. */
    public void setSample(float[] sci, float[] sce) {
        if (sci.length != POINTS || sce.length != POINTS) {
            throw new IllegalArgumentException("31 reflectances each, 400-700 nm");
        }
        this.sci = sci.clone();
        this.sce = sce.clone();
    }

    /** A fresh copy of the device's GATT service: write characteristic, notify characteristic with its 2902 descriptor. */
    public BluetoothGattService newService() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        return service;
    }

    /** The reply frame to one request frame, or null when the bytes are no request frame. */
    public byte[] answer(byte[] request) {
        if (request == null || request.length < 9 || request[0] != (byte) 0x55 || request[1] != (byte) 0xAA) {
            return null;
        }
        int command = request[2] & 0xFF;
        int dataLength = ByteBuffer.wrap(request, 3, 4).getInt() - 2;
        if (dataLength < 0 || 7 + dataLength + 2 > request.length) {
            return null;
        }
        byte[] data = Arrays.copyOfRange(request, 7, 7 + dataLength);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (command) {
            case 0xE3:      // power
                out.write(battery);
                return reply(command, 0, out);
            case 0xE2:      // temperature, humidity
                out.writeBytes(ByteBuffer.allocate(8).putFloat(temperature).putFloat(humidity).array());
                return reply(command, 0, out);
            case 0xA1:      // device info
                for (String s : new String[]{"", opticalStructure, hardwareVersion, softwareVersion,
                        whiteBoardInternalNumber, whiteBoardExternalNumber}) {
                    writeString(out, s);
                }
                out.writeBytes(ByteBuffer.allocate(6).putShort((short) capacity).putShort((short) standardCount)
                        .putShort((short) sampleCount).array());
                out.write(blackCalibrated ? 1 : 0);
                out.write(whiteCalibrated ? 1 : 0);
                writeString(out, serialNumber);
                writeString(out, model);
                return reply(command, 0, out);
            case 0xA5: {    // calibration, data 0 black, 1 white
                if (calibrationFails || data.length != 1) {
                    return reply(command, 1, out);
                }
                if (data[0] == 0) {
                    blackCalibrated = true;
                } else {
                    whiteCalibrated = true;
                }
                return reply(command, 0, out);
            }
            case 0xA6: {    // measure: flags (SCI and SCE, reflectance), 31 SCI floats, 31 SCE floats
                ByteBuffer result = ByteBuffer.allocate(2 + 2 * POINTS * 4).putShort((short) 2);
                for (float r : sci) result.putFloat(r);
                for (float r : sce) result.putFloat(r);
                out.writeBytes(result.array());
                return reply(command, 0, out);
            }
            default:
                return reply(command, 1, out);
        }
    }

    private static byte[] reply(int command, int ack, ByteArrayOutputStream data) {
        byte[] payload = data.toByteArray();
        byte[] length = ByteBuffer.allocate(4).putInt(payload.length + 2).array();
        int sum = 0;
        for (byte b : length) sum += b & 0xFF;
        for (byte b : payload) sum += b & 0xFF;
        return ByteBuffer.allocate(4 + 4 + payload.length + 2)
                .put((byte) 0x55).put((byte) 0xAA).put((byte) command).put((byte) ack)
                .put(length).put(payload).putShort((short) sum).array();
    }

    private static void writeString(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.write(bytes.length);
        out.writeBytes(bytes);
    }

    private static float[] flat(float r) {
        float[] values = new float[POINTS];
        Arrays.fill(values, r);
        return values;
    }
}
