/*
 * Holds one measured batch: a name, nested LabModel and LchModel objects and ten computed
 * difference doubles, plus the list state index and isChecked. Lists of these travel inside
 * ColorSegmentationInfoModel, whose parcel code writes them with writeTypedList and rebuilds each
 * one through this CREATOR. Getters and setters cover most fields, while index, isChecked and the
 * s21 fields are reached as public fields only.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.analysis.LchModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;

public class BatchModel implements Parcelable {

    /**
     * index is a String, not an int, and both it and isChecked are parceled, so selection state
     * survives a round trip here, unlike in ColorModel.
     */
    public String index;
    public boolean isChecked;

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
    public double s21dL;
    public double s21dC;
    public double s21dH;

    public BatchModel() {

    }

    protected BatchModel(Parcel in) {
        index = in.readString();
        isChecked = in.readByte() != 0;
        name = in.readString();
        // Each nested object is read with its own class loader so readParcelable can find its
        // CREATOR; a null written by writeParcelable comes back as null, so lab and lch may be
        // null after unparceling.
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lch = in.readParcelable(LchModel.class.getClassLoader());
        // The ten doubles are read in the same sequence writeToParcel uses; moving a line on only
        // one side corrupts that value and every value after it.
        dL = in.readDouble();
        dA = in.readDouble();
        dB = in.readDouble();
        dC = in.readDouble();
        dH = in.readDouble();
        dE = in.readDouble();
        cmc21dE = in.readDouble();
        s21dL = in.readDouble();
        s21dC = in.readDouble();
        s21dH = in.readDouble();
    }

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
    public String toString() {
        return "BatchModel{" +
                "index='" + index + '\'' +
                ", isChecked=" + isChecked +
                ", name='" + name + '\'' +
                ", lab=" + lab +
                ", lch=" + lch +
                ", dL=" + dL +
                ", dA=" + dA +
                ", dB=" + dB +
                ", dC=" + dC +
                ", dH=" + dH +
                ", dE=" + dE +
                ", cmc21dE=" + cmc21dE +
                ", s21dL=" + s21dL +
                ", s21dC=" + s21dC +
                ", s21dH=" + s21dH +
                '}';
    }

    /**
     * Writes index, isChecked, name, lab, lch and then the doubles, mirroring the constructor;
     * flags is passed on to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(index);
        // isChecked is stored as 1 or 0 in one byte.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(name);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeDouble(dL);
        dest.writeDouble(dA);
        dest.writeDouble(dB);
        dest.writeDouble(dC);
        dest.writeDouble(dH);
        dest.writeDouble(dE);
        dest.writeDouble(cmc21dE);
        dest.writeDouble(s21dL);
        dest.writeDouble(s21dC);
        dest.writeDouble(s21dH);
    }
}
