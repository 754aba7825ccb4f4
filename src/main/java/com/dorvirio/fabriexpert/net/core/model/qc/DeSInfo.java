/*
 * Holds a colour-difference result with only the numeric fields of DeInfo: a type, a total dE and
 * the L, a, b, C and H components, with no labels or s21 values. It is Parcelable, and its only
 * constructor reads the seven doubles in the same order writeToParcel writes them.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class DeSInfo implements Parcelable {

    public double dEType;
    public double dE;
    public double dL;
    public double dA;
    public double dB;
    public double dC;
    public double dH;

    /**
     * There is no public constructor, so instances are built from a Parcel through CREATOR. All
     * seven fields are doubles, so a swapped pair would still read without error but would
     * exchange values silently.
     */
    protected DeSInfo(Parcel in) {
        dEType = in.readDouble();
        dE = in.readDouble();
        dL = in.readDouble();
        dA = in.readDouble();
        dB = in.readDouble();
        dC = in.readDouble();
        dH = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(dEType);
        dest.writeDouble(dE);
        dest.writeDouble(dL);
        dest.writeDouble(dA);
        dest.writeDouble(dB);
        dest.writeDouble(dC);
        dest.writeDouble(dH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeSInfo> CREATOR = new Creator<DeSInfo>() {
        @Override
        public DeSInfo createFromParcel(Parcel in) {
            return new DeSInfo(in);
        }

        @Override
        public DeSInfo[] newArray(int size) {
            return new DeSInfo[size];
        }
    };

    @Override
    public String toString() {
        return "DeSInfo{" +
                "dEType=" + dEType +
                ", dE='" + dE + '\'' +
                ", dL=" + dL +
                ", dA=" + dA +
                ", dB=" + dB +
                ", dC=" + dC +
                ", dH=" + dH +
                '}';
    }
}
