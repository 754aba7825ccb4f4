package com.dorvirio.fabriexpert.bluetooth;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Big-endian conversions between bytes and primitives, hex text, and strings prefixed with their
 * length in one byte.
 */
public class BytesConverter {

    /**
     * Parses a hexadecimal string to bytes; non-hex characters separate bytes.
     */
    public static byte[] hexStringToBytes(String hexString) {
        List<Byte> bytes = new ArrayList<Byte>();
        int intVal = 0;
        int charCount = 0;
        // Upper-casing lets lower-case digits parse too. A lone digit followed by a non-hex
        // character becomes its own byte, so "1 2 34" gives 01 02 34. A lone digit at the very end
        // is dropped, so "ABC" gives only AB.
        for (char aChar : hexString.toUpperCase().toCharArray()) {
            int hexVal = HEX_CHARACTERS.indexOf(aChar);
            if (hexVal >= 0) {
                intVal = intVal << 4 | hexVal;
                charCount++;
            }
            if (charCount == 2 || (charCount == 1 && hexVal < 0)) {
                bytes.add((byte) intVal);
                intVal = 0;
                charCount = 0;
            }
        }
        byte[] ret = new byte[bytes.size()];
        for (int i = 0; i < bytes.size(); i++) {
            ret[i] = bytes.get(i);
        }
        return ret;
    }
    private static final String HEX_CHARACTERS = "0123456789ABCDEF";
    /**
     * Converts an array of bytes to a hexadecimal string.
     */
    public static String bytesToHexString(byte[] bytes) {
        return bytesToHexString(bytes, null);
    }

    /**
     * Converts an array of bytes to a hexadecimal string.
     */
    public static String bytesToHexString(byte[] bytes, String separator) {
        // Converts the whole array. A null array throws.
        return bytesToHexString(bytes, 0, bytes.length, separator);
    }

