/*
 * Holds three double coordinates, L, a and b, with getters, setters and Parcelable support so the
 * value can pass between Android components. The Parcel constructor reads the doubles in the same
 * order that writeToParcel writes them.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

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
     * Parameter l sets field L; parameters a and b shadow their fields, so they need this.
     */
    public LabModel(double l, double a, double b) {
        L = l;
        this.a = a;
        this.b = b;
    }

    /**
     * Leaves all three coordinates at 0.0 for callers that fill them through the setters.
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

    /**
     * Reads must follow the L, a, b order of writeToParcel, because a Parcel holds the doubles by
     * position only.
     */
    protected LabModel(Parcel in) {
        this.L = in.readDouble();
        this.a = in.readDouble();
        this.b = in.readDouble();
    }

    public static final Creator<LabModel> CREATOR = new Creator<LabModel>() {
        @Override
        public LabModel createFromParcel(Parcel source) {
            return new LabModel(source);
        }

        @Override
        public LabModel[] newArray(int size) {
            return new LabModel[size];
        }
    };
}
