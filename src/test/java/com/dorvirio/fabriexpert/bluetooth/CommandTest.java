/*
 * Checks Command's request framing, PacketParser's reading of reply frames and Command's reply
 * decoders against bytes built by hand. reply assembles a frame as the instrument sends one, and
 * writeString writes the one-byte-length strings that the device-info decoder reads. The parse
 * test feeds a stream of noise and two frames; the decoder tests cut payloads short to show that a
 * truncated reply gives null rather than partial fields.
 */
package com.dorvirio.fabriexpert.bluetooth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommandTest {

    @Test
    public void requestFramesCarryLengthDataAndChecksum() {
        // 55 AA, command, length = data + 2 in 4 bytes, data, 2-byte sum of the length and data bytes.
        assertArrayEquals(bytes(0x55, 0xAA, 0xA1, 0, 0, 0, 2, 0, 2), Command.getDeviceInfo().toPacketBytes());
        assertArrayEquals(bytes(0x55, 0xAA, 0xA6, 0, 0, 0, 3, 0, 0, 3),
                Command.measure(Instrument.SpecularComponent.SCI_AND_SCE, Instrument.UVCode.None).toPacketBytes());
    }

    @Test
    public void parserSkipsNoiseAndStopsAtTheEndOfTheFirstReply() {
        // Two flag bytes followed by 31 big-endian floats 0.00 to 0.30.
        ByteBuffer payload = ByteBuffer.allocate(2 + 31 * 4);
        payload.putShort((short) 0); // flags: SCI only
        for (int i = 0; i < 31; i++) {
            payload.putFloat(i / 100f);
        }
        byte[] frame = reply(0xA6, payload.array());
        // One noise byte comes first, and then two whole frames.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0x00);
        stream.write(frame, 0, frame.length);
        stream.write(frame, 0, frame.length);
        byte[] bytes = stream.toByteArray();

        PacketParser parser = new PacketParser();
        // The return value counts the skipped noise byte and the first frame only, leaving the
        // second frame unread.
        assertEquals(1 + frame.length, parser.parse(bytes, 0, bytes.length));
        CommandPacket packet = parser.getResult();
        assertEquals(0xA6, packet.getCommand());
        // reply always writes ack byte 0, which the packet counts as OK.
        assertTrue(packet.isAckOk());

        Instrument.MeasureResult result = Command.unpackMeasureResult(packet);
        assertEquals(31, result._sci.length);
        assertEquals(0.3f, result._sci[30], 0f);
        // Flags 0 give SCI only, so there is no SCE array.
        assertNull(result._sce);
    }

    @Test
    public void decodersReadTheirFieldsAndReturnNullForAShortReply() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each string is one length byte and then its UTF-8 bytes; the empty first string is the
        // single byte 0.
        for (String s : new String[]{"", "d/8", "H1.0", "S2.3", "W01", "W02"}) {
            writeString(out, s);
        }
        out.write(0); out.write(200); // capacity
        out.write(0); out.write(3);   // standards
        // Two-byte big-endian counts: 1, 0 is 256.
        out.write(1); out.write(0);   // samples: 256
        out.write(1);                 // black calibrated
        out.write(0);                 // white not calibrated
        writeString(out, "SN123");
        writeString(out, "CM-1");
        byte[] payload = out.toByteArray();

        Instrument.DeviceInfo info = Command.unpackDeviceInfo(new CommandPacket(0xA1, payload));
        assertEquals("S2.3", info.softwareVersion);
        assertEquals(200, info.capacity);
        assertEquals(256, info.sampleCount);
        assertTrue(info.blackCalibration);
        assertFalse(info.whiteCalibration);
        assertEquals("CM-1", info.instrumentMode);

        // Ends before the last field, or inside it.
        assertNull(Command.unpackDeviceInfo(new CommandPacket(0xA1, Arrays.copyOf(payload, payload.length - 5))));
        assertNull(Command.unpackDeviceInfo(new CommandPacket(0xA1, Arrays.copyOf(payload, payload.length - 3))));

        // Two big-endian floats; the 6-byte copy below leaves humidity incomplete.
        byte[] climate = ByteBuffer.allocate(8).putFloat(25.5f).putFloat(60f).array();
        Instrument.TemperatureHumidityInfo th = Command.unpackTemperatureHumidityInfo(new CommandPacket(0xE2, climate));
        assertEquals(25.5f, th.temperature, 0f);
        assertEquals(60f, th.humidity, 0f);
        assertNull(Command.unpackTemperatureHumidityInfo(new CommandPacket(0xE2, Arrays.copyOf(climate, 6))));
    }

    /** A reply as the instrument sends it: with an ack byte 0 and the unsigned byte sum. */
    private static byte[] reply(int command, byte[] payload) {
        // 2 header bytes, then the command, the ack, 4 length bytes, the payload and 2 sum bytes.
        ByteBuffer frame = ByteBuffer.allocate(2 + 1 + 1 + 4 + payload.length + 2);
        frame.put((byte) 0x55).put((byte) 0xAA).put((byte) command).put((byte) 0);
        // The length counts the payload plus the 2 sum bytes, as in the request frames above.
        byte[] length = ByteBuffer.allocate(4).putInt(payload.length + 2).array();
        int sum = 0;
        // Only the length and payload bytes are summed, unsigned; the cast to short keeps the low
        // 16 bits.
        for (byte b : length) sum += b & 0xFF;
        for (byte b : payload) sum += b & 0xFF;
        frame.put(length).put(payload).putShort((short) sum);
        return frame.array();
    }

    private static void writeString(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // write(int) keeps only the low 8 bits, so strings longer than 255 bytes would get a wrong
        // length.
        out.write(b.length);
        out.write(b, 0, b.length);
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low 8 bits, so 0xAA is stored as -86.
            result[i] = (byte) values[i];
        }
        return result;
    }
}
