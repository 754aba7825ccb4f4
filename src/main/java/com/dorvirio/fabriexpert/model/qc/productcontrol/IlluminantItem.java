/*
 * Stores the colour-difference result of one batch under one named light source. It holds the
 * batch's Lab, lch and RGB values, several dE formulas, and signed deltas per colour axis, each
 * paired with a standard and an English text. It also holds the S1,1 and S2,1 deviation components
 * and a metamerism index. BatchItem keeps a list of these and parcels them through CREATOR, so the
 * read and write order here is also part of BatchItem's parcel format.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

public class IlluminantItem implements Parcelable {
    /**
     * 批次号
     */
    public int index;
    public String batchName;

    /**
     * 光源的名称
     */
    public String name;
    public LabModel lab;
    /**
     * Holds an LhcModel, the same type that BatchItem and ProductControlModel call lhc.
     */
    public LhcModel lch;
    public RgbModel rgb;

    public double wgt;
    /**
     * CMC(1:1)
     */
    public double cmc11dE;

    /**
     * CMC(2:1)
     */
    public double cmc21dE;

    /**
     * CIE2000 DE
     */
    public double dE2000;
    /**
     * 差色 DE
     */
    public double dE;

    /**
     * 深浅程度
     */
    public double dL;

    /**
     * 标准文案
     */
    public String dLStr;

    /**
     * 英文文案
     */
    public String dLStrEn;

    /**
     * 偏红绿程度
     */
    public double dA;

    /**
     * 标准文案
     */
    public String dAStr;
    /**
     * 英文文案
     */
    public String dAStrEn;
    /**
     * 偏黄蓝程度
     */
    public double dB;

    /**
     * 标准文案
     */
    public String dBStr;
    /**
     * 英文文案
     */
    public String dBStrEn;
    /**
     * dc(C）程度
     */
    public double dC;

    /**
     * 标准文案
     */
    public String dCStr;
    /**
     * 英文文案
     */
    public String dCStrEn;
    /**
     * 色相 dh(H)
     */
    public double dH;

    /**
     * 标准文案
     */
    public String dHStr;
    /**
     * English text for dH, the counterpart of dHStr. Like every text pair here, it is parceled
     * directly after its number.
     */
    public String dHStrEn;


    /**
     * 偏差（S1，1）L
     */
    public double s11dL;
    /**
     * 偏差（S1，1）C
     */
    public double s11dC;
    /**
     * 偏差（S1，1）H
     */
    public double s11dH;

    /**
     * 偏差（S2，1）L
     */
    public double s21dL;
    /**
     * 偏差（S2，1）C
     */
    public double s21dC;
    /**
     * 偏差（S2，1）H
     */
    public double s21dH;

    /**
     * 同色异谱指数
     */
    public double mi;

    public IlluminantItem() {
    }

    /**
     * Reads the 33 values in exactly the order writeToParcel writes them: identity, the three
     * colour models, wgt and the four dE values, then each of dL, dA, dB, dC and dH followed by
     * its two texts, then the six deviation components and mi. If two doubles or two strings are
     * swapped, the parcel still parses but the values land in the wrong fields, so both methods
     * must change together.
     */
    protected IlluminantItem(Parcel in) {
        index = in.readInt();
        batchName = in.readString();
        name = in.readString();
        // Each model is read with its own class loader because readParcelable must find the
        // concrete class named in the parcel; a null written upstream yields null here.
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lch = in.readParcelable(LhcModel.class.getClassLoader());
        rgb = in.readParcelable(RgbModel.class.getClassLoader());
        wgt = in.readDouble();
        cmc11dE = in.readDouble();
        cmc21dE = in.readDouble();
        dE2000 = in.readDouble();
        dE = in.readDouble();
        dL = in.readDouble();
        dLStr = in.readString();
        dLStrEn = in.readString();
        dA = in.readDouble();
        dAStr = in.readString();
        dAStrEn = in.readString();
        dB = in.readDouble();
        dBStr = in.readString();
        dBStrEn = in.readString();
        dC = in.readDouble();
        dCStr = in.readString();
        dCStrEn = in.readString();
        dH = in.readDouble();
        dHStr = in.readString();
        dHStrEn = in.readString();
        s11dL = in.readDouble();
        s11dC = in.readDouble();
        s11dH = in.readDouble();
        s21dL = in.readDouble();
        s21dC = in.readDouble();
        s21dH = in.readDouble();
        mi = in.readDouble();
    }

    public static final Creator<IlluminantItem> CREATOR = new Creator<IlluminantItem>() {
        @Override
        public IlluminantItem createFromParcel(Parcel in) {
            return new IlluminantItem(in);
        }

        @Override
        public IlluminantItem[] newArray(int size) {
            return new IlluminantItem[size];
        }
    };


    /**
     * writeString keeps null distinct from empty, so unset texts stay null after a round trip,
     * while unset doubles travel as 0.0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(batchName);
        dest.writeString(name);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeDouble(wgt);
        dest.writeDouble(cmc11dE);
        dest.writeDouble(cmc21dE);
        dest.writeDouble(dE2000);
        dest.writeDouble(dE);
        dest.writeDouble(dL);
        dest.writeString(dLStr);
        dest.writeString(dLStrEn);
        dest.writeDouble(dA);
        dest.writeString(dAStr);
        dest.writeString(dAStrEn);
        dest.writeDouble(dB);
        dest.writeString(dBStr);
        dest.writeString(dBStrEn);
        dest.writeDouble(dC);
        dest.writeString(dCStr);
        dest.writeString(dCStrEn);
        dest.writeDouble(dH);
        dest.writeString(dHStr);
        dest.writeString(dHStrEn);
        dest.writeDouble(s11dL);
        dest.writeDouble(s11dC);
        dest.writeDouble(s11dH);
        dest.writeDouble(s21dL);
        dest.writeDouble(s21dC);
        dest.writeDouble(s21dH);
        dest.writeDouble(mi);
    }

    /**
     * Prints every parceled field, so an item can be compared before and after a round trip.
     */
    @Override
    public String toString() {
        return "IlluminantItem{" +
               "index=" + index +
               ", batchName='" + batchName + '\'' +
               ", name='" + name + '\'' +
               ", lab=" + lab +
               ", lch=" + lch +
               ", rgb=" + rgb +
               ", wgt=" + wgt +
               ", cmc11dE=" + cmc11dE +
               ", cmc21dE=" + cmc21dE +
               ", dE2000=" + dE2000 +
               ", dE=" + dE +
               ", dL=" + dL +
               ", dLStr='" + dLStr + '\'' +
               ", dLStrEn='" + dLStrEn + '\'' +
               ", dA=" + dA +
               ", dAStr='" + dAStr + '\'' +
               ", dAStrEn='" + dAStrEn + '\'' +
               ", dB=" + dB +
               ", dBStr='" + dBStr + '\'' +
               ", dBStrEn='" + dBStrEn + '\'' +
               ", dC=" + dC +
               ", dCStr='" + dCStr + '\'' +
               ", dCStrEn='" + dCStrEn + '\'' +
               ", dH=" + dH +
               ", dHStr='" + dHStr + '\'' +
               ", dHStrEn='" + dHStrEn + '\'' +
               ", s11dL=" + s11dL +
               ", s11dC=" + s11dC +
               ", s11dH=" + s11dH +
               ", s21dL=" + s21dL +
               ", s21dC=" + s21dC +
               ", s21dH=" + s21dH +
               ", mi=" + mi +
               '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
