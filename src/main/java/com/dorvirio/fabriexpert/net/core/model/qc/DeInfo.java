/*
 * Carries one colour-difference result: a total dE, its L, a, b, C and H components, a text label
 * for each component in two variants, and three s21 values. Instances are parceled field by field,
 * with the Parcel constructor reading in the same order writeToParcel writes. Mps.converter0 and
 * converter1 fill a complete entry at index 0 and use the single-value constructor for the CMCDE
 * and DE2000 entries, and Batch.convert reads the entries back into JSON.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class DeInfo implements Parcelable {

    /**
     * Set from the des argument of Mps.converter0 and converter1; convert does not write it to
     * JSON.
     */
    public double dEType;
    public double dE;
    public double dL;
    public double dA;
    public double dB;
    public double dC;
    public double dH;
    /**
     * convert sends the plain labels, replacing null with "". The En variants are parceled and
     * printed by toString, but the converters never set them and convert never reads them.
     */
    public String dLStr;
    public String dLStrEn;
    public String dAStr;
    public String dAStrEn;
    public String dBStr;
    public String dBStrEn;
    public String dCStr;
    public String dCStrEn;
    public String dHStr;
    public String dHStrEn;

    /**
     * Copied from the model by converter0 and converter1, or overwritten by Mps.converter with the
     * result of SpectrumUtil.calcIslCscSH.
     */
    public double s21dL;
    public double s21dC;
    public double s21dH;

    public DeInfo() {
    }

    /**
     * Leaves every component at 0 and every label null, so a JSON export that picks such an entry
     * shows zero deltas and empty labels.
     */
    public DeInfo(double dE) {
        this.dE = dE;
    }

    /**
     * The order here must mirror writeToParcel exactly: seven doubles, ten strings, then three
     * doubles.
     */
    protected DeInfo(Parcel in) {
        dEType = in.readDouble();
        dE = in.readDouble();
        dL = in.readDouble();
        dA = in.readDouble();
        dB = in.readDouble();
        dC = in.readDouble();
        dH = in.readDouble();
        dLStr = in.readString();
        dLStrEn = in.readString();
        dAStr = in.readString();
        dAStrEn = in.readString();
        dBStr = in.readString();
        dBStrEn = in.readString();
        dCStr = in.readString();
        dCStrEn = in.readString();
        dHStr = in.readString();
        dHStrEn = in.readString();
        s21dL = in.readDouble();
        s21dC = in.readDouble();
        s21dH = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(dEType);
        dest.writeDouble(dE);
        dest.writeDouble(dL);
        dest.writeDouble(dA);
        dest.writeDouble(dB);
        dest.writeDouble(dC);
        dest.writeDouble(dH);
        dest.writeString(dLStr);
        dest.writeString(dLStrEn);
        dest.writeString(dAStr);
        dest.writeString(dAStrEn);
        dest.writeString(dBStr);
        dest.writeString(dBStrEn);
        dest.writeString(dCStr);
        dest.writeString(dCStrEn);
        dest.writeString(dHStr);
        dest.writeString(dHStrEn);
        dest.writeDouble(s21dL);
        dest.writeDouble(s21dC);
        dest.writeDouble(s21dH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeInfo> CREATOR = new Creator<DeInfo>() {
        @Override
        public DeInfo createFromParcel(Parcel in) {
            return new DeInfo(in);
        }

        @Override
        public DeInfo[] newArray(int size) {
            return new DeInfo[size];
        }
    };

    @Override
    public String toString() {
        return "DeInfo{" +
                "dEType=" + dEType +
                ", dE=" + dE +
                ", dL=" + dL +
                ", dA=" + dA +
                ", dB=" + dB +
                ", dC=" + dC +
                ", dH=" + dH +
                ", dLStr='" + dLStr + '\'' +
                ", dLStrEn='" + dLStrEn + '\'' +
                ", dAStr='" + dAStr + '\'' +
                ", dAStrEn='" + dAStrEn + '\'' +
                ", dBStr='" + dBStr + '\'' +
                ", dBStrEn='" + dBStrEn + '\'' +
                ", dCStr='" + dCStr + '\'' +
                ", dCStrEn='" + dCStrEn + '\'' +
                ", dHStr='" + dHStr + '\'' +
                ", dHStrEn='" + dHStrEn + '\'' +
                ", s21dL=" + s21dL +
                ", s21dC=" + s21dC +
                ", s21dH=" + s21dH +
                '}';
    }
}
