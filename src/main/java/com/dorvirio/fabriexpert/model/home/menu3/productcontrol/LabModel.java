/*
 * Holds three doubles, l, a and b, and moves them through Android Parcels, writing and reading
 * them in that order. CREATOR rebuilds an instance, and the public no-argument constructor leaves
 * all three at 0.0.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

public class LabModel implements Parcelable {

    public double l;
    public double a;
    public double b;

    /**
     * Reads l, a and b in the order writeToParcel writes them; swapping two lines on one side
     * would silently swap values, since all three are doubles.
     */
    protected LabModel(Parcel in) {
        l = in.readDouble();
        a = in.readDouble();
        b = in.readDouble();
    }

    /**
     * Used by readParcelable in BatchItem and ProductControlModel.
     */
    public static final Creator<LabModel> CREATOR = new Creator<LabModel>() {
        @Override
        public LabModel createFromParcel(Parcel in) {
            return new LabModel(in);
        }

        @Override
        public LabModel[] newArray(int size) {
            return new LabModel[size];
        }
    };

    public LabModel() {
    }

    public double getL() {
        return l;
    }

    public void setL(double l) {
        this.l = l;
    }

    public double getA() {
        return a;
    }

    public void setA(double a) {
        this.a = a;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    @Override
    public String toString() {
        return "LabModel{" +
                "l=" + l +
                ", a=" + a +
                ", b=" + b +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(l);
        dest.writeDouble(a);
        dest.writeDouble(b);
    }
}