    /**
     * Converts an array of bytes to a hexadecimal string.
     */
    public static String bytesToHexString(byte[] bytes, int offset, int length, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int readPart = bytes[offset + i];
            // readPart is sign-extended from the byte, so the masks keep only the low eight bits.
            // For example, byte -1 prints as "FF".
            builder.append(HEX_CHARACTERS.charAt((readPart & 0xF0) >> 4));
            builder.append(HEX_CHARACTERS.charAt(readPart & 0x0F));
            if (separator != null)
                builder.append(separator);
        }
        // Removes the separator added after the last byte. For example, {0x01, 0xAB} with ":"
        // gives "01:AB".
        if (builder.length() > 0 && separator != null)
            builder.setLength(builder.length() - separator.length());
        return builder.toString();
    }

    /**
     * Converts 8 element subset of array to long
     */
    public static long toLong(byte[] buffer, int offset) {
        long result = 0;
        for (int i = 0; i < 8; i++)
            result |= (long)(buffer[offset + i] & 0xFF) << (7 - i) * 8;
        return result;
    }

    /**
     * Converts 8 element subset of list to long
     */
    public static long toLong(List<Byte> buffer, int offset) {
        long result = 0;
        for (int i = 0; i < 8; i++)
            result |= (long)(buffer.get(offset + i) & 0xFF) << (7 - i) * 8;
        return result;
    }

    /**
     * Converts array to long
     */
    public static long toLong(byte[] buffer) {
        // Reads only the first 8 bytes. A shorter array throws an index exception.
        return toLong(buffer, 0);
    }

    /**
     * Converts list to long
     */
    public static long toLong(Collection<Byte> buffer) {
        return toLong(toArray(buffer));
    }

    /**
     * Converts 4 element subset of array to int
     */
    public static int toInt(byte[] buffer, int offset) {
        int result = 0;
        for (int i = 0; i < 4; i++)
            result |= (buffer[offset + i] & 0xFF) << (3 - i) * 8;
        return result;
    }

    /**
     * Converts 4 element subset of list to int
     */
    public static int toInt(List<Byte> buffer, int offset) {
        int result = 0;
        for (int i = 0; i < 4; i++)
            result |= (buffer.get(offset + i) & 0xFF) << (3 - i) * 8;
        return result;
    }

    /**
     * Converts array to int
     */
    public static int toInt(byte[] buffer) {
        return toInt(buffer, 0);
    }

    /**
     * Converts list to int
     */
    public static int toInt(Collection<Byte> buffer) {
        return toInt(toArray(buffer));
    }

    /**
     * Converts 4 element subset of array to uint
     */
    public static long toUInt(byte[] buffer, int offset) {
        // The mask gives a value from 0 to 4294967295. For example, FF FF FF FF becomes 4294967295
        // instead of -1.
        return toInt(buffer, offset) & 0xFFFFFFFFL;
    }

    /**
     * Converts 4 element subset of list to uint
     */
    public static long toUInt(List<Byte> buffer, int offset) {
        return toInt(buffer, offset) & 0xFFFFFFFFL;
    }

    /**
     * Converts array to unsigned int
     */
    public static long toUInt(byte[] buffer) {
        return toUInt(buffer, 0);
    }

    /**
     * Converts list to unsigned int
     */
    public static long toUInt(Collection<Byte> buffer) {
        return toUInt(toArray(buffer));
    }

    /**
     * Converts subset of array to short
     */
    public static short toShort(byte[] buffer, int offset) {
        // Reads two bytes, high byte first.
        return (short)(((buffer[offset] & 0xFF) << 8) | (buffer[offset + 1] & 0xFF));
    }

    /**
     * Converts subset of list to short
     */
    public static short toShort(List<Byte> buffer, int offset) {
        return (short)(((buffer.get(offset) & 0xFF) << 8) | (buffer.get(offset + 1) & 0xFF));
    }

    /**
     * Converts array to short
     */
    public static short toShort(byte[] buffer) {
        return toShort(buffer, 0);
    }

    /**
     * Converts list to short
     */
    public static short toShort(Collection<Byte> buffer) {
        return toShort(toArray(buffer));
    }

    /**
     * Converts subset of array to unsigned short
     */
    public static int toUShort(byte[] buffer, int offset) {
        // For example, FF FE becomes 65534 instead of -2.
        return toShort(buffer, offset) & 0xFFFF;
    }

    /**
     * Converts subset of list to unsigned short
     */
    public static int toUShort(List<Byte> buffer, int offset) {
        return toShort(buffer, offset) & 0xFFFF;
    }

    /**
     * Converts array to unsigned short
     */
    public static int toUShort(byte[] buffer) {
        return toUShort(buffer, 0);
    }

    /**
     * Converts list to unsigned short
     */
    public static int toUShort(Collection<Byte> buffer) {
        return toUShort(toArray(buffer));
    }

    /**
     * Converts subset of array to float
     */
    public static float toFloat(byte[] buffer, int offset) {
        // The four bytes are taken as raw IEEE 754 bits. For example, 3F 80 00 00 gives 1.0f.
        return Float.intBitsToFloat(toInt(buffer, offset));
    }

    /**
     * Converts subset of list to float
     */
    public static float toFloat(List<Byte> buffer, int offset) {
        return Float.intBitsToFloat(toInt(buffer, offset));
    }

    /**
     * Converts array to float
     */
    public static float toFloat(byte[] buffer) {
        return toFloat(buffer, 0);
    }

    /**
     * Converts list to float
     */
    public static float toFloat(Collection<Byte> buffer) {
        return toFloat(toArray(buffer));
    }

    /**
     * Converts subset of array to double
     */
    public static double toDouble(byte[] buffer, int offset) {
        return Double.longBitsToDouble(toLong(buffer, offset));
    }

    /**
     * Converts subset of list to double
     */
    public static double toDouble(List<Byte> buffer, int offset) {
        return Double.longBitsToDouble(toLong(buffer, offset));
    }

    /**
     * Converts array to double
     */
    public static double toDouble(byte[] buffer) {
        return toDouble(buffer, 0);
    }

    /**
     * Converts list to double
     */
    public static double toDouble(Collection<Byte> buffer) {
        return toDouble(toArray(buffer));
    }

    /**
     * Converts subset of array to string
     */
    public static String toString(byte[] buffer, int offset) {
        // The byte at offset is an unsigned length from 0 to 255. That many UTF-8 bytes follow it.
        return new String(buffer, offset + 1, buffer[offset] & 0xFF, Charset.forName("utf-8"));
    }

    /**
     * Converts subset of list to string
     */
    public static String toString(List<Byte> buffer, int offset) {
        // Decodes with the platform default charset, while the array overload names UTF-8.
        return new String(toArray(buffer, offset + 1, buffer.get(offset) & 0xFF));
    }

    /**
     * Converts array to string
     */
    public static String toString(byte[] buffer) {
        return toString(buffer, 0);
    }

    /**
     * Converts list to string
     */
    public static String toString(Collection<Byte> buffer) {
        return toString(toArray(buffer));
    }

    /**
     * Converts long to array of bytes
     */
    public static byte[] toBytes(long aLong) {
        byte[] buffer = new byte[8];
        for (int i = 0; i < 8; i++)
            buffer[i] = (byte)((aLong >> ((7 - i) * 8)) & 0xFF);
        return buffer;
    }

    /**
     * Converts float to array of bytes
     */
    public static byte[] toBytes(float value) {
        // Produces 4 bytes through the int overload. For example, 1.0f gives 3F 80 00 00.
        return toBytes(Float.floatToIntBits(value));
    }

    /**
     * Converts double to array of bytes
     */
    public static byte[] toBytes(double value) {
        return toBytes(Double.doubleToLongBits(value));
    }

    /**
     * Converts string to array of bytes, prefixed with the UTF-8 byte length
     */
    public static byte[] toBytes(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        byte[] buffer = new byte[bytes.length + 1];
        // Only the low 8 bits of the length are stored. The UTF-8 form must be at most 255 bytes
        // for toString to read it back; 300 bytes would be stored as 44.
        buffer[0] = (byte)bytes.length;
        int i = 1;
        for (byte item : bytes)
            buffer[i++] = item;
        return buffer;
    }

    /**
     * Converts collection of bytes to array of bytes
     */
    public static byte[] toArray(Collection<Byte> buffer) {
        byte[] result = new byte[buffer.size()];
        int index = 0;
        // A null element throws when it is unboxed.
        for (Byte item : buffer)
            result[index++] = item;
        return result;
    }

    /**
     * Converts subset of list of bytes to array of bytes
     */
    public static byte[] toArray(List<Byte> buffer, int startIndex, int length) {
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++)
            result[i] = buffer.get(startIndex + i);
        return result;
    }

    /**
     * Converts int to array of bytes
     */
    public static byte[] toBytes(int aInt) {
        // Most significant byte first, matching toInt.
        return new byte[] {
                (byte)((aInt >> 24) & 0xFF),
                (byte)((aInt >> 16) & 0xFF),
                (byte)((aInt >> 8) & 0xFF),
                (byte)(aInt & 0xFF)
        };
    }

    /**
     * Converts short to array of bytes
     */
    public static byte[] toBytes(short aShort) {
        return new byte[] {
                (byte)((aShort >> 8) & 0xFF),
                (byte)(aShort & 0xFF)
        };
    }
}
