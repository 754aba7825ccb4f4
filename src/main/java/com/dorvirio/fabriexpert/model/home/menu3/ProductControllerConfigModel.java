/*
 * Holds a named DE limit configuration: illuminant ids and names as strings, a DE type and name,
 * WarningDE and DE, and minimum and maximum bounds for DL, Da, Db, DC and DH. It also holds an
 * isChecked selection flag and a CreateDate. It implements Parcelable so it can be passed between
 * Android components. The Parcel constructor and writeToParcel follow the declaration order from
 * Id down to DH_Max and end with isChecked as one byte. Accessors only read and assign fields.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ProductControllerConfigModel implements Parcelable {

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
    /**
     * Unlike the other fields, isChecked has bean-style accessors named isChecked() and
     * setChecked() instead of a get prefix.
     */
    public boolean isChecked;
    public Date CreateDate;

    /**
     * Builds an empty configuration: numbers 0, references null and isChecked false.
     */
    public ProductControllerConfigModel() {
    }

    /**
     * Prints CreateDate through Date.toString, or null when it is unset.
     */
    @Override
    public String toString() {
        return "ProductControllerConfigModel{" +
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
                ", isChecked=" + isChecked +
                ", CreateDate=" + CreateDate +
                '}';
    }

    /**
     * Reads fields in the same order writeToParcel writes them; inserting a field in one method
     * without the other shifts every later read.
     */
    protected ProductControllerConfigModel(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        IlluminantIds = in.readString();
        IlluminantNames = in.readString();
        DETypeName = in.readString();
        DEType = in.readInt();
        // The twelve doubles from WarningDE to DH_Max are read as one run. Swapping two of them in
        // either method would exchange their values without any error, since doubles carry no tag.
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
        // Any nonzero byte becomes true; writeToParcel writes 1 or 0.
        isChecked = in.readByte() != 0;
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
        // isChecked goes last, matching the final read in the Parcel constructor.
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild this type from a Parcel, either directly
     * or inside typed lists.
     */
    public static final Creator<ProductControllerConfigModel> CREATOR = new Creator<ProductControllerConfigModel>() {
        @Override
        public ProductControllerConfigModel createFromParcel(Parcel in) {
            return new ProductControllerConfigModel(in);
        }

        @Override
        public ProductControllerConfigModel[] newArray(int size) {
            return new ProductControllerConfigModel[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getIlluminantIds() {
        return IlluminantIds;
    }

    public void setIlluminantIds(String IlluminantIds) {
        this.IlluminantIds = IlluminantIds;
    }

    public String getIlluminantNames() {
        return IlluminantNames;
    }

    public void setIlluminantNames(String IlluminantNames) {
        this.IlluminantNames = IlluminantNames;
    }

    public String getDETypeName() {
        return DETypeName;
    }

    public void setDETypeName(String DETypeName) {
        this.DETypeName = DETypeName;
    }

    public int getDEType() {
        return DEType;
    }

    public void setDEType(int DEType) {
        this.DEType = DEType;
    }

    public double getWarningDE() {
        return WarningDE;
    }

    /**
     * WarningDE and DE are independent doubles, and nothing here requires one to be below the
     * other.
     */
    public void setWarningDE(double WarningDE) {
        this.WarningDE = WarningDE;
    }

    public double getDE() {
        return DE;
    }

    public void setDE(double DE) {
        this.DE = DE;
    }

    /**
     * Range getters and setters do no checks. For example, setDL_Min(1.5) while DL_Max is still
     * 0.0 leaves DL_Min above DL_Max.
     */
    public double getDL_Min() {
        return DL_Min;
    }

    public void setDL_Min(double DL_Min) {
        this.DL_Min = DL_Min;
    }

    public double getDL_Max() {
        return DL_Max;
    }

    public void setDL_Max(double DL_Max) {
        this.DL_Max = DL_Max;
    }

    public double getDa_Min() {
        return Da_Min;
    }

    public void setDa_Min(double Da_Min) {
        this.Da_Min = Da_Min;
    }

    public double getDa_Max() {
        return Da_Max;
    }

    public void setDa_Max(double Da_Max) {
        this.Da_Max = Da_Max;
    }

    public double getDb_Min() {
        return Db_Min;
    }

    public void setDb_Min(double Db_Min) {
        this.Db_Min = Db_Min;
    }

    public double getDb_Max() {
        return Db_Max;
    }

    public void setDb_Max(double Db_Max) {
        this.Db_Max = Db_Max;
    }

    public double getDC_Min() {
        return DC_Min;
    }

    public void setDC_Min(double DC_Min) {
        this.DC_Min = DC_Min;
    }

    public double getDC_Max() {
        return DC_Max;
    }

    public void setDC_Max(double DC_Max) {
        this.DC_Max = DC_Max;
    }

    public double getDH_Min() {
        return DH_Min;
    }

    public void setDH_Min(double DH_Min) {
        this.DH_Min = DH_Min;
    }

    public double getDH_Max() {
        return DH_Max;
    }

    public void setDH_Max(double DH_Max) {
        this.DH_Max = DH_Max;
    }

    /**
     * Returns the stored Date object itself, so mutating the returned object changes this model's
     * value.
     */
    public Date getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(Date CreateDate) {
        this.CreateDate = CreateDate;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The setter is named setChecked, not setIsChecked, yet it writes the field isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
