/*
 * Holds three doubles, l, h and c, and moves them through Android Parcels in that order, with
 * CREATOR rebuilding instances from the stream.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

public class LhcModel implements Parcelable {

    public double l;
    public double h;
    public double c;

    /**
     * The only constructor is protected, so outside this package and its subclasses an instance
     * comes from CREATOR alone.
     */
    protected LhcModel(Parcel in) {
        // The order is l, h, c, not l, c, h; writeToParcel must keep the same order, because a
        // swap of h and c would go unnoticed.
        l = in.readDouble();
        h = in.readDouble();
        c = in.readDouble();
    }

    @Override
    public String toString() {
        return "LhcModel{" +
                "l=" + l +
                ", h=" + h +
                ", c=" + c +
                '}';
    }

    public static final Creator<LhcModel> CREATOR = new Creator<LhcModel>() {
        @Override
        public LhcModel createFromParcel(Parcel in) {
            return new LhcModel(in);
        }

        @Override
        public LhcModel[] newArray(int size) {
            return new LhcModel[size];
        }
    };

    public double getL() {
        return l;
    }

    public void setL(double l) {
        this.l = l;
    }

    public double getH() {
        return h;
    }

    public void setH(double h) {
        this.h = h;
    }

    public double getC() {
        return c;
    }

    public void setC(double c) {
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(l);
        dest.writeDouble(h);
        dest.writeDouble(c);
    }
}
