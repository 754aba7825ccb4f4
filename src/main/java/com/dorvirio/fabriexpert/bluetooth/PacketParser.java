/*
 * Frames one packet at a time from a byte stream as an incremental state machine. A packet is a
 * 0x55 0xAA header, a command byte, an ack byte if CommandAssert.hasAck asks for one, four length
 * bytes, the data and a two-byte checksum. State survives between parse calls, so a packet may
 * arrive split across several chunks. The caller feeds bytes and uses the returned count to find
 * where the next packet starts. It reads getResult once isCompleted is true, before calling parse
 * again.
 */
package com.dorvirio.fabriexpert.bluetooth;

import android.util.Log;

import java.util.ArrayList;

public class PacketParser {
    private static final String TAG = "PacketParse";

    private enum Position {Header, Command, Ack, Length, Data, CheckSum, Completed}

    private Position _position = Position.Header;
    private int _command;
    private byte _ack = 0;
    private int _dataLength;
    private ArrayList<Byte> _header = new ArrayList<>();
    private ArrayList<Byte> _length = new ArrayList<>();
    private ArrayList<Byte> _data = new ArrayList<>();
    private ArrayList<Byte> _checkSum = new ArrayList<>();
    private CommandAssert _commandAssert;

    /**
     * Lets callers decide which command bytes are accepted and whether an ack byte follows each
     * one.
     */
    public interface CommandAssert {
        boolean isValid(int command);
        boolean hasAck(int command);
    }

    public PacketParser() {
        _commandAssert = new CommandAssert() {
            @Override
            public boolean isValid(int command) {
                // The default accepts commands 1 to 254 and always expects an ack byte.
                return command > 0 && command < 255;
            }

            @Override
            public boolean hasAck(int command) {
                return true;
            }
        };
    }

    public PacketParser(CommandAssert commandAssert) {
        _commandAssert = commandAssert;
    }

    private void reset() {
        _position = Position.Header;
        _command = 0;
        _dataLength = 0;
        _header.clear();
        _length.clear();
        _data.clear();
        _checkSum.clear();
    }

    /**
     * 解析数据包
     *
     * @param data       数据包字节数组
     * @param startIndex 开始的位置
     * @param count      数据包的最大长度
     * @return 已处理的字节数（相对于开始位置），如果存在多个数据包，之后的字节属于下一个数据包
     */
    public int parse(byte[] data, int startIndex, int count) {
        // A finished packet is cleared only here, so getResult must be read before the next parse
        // call.
        if (isCompleted()) reset();

        int i = startIndex;
        final int endIndex = startIndex + count;
        int invalidCount = 0;
        while (i < endIndex && !isCompleted()) {
            switch (_position) {
                case Header:
                    if (_header.size() == 0) {
                        // Bytes before the first 0x55 are skipped without being counted as
                        // invalid.
                        if (data[i] == (byte) 0x55) {
                            _header.add(data[i]);
                        }
                    } else if (_header.size() == 1) {
                        if (data[i] == (byte) 0xAA) {
                            _header.add(data[i]);
                            _position = Position.Command;
                        } else {
                            // The mismatched byte is dropped along with the pending 0x55 and is
                            // not retried as the start of a new header.
                            _header.clear();
                            Log.d(TAG, "Header flag error");
                        }
                    } else {
                        ++invalidCount;
                    }
                    break;
                case Command:
                    if (_commandAssert.isValid(0xff & data[i])) {
                        _command = 0xff & data[i];
                        _position = _commandAssert.hasAck(_command) ? Position.Ack : Position.Length;
                    } else {
                        Log.d(TAG, "Invalid command: " + data[i]);
                        reset();
                        // i is not advanced, so the returned count excludes the rejected command
                        // byte, and the caller's next parse call starts on it.
                        return i - startIndex;
                    }
                    break;
                case Ack:
                    _ack = data[i];
                    _position = Position.Length;
                    break;
                case Length:
                    _length.add(data[i]);
                    if (_length.size() == 4) {
                        // The length field also counts the two checksum bytes, so a value of 10
                        // gives 8 data bytes. Values of 2 or less give zero or a negative length
                        // and go straight to CheckSum.
                        _dataLength = BytesConverter.toInt(BytesConverter.toArray(_length)) - 2;
                        Log.d(TAG, "_dataLength = " + _dataLength);
                        _position = _dataLength > 0 ? Position.Data : Position.CheckSum;
                    }
                    break;
                case Data:
                    _data.add(data[i]);
                    if (_data.size() == _dataLength) {
                        _position = Position.CheckSum;
                    }
                    break;
                case CheckSum:
                    _checkSum.add(data[i]);
                    if (_checkSum.size() == 2) {
                        _position = Position.Completed;
                        Log.d(TAG, "Parse completed");
                        if (getChecksum() != BytesConverter.toUShort(_checkSum)) {
                            Log.d(TAG, "Check sum error, getCheckSum() = "
                                    + getChecksum() + ", Packet.checkSum = " + BytesConverter.toUShort(_checkSum));
                            // After a mismatch, the loop keeps running in this same call and
                            // searches the following bytes for a new header.
                            reset();
                        }
                    }
                    break;
            }
            ++i;
        }
        Log.d(TAG, "_data.size() = " + _data.size());
        if (invalidCount > 0) {
            Log.d(TAG, "Invalid data count: " + invalidCount);
        }
        return i - startIndex;
    }

    /**
     * Sums the four length bytes and the data bytes as unsigned values and keeps the low 16 bits.
     * For example, length bytes summing to 10 plus data 0x01 0xFF give 266 (0x010A). Header,
     * command and ack bytes are not included.
     */
    private int getChecksum() {
        int sum = 0;
        for (int i = 0; i < 4; ++i) {
            sum += 0xff & _length.get(i);
        }
        for (int i = 0; i < _dataLength; ++i) {
            sum += 0xff & _data.get(i);
        }
        return 0xffff & sum;
    }

    public boolean isCompleted() {
        return _position == Position.Completed;
    }

    public CommandPacket getResult() {
        // Returns null until a full packet with a matching checksum has been parsed.
        if (!isCompleted()) return null;
        return new CommandPacket(_command, _ack, _data);
    }
}
