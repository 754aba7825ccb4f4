/*
 * Represents one product control record and moves it through an Android Parcel. The record has a
 * selection flag, an id, a name and number, L, a, b values, a type, the creator's id string and
 * name, a creation date string, a read flag and an integer Authorized value. Both booleans go into
 * the parcel as single bytes. The parcel constructor must read the thirteen values in the order
 * writeToParcel writes them.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductControllerModel implements Parcelable {

    /**
     * Selection state; in the parcel it is the first value, one byte.
     */
    public boolean isChecked;

    public int Id;
    public String Name;
    public String No;
    public double L;
    public double a;
    public double b;
    public int Type;
    public String Creater;
    public String CreaterName;
    public String CreateDate;
    /**
     * Stored as a byte, 1 for true and 0 for false, near the end of the parcel.
     */
    public boolean IsRead;
    public int Authorized;

    /**
     * No-argument constructor: numbers are 0, flags false and strings null until assigned.
     */
    public ProductControllerModel() {
    }


    /**
     * Reads in write order. Each boolean is rebuilt from a byte, so any nonzero byte means true.
     */
    protected ProductControllerModel(Parcel in) {
        isChecked = in.readByte() != 0;
        Id = in.readInt();
        Name = in.readString();
        No = in.readString();
        L = in.readDouble();
        a = in.readDouble();
        b = in.readDouble();
        Type = in.readInt();
        Creater = in.readString();
        CreaterName = in.readString();
        CreateDate = in.readString();
        IsRead = in.readByte() != 0;
        Authorized = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ternary turns the boolean into the byte 1 or 0 that readByte expects.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(No);
        dest.writeDouble(L);
        dest.writeDouble(a);
        dest.writeDouble(b);
        dest.writeInt(Type);
        dest.writeString(Creater);
        dest.writeString(CreaterName);
        dest.writeString(CreateDate);
        dest.writeByte((byte) (IsRead ? 1 : 0));
        dest.writeInt(Authorized);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to recreate instances; it delegates to the protected parcel
     * constructor.
     */
    public static final Creator<ProductControllerModel> CREATOR = new Creator<ProductControllerModel>() {
        @Override
        public ProductControllerModel createFromParcel(Parcel in) {
            return new ProductControllerModel(in);
        }

        @Override
        public ProductControllerModel[] newArray(int size) {
            return new ProductControllerModel[size];
        }
    };

    /**
     * Debug string with the string fields quoted and a null field printed as null.
     */
    @Override
    public String toString() {
        return "ProductControllerModel{" +
                "isChecked=" + isChecked +
                ", Id=" + Id +
                ", Name='" + Name + '\'' +
                ", No='" + No + '\'' +
                ", L=" + L +
                ", a=" + a +
                ", b=" + b +
                ", Type=" + Type +
                ", Creater='" + Creater + '\'' +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", IsRead=" + IsRead +
                ", Authorized=" + Authorized +
                '}';
    }
}
