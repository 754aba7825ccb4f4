/*
 * Carries one solution: id, fabric, name and mFlag, the colour as Lab, RGB and LHC objects,
 * CMCCON02Model entries, ftName and ftNameEn strings, mps strings and computation formulas. It is
 * Parcelable so it can pass between Android components. A parcel stores no field names, so
 * writeToParcel and the parcel constructor must visit all twelve fields in the same order.
 */
package com.dorvirio.fabriexpert.model;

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

    public SolutionBy31PointModel() {
    }

    /**
     * Nested objects are read with their own class loaders, and lists are rebuilt through their
     * CREATORs. Each read pairs with the write at the same position; for example, lhc is the
     * seventh value on both sides.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(fabric);
        dest.writeInt(mFlag);
        dest.writeString(name);
        // writeParcelable also records each object's class, which lets readParcelable rebuild the
        // correct type or return null for a null lab, rgb or lhc.
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeParcelable(lhc, flags);
        // A null list is written so that createTypedArrayList reads it back as null rather than as
        // an empty list.
        dest.writeTypedList(cmccon02s);
        dest.writeString(ftName);
        dest.writeString(ftNameEn);
        dest.writeStringList(mps);
        dest.writeTypedList(formulas);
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

    /**
     * Omits id, fabric and mFlag.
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
}
