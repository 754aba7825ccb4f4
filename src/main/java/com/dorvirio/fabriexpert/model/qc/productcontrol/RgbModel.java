/*
 * Holds one colour as three ints. It is built either by the public constructor or from a Parcel,
 * and it is written and read in the order red, green, blue.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A red, green, blue triple (not the model.qc RgbModel, whose fields are R, G, B). All three at
 * -1 mean no colour.
 */
public class RgbModel implements Parcelable {
    public int red;
    public int green;
    public int blue;

    /**
     * No range check is made, so the -1 no-colour triple is stored as given, and so is any value
     * above 255.
     */
    public RgbModel(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected RgbModel(Parcel in) {
        red = in.readInt();
        green = in.readInt();
        blue = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(red);
        dest.writeInt(green);
        dest.writeInt(blue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is what Parcel calls to rebuild an instance, and it goes through the protected
     * constructor.
     */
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
}
