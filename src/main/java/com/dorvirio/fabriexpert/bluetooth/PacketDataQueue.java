/*
 * Serves as a FIFO byte buffer for building and reading packet payloads. Typed enqueue methods
 * append the bytes that BytesConverter produces, and typed dequeue methods remove the same widths
 * from the front and convert them back. Reads must mirror the order and widths of the writes,
 * because nothing records where one field ends.
 */
package com.dorvirio.fabriexpert.bluetooth;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

class PacketDataQueue {
    /**
     * ArrayDeque refuses null, so enqueuing a Collection or List that holds a null Byte throws
     * NullPointerException.
     */
    private Queue<Byte> _queue = new ArrayDeque<>();

    PacketDataQueue() {
    }

    PacketDataQueue(Collection<Byte> data) {
        enqueueBytes(data);
    }

    PacketDataQueue(byte[] data) {
        enqueueBytes(data);
    }

    int size() {
        return _queue.size();
    }

    void enqueueBytes(byte[] data, int offset, int length) {
        for (int i = 0; i < length; ++i) {
            _queue.add(data[offset + i]);
        }
    }

    void enqueueBytes(byte[] data) {
        for (byte b : data) {
            _queue.add(b);
        }
    }

    void enqueueBytes(Collection<Byte> data) {
        _queue.addAll(data);
    }

    void enqueueBytes(List<Byte> data, int offset, int length) {
        _queue.addAll(data.subList(offset, offset + length));
    }

    void enqueueInt(int value) {
        enqueueBytes(BytesConverter.toBytes(value));
    }

    void enqueueShort(short value) {
        enqueueBytes(BytesConverter.toBytes(value));
    }

    void enqueueByte(byte value) {
        _queue.add(value);
    }

    void enqueueFloat(float value) {
        enqueueBytes(BytesConverter.toBytes(value));
    }

    void enqueueDouble(double value) {
        enqueueBytes(BytesConverter.toBytes(value));
    }

    void enqueueString(String value) {
        enqueueBytes(BytesConverter.toBytes(value));
    }

    void enqueueAsciiChars(char[] chars) {
        for (char ch : chars) {
            _queue.add((byte) (0xff & ch));
        }
    }

    byte dequeueByte() {
        // remove throws NoSuchElementException on an empty queue, and every dequeue method
        // inherits this.
        return _queue.remove();
    }

    byte[] dequeueAll() {
        // An empty queue yields null, not a zero-length array.
        if (_queue.isEmpty()) return null;
        return dequeueBytes(_queue.size());
    }

    void dequeueAll(Collection<Byte> bytes) {
        bytes.addAll(_queue);
        _queue.clear();
    }

    byte[] dequeueBytes(int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; ++i) {
            // If fewer than count bytes remain, the exception fires after the earlier bytes have
            // already been removed.
            bytes[i] = _queue.remove();
        }
        return bytes;
    }

    short dequeueShort() {
        byte[] bytes = new byte[2];
        bytes[0] = _queue.remove();
        bytes[1] = _queue.remove();
        return BytesConverter.toShort(bytes);
    }

    int dequeueUShort() {
        return BytesConverter.toUShort(dequeueBytes(2));
    }

    int dequeueInt() {
        return BytesConverter.toInt(dequeueBytes(4));
    }

    long dequeueUInt() {
        return BytesConverter.toUInt(dequeueBytes(4));
    }

    long dequeueLong() {
        return BytesConverter.toLong(dequeueBytes(8));
    }

    float dequeueFloat() {
        return BytesConverter.toFloat(dequeueBytes(4));
    }

    double dequeueDouble() {
        return BytesConverter.toDouble(dequeueBytes(8));
    }

    String dequeueString() {
        // element peeks at the length prefix without removing it, and the prefix is passed on
        // together with the payload. A prefix of 3 dequeues 4 bytes.
        int length = 0xff & _queue.element();
        return BytesConverter.toString(dequeueBytes(length + 1));
    }

    public float[] dequeueFloatArray(int count) {
        float[] values = new float[count];
        for (int i = 0; i < count; ++i) {
            values[i] = dequeueFloat();
        }
        return values;
    }
}
