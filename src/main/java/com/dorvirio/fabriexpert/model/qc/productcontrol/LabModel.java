/*
 * Moves a Lab colour between Android components as three doubles. CREATOR is the entry point
 * Parcel uses, and it builds each instance through the protected constructor.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A CIE L*a*b* colour. Lightness is the capital L; a and b are lower case.
 */
public class LabModel implements Parcelable {
    public double L;
    public double a;
    public double b;

    /**
     * The order L, a, b must match writeToParcel.
     */
    protected LabModel(Parcel in) {
        L = in.readDouble();
        a = in.readDouble();
        b = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(L);
        dest.writeDouble(a);
        dest.writeDouble(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray gives Parcel a typed array to fill when it rebuilds a list of LabModel.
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
}
