/*
 * Parcelable holder for one named colour-difference result: component differences plus two CMC dE
 * values. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * and CREATOR rebuilds instances through that constructor, so the two methods must always change
 * together.
 */
package com.dorvirio.fabriexpert.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CMCCON02Model implements Parcelable {

    public String mpName;
    public double dL, da, db, dH, dC, dE;
    public double cmc21dE;
    public double cmc11dE;

    protected CMCCON02Model(Parcel in) {
        mpName = in.readString();
        dL = in.readDouble();
        da = in.readDouble();
        db = in.readDouble();
        dH = in.readDouble();
        dC = in.readDouble();
        dE = in.readDouble();
        cmc21dE = in.readDouble();
        cmc11dE = in.readDouble();
    }

    public static final Creator<CMCCON02Model> CREATOR = new Creator<CMCCON02Model>() {
        @Override
        public CMCCON02Model createFromParcel(Parcel in) {
            return new CMCCON02Model(in);
        }

        @Override
        public CMCCON02Model[] newArray(int size) {
            return new CMCCON02Model[size];
        }
    };

    @Override
    public String toString() {
        return "CMCCON02Model{" +
                "mpName='" + mpName + '\'' +
                ", dL=" + dL +
                ", da=" + da +
                ", db=" + db +
                ", dH=" + dH +
                ", dC=" + dC +
                ", dE=" + dE +
                ", cmc21dE=" + cmc21dE +
                ", cmc11dE=" + cmc11dE +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes mpName first, then the eight doubles in declaration order. Any reordering here must
     * be mirrored in the Parcel constructor, or values land in the wrong fields when an instance
     * is read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mpName);
        dest.writeDouble(dL);
        dest.writeDouble(da);
        dest.writeDouble(db);
        dest.writeDouble(dH);
        dest.writeDouble(dC);
        dest.writeDouble(dE);
        dest.writeDouble(cmc21dE);
        dest.writeDouble(cmc11dE);
    }
}
