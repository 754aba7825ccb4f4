/*
 * Holds one colour in LCh form as three doubles L, C and H, and is parcelable so that
 * BatchInfoModel can nest it. Instances come from the no-argument constructor, the three-value
 * constructor, or CREATOR rebuilding one from a parcel.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class LchModel implements Parcelable {
    public double L;
    public double C;
    public double H;

    public LchModel() {
    }

    /**
     * Arguments follow the order L, C, H, the same as the parcel order, so new LchModel(50, 20,
     * 180) sets L to 50, C to 20 and H to 180.
     */
    public LchModel(double l, double c, double h) {
        this.L = l;
        this.C = c;
        this.H = h;
    }

    /**
     * Must read in the order writeToParcel writes: L, then C, then H.
     */
    protected LchModel(Parcel in) {
        this.L = in.readDouble();
        this.C = in.readDouble();
        this.H = in.readDouble();
    }

    @Override
    public String toString() {
        return "LchModel{" +
                "L=" + L +
                ", C=" + C +
                ", H=" + H +
                '}';
    }

    public double getL() {
        return L;
    }

    public void setL(double l) {
        L = l;
    }

    public double getC() {
        return C;
    }

    public void setC(double c) {
        C = c;
    }

    public double getH() {
        return H;
    }

    public void setH(double h) {
        H = h;
    }

    public static final Creator<LchModel> CREATOR = new Creator<LchModel>() {
        @Override
        public LchModel createFromParcel(Parcel in) {
            return new LchModel(in);
        }

        @Override
        public LchModel[] newArray(int size) {
            return new LchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.L);
        dest.writeDouble(this.C);
        dest.writeDouble(this.H);
    }
}
