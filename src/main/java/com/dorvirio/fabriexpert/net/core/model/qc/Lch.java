/*
 * Holds the L, C and H values of a colour as three doubles and parcels them in a fixed order. The
 * Mps converters build it from a BatchInfoModel, and Batch.convert writes it under the keys L, C
 * and H.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class Lch implements Parcelable {

    public double l;
    public double c;
    public double h;

    public Lch() {
    }

    public Lch(double l, double c, double h) {
        this.l = l;
        this.c = c;
        this.h = h;
    }

    /**
     * Reads l, c and h in the order writeToParcel writes them; because all three are doubles, a
     * mismatch would not fail and would only swap values.
     */
    protected Lch(Parcel in) {
        l = in.readDouble();
        c = in.readDouble();
        h = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(l);
        dest.writeDouble(c);
        dest.writeDouble(h);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Lch> CREATOR = new Creator<Lch>() {
        @Override
        public Lch createFromParcel(Parcel in) {
            return new Lch(in);
        }

        @Override
        public Lch[] newArray(int size) {
            return new Lch[size];
        }
    };

    @Override
    public String toString() {
        return "Lch{" +
                "l=" + l +
                ", c=" + c +
                ", h=" + h +
                '}';
    }
}
