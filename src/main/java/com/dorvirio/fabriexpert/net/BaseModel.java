/*
 * Generic reply envelope read by BaseCallBack: code 200 means success, and result holds the typed
 * payload, with Count as a total.
 */
package com.dorvirio.fabriexpert.net;

public class BaseModel<T> {

    public int code;
    public String message;

    public T result;

    public int Count;

    @Override
    public String toString() {
        return "##{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + result +
                ", Count=" + Count +
                '}';
    }
}
