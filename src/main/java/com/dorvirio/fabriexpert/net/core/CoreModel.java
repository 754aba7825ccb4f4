/*
 * Envelope that Gson fills from every core-service response, matching the public fields by name.
 * CoreCallBack treats statusCode 200 as success, hands data to onSuccess, and passes errors as the
 * failure message.
 */
package com.dorvirio.fabriexpert.net.core;

public class CoreModel<T> {
    public int statusCode;
    public T data;
    public boolean succeeded;
    public String errors;
    public String extras;
    public long timestamp;

    @Override
    public String toString() {
        return "CoreModel{" +
                "statusCode=" + statusCode +
                ", data=" + data +
                ", succeeded=" + succeeded +
                ", errors='" + errors + '\'' +
                ", extras='" + extras + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

}
