/*
 * Carries one batch's colour comparison results and moves them through an Android Parcel. The
 * results are a selection flag, RGB doubles, an illuminant id and name, nested LabModel and
 * LchModel values, difference values with their string forms, DE, DE2000 and CMCDE figures, a
 * grade, a conclusion and four more doubles. writeToParcel and the parcel constructor must list
 * the fields in the same order. The nested objects are written as Parcelables and read back with
 * their own class loaders. OptimizationModel keeps a list of these and parcels it through CREATOR.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;

import java.util.List;

public class BatchInfoModel implements Parcelable {
    /**
     * Selection state. In the parcel it is a single byte, 1 for true and 0 for false.
     */
    public boolean isChecked;
    public double RGB_R, RGB_G, RGB_B;
    public int IlluminantId;
    public String IlluminantName;
    public String Name;
    /**
     * Written with writeParcelable, which records the class name so that readParcelable can find
     * LabModel's CREATOR; the field may be null.
     */
    public LabModel Lab;
    public LchModel Lch;
    /**
     * DL, Da, Db, DC and DH each have a matching _Str field. In the parcel each of these numbers
     * is followed directly by its string, while DE, DE2000 and CMCDE have no string form.
     */
    public double DL, Da, Db, DC, DH, DE, DE2000, CMCDE;
    public String DL_Str, Da_Str, Db_Str, DC_Str, DH_Str;
    public String Grade;
    public String Conclusion;

    /**
     * No-argument constructor: every number stays 0, the flag stays false and every reference
     * stays null until assigned.
     */
    public BatchInfoModel() {
    }

    public double mi, s21dL, s21dC, s21dH;
    public List<Double> Reflectivity;

    protected BatchInfoModel(Parcel in) {
        // Turns the stored byte back into the boolean, so any nonzero byte reads as true.
        isChecked = in.readByte() != 0;
        RGB_R = in.readDouble();
        RGB_G = in.readDouble();
        RGB_B = in.readDouble();
        IlluminantId = in.readInt();
        IlluminantName = in.readString();
        Name = in.readString();
        // Passes the nested type's class loader so the Parcel can resolve the class it named on
        // write.
        Lab = in.readParcelable(LabModel.class.getClassLoader());
        Lch = in.readParcelable(LchModel.class.getClassLoader());
        // Reads each difference and then its string, matching the interleaved order of
        // writeToParcel.
        DL = in.readDouble();
        DL_Str = in.readString();
        Da = in.readDouble();
        Da_Str = in.readString();
        Db = in.readDouble();
        Db_Str = in.readString();
        DC = in.readDouble();
        DC_Str = in.readString();
        DH = in.readDouble();
        DH_Str = in.readString();
        DE = in.readDouble();
        DE2000 = in.readDouble();
        CMCDE = in.readDouble();
        Grade = in.readString();
        Conclusion = in.readString();
        // These four doubles come last in the parcel. A field added later has to go after them in
        // both methods, or in the same place in both.
        mi = in.readDouble();
        s21dL = in.readDouble();
        s21dC = in.readDouble();
        s21dH = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flag as one byte because the parcel constructor reads it back with readByte.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeDouble(RGB_R);
        dest.writeDouble(RGB_G);
        dest.writeDouble(RGB_B);
        dest.writeInt(IlluminantId);
        dest.writeString(IlluminantName);
        dest.writeString(Name);
        // Passes the incoming flags on, so the nested objects are written under the same flags as
        // this one.
        dest.writeParcelable(Lab, flags);
        dest.writeParcelable(Lch, flags);
        dest.writeDouble(DL);
        dest.writeString(DL_Str);
        dest.writeDouble(Da);
        dest.writeString(Da_Str);
        dest.writeDouble(Db);
        dest.writeString(Db_Str);
        dest.writeDouble(DC);
        dest.writeString(DC_Str);
        dest.writeDouble(DH);
        dest.writeString(DH_Str);
        dest.writeDouble(DE);
        dest.writeDouble(DE2000);
        dest.writeDouble(CMCDE);
        dest.writeString(Grade);
        dest.writeString(Conclusion);
        dest.writeDouble(mi);
        dest.writeDouble(s21dL);
        dest.writeDouble(s21dC);
        dest.writeDouble(s21dH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BatchInfoModel> CREATOR = new Creator<BatchInfoModel>() {
        @Override
        public BatchInfoModel createFromParcel(Parcel in) {
            return new BatchInfoModel(in);
        }

        @Override
        public BatchInfoModel[] newArray(int size) {
            return new BatchInfoModel[size];
        }
    };

    /**
     * Debug string that prints every field, including Reflectivity; the nested Lab and Lch appear
     * through their own toString.
     */
    @Override
    public String toString() {
        return "BatchInfoModel{" +
                "isChecked=" + isChecked +
                ", RGB_R=" + RGB_R +
                ", RGB_G=" + RGB_G +
                ", RGB_B=" + RGB_B +
                ", IlluminantId=" + IlluminantId +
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
                ", DE2000=" + DE2000 +
                ", CMCDE=" + CMCDE +
                ", Grade='" + Grade + '\'' +
                ", Conclusion='" + Conclusion + '\'' +
                ", mi=" + mi +
                ", Reflectivity=" + Reflectivity +
                ", s21dL=" + s21dL +
                ", s21dC=" + s21dC +
                ", s21dH=" + s21dH +
                '}';
    }
}
