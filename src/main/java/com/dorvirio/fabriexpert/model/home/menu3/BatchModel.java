/*
 * Holds one batch's colour readings (a LabModel, an LchModel and seven difference values) and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share a fixed order: name, lab, lch, then dL, dA, dB, dC, dH, dE and cmc21dE. isChecked and
 * index are not part of that layout, so a copy rebuilt from a Parcel has isChecked false and index
 * null whatever the sender held. ColorSegmentationInfoModel parcels lists of these through
 * CREATOR.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.home.menu3.analysis.LabModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.LchModel;

public class BatchModel implements Parcelable {
    public String name;
    public LabModel lab;
    public LchModel lch;
    public double dL;
    public double dA;
    public double dB;
    public double dC;
    public double dH;
    public double dE;
    public double cmc21dE;
    /**
     * Not written by writeToParcel, so it resets to false after a Parcel round trip.
     */
    public boolean isChecked; //是否选中
    /**
     * Also left out of the Parcel; a rebuilt instance has index null.
     */
    public String index; //下标

    public BatchModel() {
    }


    protected BatchModel(Parcel in) {
        name = in.readString();
        // Reading a nested Parcelable needs a class loader that can find LabModel or LchModel;
        // both types must implement Parcelable for these calls to compile, and a null lab or lch
        // written by writeParcelable reads back as null.
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lch = in.readParcelable(LchModel.class.getClassLoader());
        dL = in.readDouble();
        dA = in.readDouble();
        dB = in.readDouble();
        dC = in.readDouble();
        dH = in.readDouble();
        dE = in.readDouble();
        cmc21dE = in.readDouble();
    }

    /**
     * Used by createTypedArrayList in ColorSegmentationInfoModel to rebuild each list entry; the
     * slots of an array from newArray start null.
     */
    public static final Creator<BatchModel> CREATOR = new Creator<BatchModel>() {
        @Override
        public BatchModel createFromParcel(Parcel in) {
            return new BatchModel(in);
        }

        @Override
        public BatchModel[] newArray(int size) {
            return new BatchModel[size];
        }
    };

    @Override
    public String toString() {
        return "BatchModel{" +
                "name='" + name + '\'' +
                ", lab=" + lab +
                ", lch=" + lch +
                ", dL=" + dL +
                ", dA=" + dA +
                ", dB=" + dB +
                ", dC=" + dC +
                ", dH=" + dH +
                ", dE=" + dE +
                ", cmc21dE=" + cmc21dE +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LabModel getLab() {
        return lab;
    }

    public void setLab(LabModel lab) {
        this.lab = lab;
    }

    public LchModel getLch() {
        return lch;
    }

    public void setLch(LchModel lch) {
        this.lch = lch;
    }

    public double getdL() {
        return dL;
    }

    public void setdL(double dL) {
        this.dL = dL;
    }

    public double getdA() {
        return dA;
    }

    public void setdA(double dA) {
        this.dA = dA;
    }

    public double getdB() {
        return dB;
    }

    public void setdB(double dB) {
        this.dB = dB;
    }

    public double getdC() {
        return dC;
    }

    public void setdC(double dC) {
        this.dC = dC;
    }

    public double getdH() {
        return dH;
    }

    public void setdH(double dH) {
        this.dH = dH;
    }

    public double getdE() {
        return dE;
    }

    public void setdE(double dE) {
        this.dE = dE;
    }

    public double getCmc21dE() {
        return cmc21dE;
    }

    public void setCmc21dE(double cmc21dE) {
        this.cmc21dE = cmc21dE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // flags are passed on so the nested objects see the same write context as this one.
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeDouble(dL);
        dest.writeDouble(dA);
        dest.writeDouble(dB);
        dest.writeDouble(dC);
        dest.writeDouble(dH);
        dest.writeDouble(dE);
        dest.writeDouble(cmc21dE);
    }
}
