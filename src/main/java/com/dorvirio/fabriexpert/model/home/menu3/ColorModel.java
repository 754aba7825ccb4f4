/*
 * Holds a colour code No with integer R, G and B components and parcels them in that order.
 * isChecked is kept in memory only and is not written, so an instance rebuilt from a Parcel always
 * starts unchecked. Because the class declares no other constructor, instances come from a Parcel
 * through CREATOR. ContentItemModel carries lists of these.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModel implements Parcelable {
    public String No;
    public int R;
    public int G;
    public int B;
    public boolean isChecked; //记录每个item数据是否已选

    /**
     * Reads the four values in the order writeToParcel writes them; no range check is applied to
     * R, G or B.
     */
    protected ColorModel(Parcel in) {
        No = in.readString();
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(No);
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColorModel> CREATOR = new Creator<ColorModel>() {
        @Override
        public ColorModel createFromParcel(Parcel in) {
            return new ColorModel(in);
        }

        @Override
        public ColorModel[] newArray(int size) {
            return new ColorModel[size];
        }
    };

    public String getNo() {
        return No;
    }

    public void setNo(String no) {
        No = no;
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
        return "ColorModel{" +
                "No='" + No + '\'' +
                ", R=" + R +
                ", G=" + G +
                ", B=" + B +
                '}';
    }
}
