/*
 * Holds one quality-control result, with Lab, Lch and Rgb color values plus a list of Batch
 * entries, and lets Android pass it between components as a Parcelable. The CREATOR rebuilds an
 * instance through the protected Parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QualityControlResult implements Parcelable {
    public Lab lab;
    public Lch lch;
    public Rgb rgb;
    public List<Batch> batchs;

    public QualityControlResult() {
    }

    /**
     * Reads lab, lch, rgb, then the Batch list. Changing this order without changing writeToParcel
     * the same way would hand each field the bytes of another.
     */
    protected QualityControlResult(Parcel in) {
        lab = in.readParcelable(Lab.class.getClassLoader());
        lch = in.readParcelable(Lch.class.getClassLoader());
        rgb = in.readParcelable(Rgb.class.getClassLoader());
        batchs = in.createTypedArrayList(Batch.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeTypedList(batchs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QualityControlResult> CREATOR = new Creator<QualityControlResult>() {
        @Override
        public QualityControlResult createFromParcel(Parcel in) {
            return new QualityControlResult(in);
        }

        @Override
        public QualityControlResult[] newArray(int size) {
            return new QualityControlResult[size];
        }
    };

    @Override
    public String toString() {
        return "QualityControlResult{" +
                "lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", batchs=" + batchs +
                '}';
    }
}
