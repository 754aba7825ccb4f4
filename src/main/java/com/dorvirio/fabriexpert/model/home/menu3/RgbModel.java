/*
 * Carries one colour as three integer channels R, G and B. It is parcelable so it can be nested in
 * other parcels, such as the rgb field of SpectrumToColorModel. The Parcel constructor reads back
 * the three ints in the same order writeToParcel writes them.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

public class RgbModel implements Parcelable {
    public int R;
    public int G;
    public int B;

    /**
     * Reads R, G and B in that order to mirror writeToParcel. No range is enforced here, so any
     * int that is written comes back unchanged.
     */
    protected RgbModel(Parcel in) {
        this.R = in.readInt();
        this.G = in.readInt();
        this.B = in.readInt();
    }

    public RgbModel(int r, int g, int b) {
        this.R = r;
        this.G = g;
        this.B = b;
    }

    /**
     * Leaves all three channels at 0.
     */
    public RgbModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.R);
        dest.writeInt(this.G);
        dest.writeInt(this.B);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RgbModel> CREATOR = new Creator<RgbModel>() {
        @Override
        public RgbModel createFromParcel(Parcel source) {
            return new RgbModel(source);
        }

        @Override
        public RgbModel[] newArray(int size) {
            return new RgbModel[size];
        }
    };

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
