/*
 * Holds one solution result: id, fabric, flag, name, colour values as LabModel, RgbModel and
 * LhcModel, and a list of CMCCON02Model results. It also holds ftName and ftNameEn, mps as strings
 * and a list of ComputationModel formulas. As a Parcelable it nests each list element's own
 * Parcelable form, so the fields ComputationModel leaves out of its Parcel are also lost when a
 * whole SolutionBy31PointModel is sent.
 */
package com.dorvirio.fabriexpert.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LhcModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;

import java.util.List;

public class SolutionBy31PointModel implements Parcelable {

    public int id;
    public String fabric;
    public int mFlag;
    public String name;
    public LabModel lab;
    public RgbModel rgb;
    public LhcModel lhc;
    public List<CMCCON02Model> cmccon02s;
    public String ftName;
    public String ftNameEn;
    public List<String> mps;
    public List<ComputationModel> formulas;

    /**
     * id, fabric and mFlag are not printed here.
     */
    @Override
    public String toString() {
        return "SolutionBy31PointModel{" +
                "name='" + name + '\'' +
                ", lab=" + lab +
                ", rgb=" + rgb +
                ", lhc=" + lhc +
                ", cmccon02s=" + cmccon02s +
                ", ftName='" + ftName + '\'' +
                ", ftNameEn='" + ftNameEn + '\'' +
                ", mps=" + mps +
                ", formulas=" + formulas +
                '}';
    }

    /**
     * The no-argument constructor leaves every list and object field null.
     */
    public SolutionBy31PointModel() {
    }

    /**
     * Reads the twelve fields in the order writeToParcel writes them; nested lists use each
     * element type's CREATOR.
     */
    protected SolutionBy31PointModel(Parcel in) {
        id = in.readInt();
        fabric = in.readString();
        mFlag = in.readInt();
        name = in.readString();
        lab = in.readParcelable(LabModel.class.getClassLoader());
        rgb = in.readParcelable(RgbModel.class.getClassLoader());
        lhc = in.readParcelable(LhcModel.class.getClassLoader());
        cmccon02s = in.createTypedArrayList(CMCCON02Model.CREATOR);
        ftName = in.readString();
        ftNameEn = in.readString();
        mps = in.createStringArrayList();
        formulas = in.createTypedArrayList(ComputationModel.CREATOR);
    }

    public static final Creator<SolutionBy31PointModel> CREATOR = new Creator<SolutionBy31PointModel>() {
        @Override
        public SolutionBy31PointModel createFromParcel(Parcel in) {
            return new SolutionBy31PointModel(in);
        }

        @Override
        public SolutionBy31PointModel[] newArray(int size) {
            return new SolutionBy31PointModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(fabric);
        parcel.writeInt(mFlag);
        parcel.writeString(name);
        parcel.writeParcelable(lab, i);
        parcel.writeParcelable(rgb, i);
        parcel.writeParcelable(lhc, i);
        // A null list is written with a marker that createTypedArrayList turns back into null, so
        // null and empty lists stay distinct after the round trip.
        parcel.writeTypedList(cmccon02s);
        parcel.writeString(ftName);
        parcel.writeString(ftNameEn);
        parcel.writeStringList(mps);
        parcel.writeTypedList(formulas);
    }
}
