/*
 * Holds one illuminant's comparison results for a batch and moves them through Android Parcels: a
 * set of doubles, with a Str and a StrEn string beside each of dL, dA, dB, dC and dH.
 * writeToParcel and the protected Parcel constructor handle 21 fields in one fixed order that
 * mixes strings and doubles. CREATOR rebuilds items from that stream, including for BatchItem's
 * typed list. label and index stay in memory only.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

public class IlluminantItem implements Parcelable {

    /**
     * label is set by the one-argument constructor and printed by toString, but it is not
     * parceled, so a rebuilt item has a null label.
     */
    public String label;
    /**
     * index has no accessor, is not parceled and is not printed by toString, so an item rebuilt
     * from a parcel always holds 0 here.
     */
    public int index;

    public String name;
    public double wgt;
    public double cmc11dE;
    public double cmc21dE;
    public double dE;
    public double dL;
    /**
     * Each numeric difference from dL to dH is followed by a Str and a StrEn string; this class
     * only stores them and does not derive the strings from the number.
     */
    public String dLStr;
    public String dLStrEn;
    public double dA;
    public String dAStr;
    public String dAStrEn;
    public double dB;
    public String dBStr;
    public String dBStrEn;
    public double dC;
    public String dCStr;
    public String dCStrEn;
    public double dH;
    public String dHStr;
    public String dHStrEn;
    public double mi;

    public IlluminantItem() {
    }

    public IlluminantItem(String label) {
        this.label = label;
    }

    /**
     * Field order and type here must match writeToParcel exactly: for example, writing a new
     * double after wgt without reading it here would give cmc11dE that value and shift every later
     * field by one slot.
     */
    protected IlluminantItem(Parcel in) {
        name = in.readString();
        wgt = in.readDouble();
        cmc11dE = in.readDouble();
        cmc21dE = in.readDouble();
        dE = in.readDouble();
        dL = in.readDouble();
        // readString returns null when null was written, so unset strings survive the round trip
        // as null.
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
        // mi is the last value read, so the matching writeDouble in writeToParcel must also come
        // last.
        mi = in.readDouble();
    }

    /**
     * Used by Parcel and by BatchItem's createTypedArrayList to rebuild each item; newArray only
     * sizes an empty array.
     */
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
     * Getters and setters cover the 21 parceled fields only; label and index are reached as public
     * fields.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getWgt() {
        return wgt;
    }

    public void setWgt(double wgt) {
        this.wgt = wgt;
    }

    public double getCmc11dE() {
        return cmc11dE;
    }

    public void setCmc11dE(double cmc11dE) {
        this.cmc11dE = cmc11dE;
    }

    public double getCmc21dE() {
        return cmc21dE;
    }

    public void setCmc21dE(double cmc21dE) {
        this.cmc21dE = cmc21dE;
    }

    public double getdE() {
        return dE;
    }

    public void setdE(double dE) {
        this.dE = dE;
    }

    public double getdL() {
        return dL;
    }

    public void setdL(double dL) {
        this.dL = dL;
    }

    public String getdLStr() {
        return dLStr;
    }

    public void setdLStr(String dLStr) {
        this.dLStr = dLStr;
    }

    public String getdLStrEn() {
        return dLStrEn;
    }

    public void setdLStrEn(String dLStrEn) {
        this.dLStrEn = dLStrEn;
    }

    public double getdA() {
        return dA;
    }

    public void setdA(double dA) {
        this.dA = dA;
    }

    public String getdAStr() {
        return dAStr;
    }

    public void setdAStr(String dAStr) {
        this.dAStr = dAStr;
    }

    public String getdAStrEn() {
        return dAStrEn;
    }

    public void setdAStrEn(String dAStrEn) {
        this.dAStrEn = dAStrEn;
    }

    public double getdB() {
        return dB;
    }

    public void setdB(double dB) {
        this.dB = dB;
    }

    public String getdBStr() {
        return dBStr;
    }

    public void setdBStr(String dBStr) {
        this.dBStr = dBStr;
    }

    public String getdBStrEn() {
        return dBStrEn;
    }

    public void setdBStrEn(String dBStrEn) {
        this.dBStrEn = dBStrEn;
    }

    public double getdC() {
        return dC;
    }

    public void setdC(double dC) {
        this.dC = dC;
    }

    public String getdCStr() {
        return dCStr;
    }

    public void setdCStr(String dCStr) {
        this.dCStr = dCStr;
    }

    public String getdCStrEn() {
        return dCStrEn;
    }

    public void setdCStrEn(String dCStrEn) {
        this.dCStrEn = dCStrEn;
    }

    public double getdH() {
        return dH;
    }

    public void setdH(double dH) {
        this.dH = dH;
    }

    public String getdHStr() {
        return dHStr;
    }

    public void setdHStr(String dHStr) {
        this.dHStr = dHStr;
    }

    public String getdHStrEn() {
        return dHStrEn;
    }

    public void setdHStrEn(String dHStrEn) {
        this.dHStrEn = dHStrEn;
    }

    public double getMi() {
        return mi;
    }

    public void setMi(double mi) {
        this.mi = mi;
    }

    /**
     * Prints label and all parceled fields but not index, with strings quoted and a null string
     * shown as null.
     */
    @Override
    public String toString() {
        return "IlluminantItem{" +
                "label='" + label + '\'' +
                ", name='" + name + '\'' +
                ", wgt=" + wgt +
                ", cmc11dE=" + cmc11dE +
                ", cmc21dE=" + cmc21dE +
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
                ", mi=" + mi +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 21 values in the order the Parcel constructor reads them; flags goes unused because
     * only strings and doubles are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(wgt);
        dest.writeDouble(cmc11dE);
        dest.writeDouble(cmc21dE);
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
        dest.writeDouble(mi);
    }
}
