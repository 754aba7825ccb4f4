/*
 * Holds one named set of colour-difference limits as a Parcelable: illuminant ids and names, a DE
 * algorithm type and name, a warning DE and a DE limit, min and max bounds for DL, Da, Db, DC and
 * DH, and a default flag. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order, and CREATOR is the entry Android uses to rebuild an instance from a Parcel.
 * CreateDate is neither written nor read, so a copy rebuilt through CREATOR always has CreateDate
 * null, while toString still prints it.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ProductControllerConfigforuserModel implements Parcelable {

    public int Id;
    public String Name;
    public String IlluminantIds;
    public String IlluminantNames;
    public String DETypeName;
    public int DEType;

    public double WarningDE;
    public double DE;
    public double DL_Min;
    public double DL_Max;
    public double Da_Min;
    public double Da_Max;
    public double Db_Min;
    public double Db_Max;
    public double DC_Min;
    public double DC_Max;
    public double DH_Min;
    public double DH_Max;
    public boolean IsDefault;
    public Date CreateDate;

    /**
     * Leaves every number at 0 or 0.0, every string and CreateDate null and IsDefault false until
     * the caller fills them in.
     */
    public ProductControllerConfigforuserModel() {
    }

    /**
     * Reads each value with the same type and in the same order writeToParcel used; if one side is
     * changed alone, every later field is read from the wrong bytes.
     */
    protected ProductControllerConfigforuserModel(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        IlluminantIds = in.readString();
        IlluminantNames = in.readString();
        DETypeName = in.readString();
        DEType = in.readInt();
        WarningDE = in.readDouble();
        DE = in.readDouble();
        DL_Min = in.readDouble();
        DL_Max = in.readDouble();
        Da_Min = in.readDouble();
        Da_Max = in.readDouble();
        Db_Min = in.readDouble();
        Db_Max = in.readDouble();
        DC_Min = in.readDouble();
        DC_Max = in.readDouble();
        DH_Min = in.readDouble();
        DH_Max = in.readDouble();
        // The flag travels as a single byte, and any nonzero byte reads back as true.
        IsDefault = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(IlluminantIds);
        dest.writeString(IlluminantNames);
        dest.writeString(DETypeName);
        dest.writeInt(DEType);
        dest.writeDouble(WarningDE);
        dest.writeDouble(DE);
        dest.writeDouble(DL_Min);
        dest.writeDouble(DL_Max);
        dest.writeDouble(Da_Min);
        dest.writeDouble(Da_Max);
        dest.writeDouble(Db_Min);
        dest.writeDouble(Db_Max);
        dest.writeDouble(DC_Min);
        dest.writeDouble(DC_Max);
        dest.writeDouble(DH_Min);
        dest.writeDouble(DH_Max);
        // Writes 1 for true and 0 for false to match the nonzero test in the Parcel constructor.
        dest.writeByte((byte) (IsDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static field by name to create instances and arrays when
     * reading the Parcelable back.
     */
    public static final Creator<ProductControllerConfigforuserModel> CREATOR = new Creator<ProductControllerConfigforuserModel>() {
        @Override
        public ProductControllerConfigforuserModel createFromParcel(Parcel in) {
            return new ProductControllerConfigforuserModel(in);
        }

        @Override
        public ProductControllerConfigforuserModel[] newArray(int size) {
            return new ProductControllerConfigforuserModel[size];
        }
    };

    @Override
    public String toString() {
        return "ProductControllerConfigforuserModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", IlluminantIds='" + IlluminantIds + '\'' +
                ", IlluminantNames='" + IlluminantNames + '\'' +
                ", DETypeName='" + DETypeName + '\'' +
                ", DEType=" + DEType +
                ", WarningDE=" + WarningDE +
                ", DE=" + DE +
                ", DL_Min=" + DL_Min +
                ", DL_Max=" + DL_Max +
                ", Da_Min=" + Da_Min +
                ", Da_Max=" + Da_Max +
                ", Db_Min=" + Db_Min +
                ", Db_Max=" + Db_Max +
                ", DC_Min=" + DC_Min +
                ", DC_Max=" + DC_Max +
                ", DH_Min=" + DH_Min +
                ", DH_Max=" + DH_Max +
                ", IsDefault=" + IsDefault +
                ", CreateDate=" + CreateDate +
                '}';
    }
}
