/*
 * Holds one batch comparison result under a given illuminant: the sample's Lab and Lch values, the
 * differences DL, Da, Db, DC and DH each with a text label, the overall DE and CMCDE, a grade and
 * a conclusion. It is parcelable and nests LabModel and LchModel through their own parcel forms.
 * writeToParcel and the Parcel constructor walk the fields in one shared order. The checked flag
 * is kept for selection but is not part of the parcel.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchInfoModel implements Parcelable {

    /**
     * IlluminantId : 0
     * IlluminantName : D65
     * Name : ceshi
     * Lab : {"L":0,"a":0,"b":0}
     * Lch : {"L":0,"C":0,"H":0}
     * DL : -2.13
     * DL_Str : 浅
     * Da : 0.78
     * Da_Str : 红
     * Db : -1.79
     * Db_Str : 蓝
     * DC : 0
     * DC_Str :
     * DH : 0
     * DH_Str :
     * DE : 0
     * CMCDE : 0
     * Grade : 3(差)
     * Conclusion :
     */

    // 是否选中
    public boolean isChecked;

    public int IlluminantId;
    public String IlluminantName;
    public String Name;
    public LabModel Lab;
    public LchModel Lch;
    public double DL;
    public String DL_Str;
    public double Da;
    public String Da_Str;
    public double Db;
    public String Db_Str;
    public double DC;
    public String DC_Str;
    public double DH;
    public String DH_Str;
    public double DE;
    public double CMCDE;
    public String Grade;
    public String Conclusion;

    /**
     * Leaves every number at 0, the strings and nested models null, and isChecked false.
     */
    public BatchInfoModel() {
    }

    /**
     * Reads nineteen values in the order writeToParcel writes them. isChecked is not read, so a
     * rebuilt object always starts unchecked even if the original was checked.
     */
    protected BatchInfoModel(Parcel in) {
        this.IlluminantId = in.readInt();
        this.IlluminantName = in.readString();
        this.Name = in.readString();
        // Each nested model is read with its own class loader so that readParcelable can find its
        // CREATOR. A null Lab or Lch written by writeParcelable comes back as null.
        this.Lab = in.readParcelable(LabModel.class.getClassLoader());
        this.Lch = in.readParcelable(LchModel.class.getClassLoader());
        // Each difference value is followed by its label string (DL then DL_Str, Da then Da_Str,
        // and so on), while DE and CMCDE have no label. Adding a field means updating both this
        // constructor and writeToParcel at the same position.
        this.DL = in.readDouble();
        this.DL_Str = in.readString();
        this.Da = in.readDouble();
        this.Da_Str = in.readString();
        this.Db = in.readDouble();
        this.Db_Str = in.readString();
        this.DC = in.readDouble();
        this.DC_Str = in.readString();
        this.DH = in.readDouble();
        this.DH_Str = in.readString();
        this.DE = in.readDouble();
        this.CMCDE = in.readDouble();
        this.Grade = in.readString();
        this.Conclusion = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same nineteen values in reading order. For instance, the sample DL of -2.13
        // goes out as a double, followed immediately by its label string.
        dest.writeInt(this.IlluminantId);
        dest.writeString(this.IlluminantName);
        dest.writeString(this.Name);
        // Passes flags through so the nested Lab and Lch are written with the same flags as this
        // object.
        dest.writeParcelable(this.Lab, flags);
        dest.writeParcelable(this.Lch, flags);
        dest.writeDouble(this.DL);
        dest.writeString(this.DL_Str);
        dest.writeDouble(this.Da);
        dest.writeString(this.Da_Str);
        dest.writeDouble(this.Db);
        dest.writeString(this.Db_Str);
        dest.writeDouble(this.DC);
        dest.writeString(this.DC_Str);
        dest.writeDouble(this.DH);
        dest.writeString(this.DH_Str);
        dest.writeDouble(this.DE);
        dest.writeDouble(this.CMCDE);
        dest.writeString(this.Grade);
        dest.writeString(this.Conclusion);
    }

    /**
     * The platform uses it to rebuild instances through the protected constructor; newArray
     * returns an array of nulls for the caller to fill.
     */
    public static final Creator<BatchInfoModel> CREATOR = new Creator<BatchInfoModel>() {
        @Override
        public BatchInfoModel createFromParcel(Parcel source) {
            return new BatchInfoModel(source);
        }

        @Override
        public BatchInfoModel[] newArray(int size) {
            return new BatchInfoModel[size];
        }
    };

    public int getIlluminantId() {
        return IlluminantId;
    }

    public void setIlluminantId(int IlluminantId) {
        this.IlluminantId = IlluminantId;
    }

    public String getIlluminantName() {
        return IlluminantName;
    }

    public void setIlluminantName(String IlluminantName) {
        this.IlluminantName = IlluminantName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public LabModel getLab() {
        return Lab;
    }

    public void setLab(LabModel Lab) {
        this.Lab = Lab;
    }

    public LchModel getLch() {
        return Lch;
    }

    public void setLch(LchModel Lch) {
        this.Lch = Lch;
    }

    public double getDL() {
        return DL;
    }

    public void setDL(double DL) {
        this.DL = DL;
    }

    public String getDL_Str() {
        return DL_Str;
    }

    public void setDL_Str(String DL_Str) {
        this.DL_Str = DL_Str;
    }

    public double getDa() {
        return Da;
    }

    public void setDa(double Da) {
        this.Da = Da;
    }

    public String getDa_Str() {
        return Da_Str;
    }

    public void setDa_Str(String Da_Str) {
        this.Da_Str = Da_Str;
    }

    public double getDb() {
        return Db;
    }

    public void setDb(double Db) {
        this.Db = Db;
    }

    public String getDb_Str() {
        return Db_Str;
    }

    public void setDb_Str(String Db_Str) {
        this.Db_Str = Db_Str;
    }

    public double getDC() {
        return DC;
    }

    public void setDC(double DC) {
        this.DC = DC;
    }

    public String getDC_Str() {
        return DC_Str;
    }

    public void setDC_Str(String DC_Str) {
        this.DC_Str = DC_Str;
    }

    public double getDH() {
        return DH;
    }

    public void setDH(double DH) {
        this.DH = DH;
    }

    public String getDH_Str() {
        return DH_Str;
    }

    public void setDH_Str(String DH_Str) {
        this.DH_Str = DH_Str;
    }

    public double getDE() {
        return DE;
    }

    public void setDE(double DE) {
        this.DE = DE;
    }

    public double getCMCDE() {
        return CMCDE;
    }

    public void setCMCDE(double CMCDE) {
        this.CMCDE = CMCDE;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String Grade) {
        this.Grade = Grade;
    }

    public String getConclusion() {
        return Conclusion;
    }

    public void setConclusion(String Conclusion) {
        this.Conclusion = Conclusion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints all nineteen parcel fields but leaves out isChecked.
     */
    @Override
    public String toString() {
        return "BatchInfoModel{" +
                "IlluminantId=" + IlluminantId +
                ", IlluminantName='" + IlluminantName + '\'' +
                ", Name='" + Name + '\'' +
                ", Lab=" + Lab +
                ", Lch=" + Lch +
                ", DL=" + DL +
                ", DL_Str='" + DL_Str + '\'' +
                ", Da=" + Da +
                ", Da_Str='" + Da_Str + '\'' +
                ", Db=" + Db +
                ", Db_Str='" + Db_Str + '\'' +
                ", DC=" + DC +
                ", DC_Str='" + DC_Str + '\'' +
                ", DH=" + DH +
                ", DH_Str='" + DH_Str + '\'' +
                ", DE=" + DE +
                ", CMCDE=" + CMCDE +
                ", Grade='" + Grade + '\'' +
                ", Conclusion='" + Conclusion + '\'' +
                '}';
    }
}
