/*
 * Holds the colour values computed for one illuminant and passes them as a Parcelable: id, name,
 * Lab, Lch and Rgb, a list of DeSInfo entries and two floats, mi and ci. Formulas keeps a list of
 * these. The Parcel constructor mirrors writeToParcel field by field, so a field added to one must
 * be added to the other at the same position.
 */
package com.dorvirio.fabriexpert.net.core.model.formula;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.net.core.model.qc.DeSInfo;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

import java.util.List;

public class IlluminantResult implements Parcelable {

    public int id;
    public String name;
    public Lab lab;
    public Lch lch;
    public Rgb rgb;
    public List<DeSInfo> deInfos;
    public float mi;
    public float ci;

    protected IlluminantResult(Parcel in) {
        id = in.readInt();
        name = in.readString();
        lab = in.readParcelable(Lab.class.getClassLoader());
        lch = in.readParcelable(Lch.class.getClassLoader());
        rgb = in.readParcelable(Rgb.class.getClassLoader());
        // Pairs with writeTypedList below and rebuilds each element through DeSInfo.CREATOR; it
        // yields null when a null list was written.
        deInfos = in.createTypedArrayList(DeSInfo.CREATOR);
        mi = in.readFloat();
        ci = in.readFloat();
    }

    public static final Parcelable.Creator<IlluminantResult> CREATOR = new Parcelable.Creator<IlluminantResult>() {
        @Override
        public IlluminantResult createFromParcel(Parcel in) {
            return new IlluminantResult(in);
        }

        @Override
        public IlluminantResult[] newArray(int size) {
            return new IlluminantResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, name, lab, lch, rgb, deInfos, mi, ci. Because mi and
        // ci are both floats, swapping them here or in the reader would not fail but would
        // exchange their values.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeTypedList(deInfos);
        dest.writeFloat(mi);
        dest.writeFloat(ci);
    }
    @Override
    public String toString() {
        return "IlluminantResult{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", deInfos=" + deInfos +
                ", mi=" + mi +
                ", ci=" + ci +
                '}';
    }
}
