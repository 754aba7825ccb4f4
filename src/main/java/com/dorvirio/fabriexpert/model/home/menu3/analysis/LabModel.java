/*
 * Holds one colour in Lab form as three doubles L, a and b, and is parcelable so that containers
 * such as BatchInfoModel can nest it. The Parcel constructor reads the three doubles in the same
 * order writeToParcel writes them.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class LabModel implements Parcelable {
    public double L;
    public double a;
    public double b;

    @Override
    public String toString() {
        return "LabModel{" +
                "L=" + L +
                ", a=" + a +
                ", b=" + b +
                '}';
    }

    /**
     * Leaves L, a and b at 0.0.
     */
    public LabModel() {
    }

    public double getL() {
        return L;
    }

    public void setL(double l) {
        L = l;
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

    /**
     * Reads L, a and b as doubles in write order. Changing the order on one side only would
     * silently swap channels, for example a with b.
     */
    protected LabModel(Parcel in) {
        this.L = in.readDouble();
        this.a = in.readDouble();
        this.b = in.readDouble();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.L);
        dest.writeDouble(this.a);
        dest.writeDouble(this.b);
    }
}
