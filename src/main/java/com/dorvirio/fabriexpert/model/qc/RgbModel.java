/*
 * Holds three integer colour channels as a Parcelable. Field initializers set each channel to
 * 1000, and that value remains after the no-argument constructor and after the ColorCardBean
 * constructor is given null. No constructor or setter checks the range of a channel. Parcel
 * reading and writing go R, G, B in order.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.ColorCardBean;

public class RgbModel implements Parcelable {
    public int R = 1000;
    public int G = 1000;
    public int B = 1000;

    public RgbModel() {
    }

    public RgbModel(int r, int g, int b) {
        R = r;
        G = g;
        B = b;
    }

    /**
     * Reads R, G and B in the same order writeToParcel writes them.
     */
    protected RgbModel(Parcel in) {
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
    }

    public static final Creator<RgbModel> CREATOR = new Creator<RgbModel>() {
        @Override
        public RgbModel createFromParcel(Parcel in) {
            return new RgbModel(in);
        }

        @Override
        public RgbModel[] newArray(int size) {
            return new RgbModel[size];
        }
    };

    /**
     * If color is null, all three channels keep the initializer value of 1000. Otherwise red,
     * green and blue are copied as they are, without clamping.
     */
    public RgbModel(ColorCardBean color) {
        if (color != null) {
            this.R = color.red;
            this.G = color.green;
            this.B = color.blue;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
    }

    public int getR() {
        return R;
    }

    public void setR(int r) {
        R = r;
    }

    public int getG() {
        return G;
    }

    public void setG(int g) {
        G = g;
    }

    public int getB() {
        return B;
    }

    public void setB(int b) {
        B = b;
    }

    @Override
    public String toString() {
        return "RgbModel{" +
                "R=" + R +
                ", G=" + G +
                ", B=" + B +
                '}';
    }
}
