/*
 * Holds a name and eight double values and can be passed between Android components as a
 * Parcelable. writeToParcel writes the name and then the doubles in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so any new field must
 * go into both at the same position.
 */
package com.dorvirio.fabriexpert.model.device;

import android.os.Parcel;
import android.os.Parcelable;

public class CMCCON02Model implements Parcelable {

    public String mpName;
    public double dL;
    public double da;
    public double db;
    public double dH;
    public double dC;
    public double dE;
    public double cmc21dE;
    public double cmc11dE;

    /**
     * Each read must match the type and position of its write, or every later value is taken from
     * the wrong bytes.
     */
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
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mpName);
        parcel.writeDouble(dL);
        parcel.writeDouble(da);
        parcel.writeDouble(db);
        parcel.writeDouble(dH);
        parcel.writeDouble(dC);
        parcel.writeDouble(dE);
        parcel.writeDouble(cmc21dE);
        parcel.writeDouble(cmc11dE);
    }
}
