/*
 * Stores one red, green, blue color triple as plain ints and parcels it as three consecutive ints
 * in r, g, b order.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class Rgb implements Parcelable {
    public int r;
    public int g;
    public int b;

    public Rgb() {
    }

    public Rgb(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /**
     * Narrows each double with Java's int cast, which truncates toward zero: 12.9 becomes 12 and
     * -0.7 becomes 0. Values are not clamped to 0..255.
     */
    public Rgb(double r, double g, double b) {
        this.r = (int) r;
        this.g = (int) g;
        this.b = (int) b;
    }

    /**
     * Must read r, g, b in the same order writeToParcel writes them.
     */
    protected Rgb(Parcel in) {
        r = in.readInt();
        g = in.readInt();
        b = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(r);
        dest.writeInt(g);
        dest.writeInt(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rgb> CREATOR = new Creator<Rgb>() {
        @Override
        public Rgb createFromParcel(Parcel in) {
            return new Rgb(in);
        }

        @Override
        public Rgb[] newArray(int size) {
            return new Rgb[size];
        }
    };

    @Override
    public String toString() {
        return "Rgb{" +
                "r=" + r +
                ", g=" + g +
                ", b=" + b +
                '}';
    }
}
