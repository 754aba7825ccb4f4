/*
 * Moves an LCh colour between Android components as three doubles. CREATOR rebuilds each instance
 * through the protected constructor.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A CIE LCh colour: lightness l, hue angle h and chroma c.
 */
public class LhcModel implements Parcelable {
    public double l;
    public double h;
    public double c;

    /**
     * The parcel order is l, h, c, with h before c, and must match writeToParcel.
     */
    protected LhcModel(Parcel in) {
        l = in.readDouble();
        h = in.readDouble();
        c = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If only one side swapped h and c, a colour with h 30 and c 40 would come back with h 40
        // and c 30.
        dest.writeDouble(l);
        dest.writeDouble(h);
        dest.writeDouble(c);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
