/*
 * Holds an L, C, H triple as doubles and moves it through an Android Parcel. It can be built from
 * three numbers, left empty, or copied from the network-layer Lch object. BatchInfoModel nests it
 * and reads it back through CREATOR.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.net.core.model.qc.Lch;

public class LchModel implements Parcelable {

    public double L;
    public double C;
    public double H;

    public LchModel(double l, double c, double h) {
        L = l;
        C = c;
        H = h;
    }

    public LchModel() {

    }
    /**
     * Copies l, c and h from the given object. If the object is null nothing is copied and all
     * three fields stay at 0.0, with no exception.
     */
    public LchModel(Lch model) {
        if (model != null) {
            L = model.l;
            C = model.c;
            H =model.h;
        }
    }

    /**
     * Reads the three doubles in the order L, C, H, the same order writeToParcel writes them.
     */
    protected LchModel(Parcel in) {
        L = in.readDouble();
        C = in.readDouble();
        H = in.readDouble();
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


    /**
     * Found by readParcelable when a BatchInfoModel is rebuilt; delegates to the protected parcel
     * constructor.
     */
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

    /**
     * Writes L, C, H in this order; the parcel constructor must read them the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(L);
        dest.writeDouble(C);
        dest.writeDouble(H);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
