/*
 * Holds a Lab colour as three doubles l, a and b and parcels them in a fixed order. The Mps
 * converters build it from a BatchInfoModel, and Batch.convert writes it under the keys L, a and
 * b.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class Lab implements Parcelable {

    public double l;
    public double a;
    public double b;

    public Lab() {
    }

    public Lab(double l, double a, double b) {
        this.l = l;
        this.a = a;
        this.b = b;
    }

    /**
     * Reads l, a and b in the order writeToParcel writes them; because all three are doubles, a
     * mismatch would not fail and would only swap axes.
     */
    protected Lab(Parcel in) {
        l = in.readDouble();
        a = in.readDouble();
        b = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(l);
        dest.writeDouble(a);
        dest.writeDouble(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Lab> CREATOR = new Creator<Lab>() {
        @Override
        public Lab createFromParcel(Parcel in) {
            return new Lab(in);
        }

        @Override
        public Lab[] newArray(int size) {
            return new Lab[size];
        }
    };

    @Override
    public String toString() {
        return "Lab{" +
                "l=" + l +
                ", a=" + a +
                ", b=" + b +
                '}';
    }
}
