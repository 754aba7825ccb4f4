/*
 * Carries a computed colour result and moves it between Android components as a Parcelable: id,
 * name, Rgb, Lab and Lch values, a spectrum array, a viewing label and an int refllow. Field
 * defaults apply only to the two public constructors, because the Parcel constructor overwrites
 * them with whatever was written. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.dorvirio.fabriexpert.net.core.model.formula;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

import java.util.Arrays;

public class CalcSpectrumResult implements Parcelable {

    public String id, name;
    public Rgb rgb;
    public Lab lab;
    public Lch lch;
    public double[] spectrums;
    /**
     * Both public constructors start with this default until a caller replaces it.
     */
    public String viewing = "\u03A68mm %R SCI";
    public int refllow = 400;

    public CalcSpectrumResult() {
    }

    /**
     * Only lab and rgb are set here: id, name, lch and spectrums stay null, and viewing and
     * refllow keep their defaults.
     */
    public CalcSpectrumResult(Lab lab, Rgb rgb) {
        this.lab = lab;
        this.rgb = rgb;
    }

    protected CalcSpectrumResult(Parcel in) {
        id = in.readString();
        name = in.readString();
        // readParcelable needs the nested type's class loader to find its creator, and it returns
        // null when null was written, so rgb, lab and lch may be null after unparceling.
        this.rgb = in.readParcelable(Rgb.class.getClassLoader());
        this.lab = in.readParcelable(Lab.class.getClassLoader());
        this.lch = in.readParcelable(Lch.class.getClassLoader());
        // Returns null if a null array was written.
        spectrums = in.createDoubleArray();
        viewing = in.readString();
        refllow = in.readInt();
    }

    public static final Creator<CalcSpectrumResult> CREATOR = new Creator<CalcSpectrumResult>() {
        @Override
        public CalcSpectrumResult createFromParcel(Parcel in) {
            return new CalcSpectrumResult(in);
        }

        @Override
        public CalcSpectrumResult[] newArray(int size) {
            return new CalcSpectrumResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(rgb, flags);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeDoubleArray(spectrums);
        dest.writeString(viewing);
        dest.writeInt(refllow);
    }

    @Override
    public String toString() {
        return "CalcSpectrumResult{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", rgb=" + rgb +
                ", lab=" + lab +
                ", lch=" + lch +
                ", spectrums=" + Arrays.toString(spectrums) +
                ", viewing='" + viewing + '\'' +
                ", refllow=" + refllow +
                '}';
    }
}
