/*
 * Holds one instrument command (a command code, an optional ack byte and an optional payload) and
 * frames it as bytes with toPacketBytes. Each constructor copies the given bytes into its own
 * list.
 */
package com.dorvirio.fabriexpert.bluetooth;

import java.util.ArrayList;
import java.util.Collection;

public class CommandPacket {
    static final byte HEADER_FLAG1 = (byte)0x55;
    static final byte HEADER_FLAG2 = (byte)0xAA;
    private int _command = 0;
    /**
     * A null ack means the frame carries no ack byte, and isAckOk treats a null ack as ok.
     */
    private Byte _ack = null;
    /**
     * A null payload and an empty payload both make hasData false. Only a null payload makes
     * getData return null.
     */
    private ArrayList<Byte> _data = null;

    /**
     * These package-private constructors also set an ack, which adds one byte to the frame.
     */
    CommandPacket(int command, byte ack, byte[] data) {
        _command = command;
        _ack = ack;

        if (data != null) {
            _data = new ArrayList<>();
            for (byte b : data) {
                _data.add(b);
            }
        }
    }

    CommandPacket(int command, byte ack, Collection<Byte> data) {
        _command = command;
        _ack = ack;

        if (data != null) {
            _data = new ArrayList<>(data);
        }
    }

    public CommandPacket(int command) {
        _command = command;
        _ack = null;
        _data = null;
    }

    public CommandPacket(int command, Collection<Byte> data) {
        _command = command;
        _ack = null;

        if (data != null) {
            _data = new ArrayList<>(data);
        }
    }

    public CommandPacket(int command, byte[] data) {
        _command = command;
        _ack = null;

        if (data != null) {
            _data = new ArrayList<>();
            for (byte b : data) {
                _data.add(b);
            }
        }
    }

    public int getCommand() {
        return _command;
    }

    public Byte getAck() {
        return _ack;
    }

    public boolean hasAck() {
        return _ack != null;
    }

    /**
     * The ack is ok when there is no ack at all or when it equals 0.
     */
    public boolean isAckOk() {
        return (getAck() == null) || (getAck() == 0);
    }

    public byte[] getData() {
        return _data != null ? BytesConverter.toArray(_data) : null;
    }

    public boolean hasData() {
        return _data != null && _data.size() > 0;
    }

    /**
     * The frame is: the two header bytes, the command byte, an optional ack, the length field, the
     * payload and a two-byte checksum. The fixed 9 must equal the sum of every part except the ack
     * and the payload.
     */
    public byte[] toPacketBytes() {

        int dataLength = (_ack == null ? 9 : 10) + (_data != null ? _data.size() : 0);

        // The length field is the payload size plus 2, so a 3-byte payload sends 5.
        int lengthFieldValue = 2 + (_data != null ? _data.size() : 0);
        byte[] buffer = new byte[dataLength];

        int pos = 0;

        buffer[pos++] = HEADER_FLAG1;
        buffer[pos++] = HEADER_FLAG2;
        buffer[pos++] = (byte)_command;
        if (_ack != null) {
            buffer[pos++] = _ack;
        }
        byte[] dataLengthBytes = BytesConverter.toBytes(lengthFieldValue);
        // The checksum adds the length-field bytes and the payload bytes as signed values, so 0xFF
        // adds -1. The header, command and ack bytes are not included.
        int sum = 0;
        for (byte b : dataLengthBytes) {
            buffer[pos++] = b;
            sum += b;
        }

        if (_data != null) {
            for (byte b : _data) {
                buffer[pos++] = b;
                sum += b;
            }
        }

        // Only the low 16 bits of the sum are kept, so a sum of -1 is sent as 0xFFFF.
        byte validation[] = BytesConverter.toBytes((short)(sum & 0xFFFF));
        for (byte b : validation) {
            buffer[pos++] = b;
        }
        return buffer;
    }
}
