/*
 * Holds one colour entry as a Parcelable: id, name, an RgbModel, a number string, L, a and b
 * values, a dyeing factory, a creator id and name, a date kept as a string, a read flag and an
 * Authorized integer. writeToParcel and the Parcel constructor walk the fields in one shared
 * order. The nested RgbModel is written with writeParcelable and read back through RgbModel's own
 * CREATOR.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductControllerCursorModel implements Parcelable {
    public int Id;
    public String Name;
    public RgbModel RGB;
    public String No;
    public double L;
    public double a;
    public double b;
    public String DyeingFactory;
    public String Creater;
    public String CreaterName;
    public String CreateDate;
    public boolean IsRead;
    public int Authorized;

    public ProductControllerCursorModel() {
    }

    protected ProductControllerCursorModel(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        // Passes RgbModel's class loader so readParcelable can find that class's CREATOR; an RGB
        // that was null when written comes back as null.
        RGB = in.readParcelable(RgbModel.class.getClassLoader());
        No = in.readString();
        L = in.readDouble();
        a = in.readDouble();
        b = in.readDouble();
        DyeingFactory = in.readString();
        Creater = in.readString();
        CreaterName = in.readString();
        CreateDate = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for IsRead.
        IsRead = in.readByte() != 0;
        Authorized = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        // Forwards the same flags so the nested RgbModel is written under the same conditions as
        // this object.
        dest.writeParcelable(RGB, flags);
        dest.writeString(No);
        dest.writeDouble(L);
        dest.writeDouble(a);
        dest.writeDouble(b);
        dest.writeString(DyeingFactory);
        dest.writeString(Creater);
        dest.writeString(CreaterName);
        dest.writeString(CreateDate);
        // The byte for IsRead is written before the Authorized int, the same order the Parcel
        // constructor reads them in.
        dest.writeByte((byte) (IsRead ? 1 : 0));
        dest.writeInt(Authorized);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ProductControllerCursorModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", RGB=" + RGB +
                ", No='" + No + '\'' +
                ", L=" + L +
                ", a=" + a +
                ", b=" + b +
                ", DyeingFactory='" + DyeingFactory + '\'' +
                ", Creater='" + Creater + '\'' +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", IsRead=" + IsRead +
                ", Authorized=" + Authorized +
                '}';
    }

    public static final Creator<ProductControllerCursorModel> CREATOR = new Creator<ProductControllerCursorModel>() {
        @Override
        public ProductControllerCursorModel createFromParcel(Parcel in) {
            return new ProductControllerCursorModel(in);
        }

        @Override
        public ProductControllerCursorModel[] newArray(int size) {
            return new ProductControllerCursorModel[size];
        }
    };
}
