/*
 * Holds two doubles and a level string that travel inside a Batch through a Parcel. There is no
 * public or no-argument constructor, so instances are built from a Parcel via CREATOR. The
 * protected constructor reads the three values in the same order writeToParcel writes them, so a
 * change to one side must be made to the other as well.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class DeLevel implements Parcelable {

    public double dEf;
    public double gsc;
    public String level;

    protected DeLevel(Parcel in) {
        dEf = in.readDouble();
        gsc = in.readDouble();
        level = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(dEf);
        dest.writeDouble(gsc);
        dest.writeString(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeLevel> CREATOR = new Creator<DeLevel>() {
        @Override
        public DeLevel createFromParcel(Parcel in) {
            return new DeLevel(in);
        }

        @Override
        public DeLevel[] newArray(int size) {
            return new DeLevel[size];
        }
    };

    @Override
    public String toString() {
        return "DeLevel{" +
                "dEf=" + dEf +
                ", gsc=" + gsc +
                ", level='" + level + '\'' +
                '}';
    }
}
