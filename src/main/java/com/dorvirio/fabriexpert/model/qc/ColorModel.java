/*
 * Holds a colour entry with a string No and three int fields, used as the element type of
 * ContentItemModel.Contents and parceled as a typed list there. Only No and the three ints are
 * written; isChecked is not, so an instance rebuilt from a Parcel has isChecked false.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModel implements Parcelable {
    public String No;
    public int R;
    public int G;
    public int B;

    public boolean isChecked;

    /**
     * This is the only constructor, so there is no no-argument form; instances come from CREATOR
     * or from code in this package or a subclass.
     */
    protected ColorModel(Parcel in) {
        No = in.readString();
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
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
    public int describeContents() {
        return 0;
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

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(No);
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
    }
}
