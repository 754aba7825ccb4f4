/*
 * Carries one configuration record and moves it between Android components as a Parcelable: an Id,
 * name and illuminant strings, an int DEType with its name, two single doubles and paired
 * _Min/_Max double limits. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two lists
 * must always change together. Booleans travel as a single byte each, and toString prints every
 * field for logging.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class AddProductControllerConfigRequest implements Parcelable {

    /**
     * All fields are public and mutable, and nothing in this class checks that a _Min value stays
     * at or below its _Max.
     */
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
    public double DH_SH_Max;
    public double DH_SH_Min;
    public double DL_lSL_Max;
    public double DL_lSL_Min;
    public double DC_CSC_Max;
    public double DC_CSC_Min;
    public boolean IsMissionDefault;

    /**
     * Leaves numbers at 0, booleans false and strings null; callers set the public fields directly
     * afterwards.
     */
    public AddProductControllerConfigRequest() {

    }

    /**
     * A Parcel holds no field names, only values in sequence, so each read here must match the
     * position of its write. Reading one value out of turn shifts every later value into the wrong
     * field; swapping DL_Min and DL_Max here alone would silently exchange the two limits.
     */
    protected AddProductControllerConfigRequest(Parcel in) {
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
        // Any non-zero byte counts as true, matching the 1 or 0 written for IsDefault.
        IsDefault = in.readByte() != 0;
        // From here the last three pairs run Max before Min, unlike the earlier Min-then-Max
        // pairs; writeToParcel uses the same sequence, so both sides have to be edited together.
        DH_SH_Max = in.readDouble();
        DH_SH_Min = in.readDouble();
        DL_lSL_Max = in.readDouble();
        DL_lSL_Min = in.readDouble();
        DC_CSC_Max = in.readDouble();
        DC_CSC_Min = in.readDouble();
        IsMissionDefault = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<AddProductControllerConfigRequest> CREATOR = new Creator<AddProductControllerConfigRequest>() {
        @Override
        public AddProductControllerConfigRequest createFromParcel(Parcel in) {
            return new AddProductControllerConfigRequest(in);
        }

        @Override
        public AddProductControllerConfigRequest[] newArray(int size) {
            return new AddProductControllerConfigRequest[size];
        }
    };

    @Override
    public String toString() {
        return "AddProductControllerConfigRequest{" +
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
                ", DH_SH_Max=" + DH_SH_Max +
                ", DH_SH_Min=" + DH_SH_Min +
                ", DL_lSL_Max=" + DL_lSL_Max +
                ", DL_lSL_Min=" + DL_lSL_Min +
                ", DC_CSC_Max=" + DC_CSC_Max +
                ", DC_CSC_Min=" + DC_CSC_Min +
                ", IsMissionDefault=" + IsMissionDefault +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used because every field is a primitive or a String; a null String is written
     * as a null marker and read back as null.
     */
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
        // Stored as 1 or 0 in one byte and read back by the constructor with != 0.
        dest.writeByte((byte) (IsDefault ? 1 : 0));
        dest.writeDouble(DH_SH_Max);
        dest.writeDouble(DH_SH_Min);
        dest.writeDouble(DL_lSL_Max);
        dest.writeDouble(DL_lSL_Min);
        dest.writeDouble(DC_CSC_Max);
        dest.writeDouble(DC_CSC_Min);
        dest.writeByte((byte) (IsMissionDefault ? 1 : 0));
    }
}
