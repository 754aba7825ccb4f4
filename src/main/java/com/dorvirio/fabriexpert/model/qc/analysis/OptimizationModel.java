/*
 * Bundles the result of an optimisation run and moves it through an Android Parcel. It holds the
 * target's R, G, B, name, factory and fabric, a list of date strings, illuminant names, the DE
 * type with its thresholds, DL, Da and Db as strings, lists of BatchInfoModel, PlanA and PlanB,
 * and min/max bounds. The parcel holds the scalar and string fields first, then the three typed
 * lists, each rebuilt through its element type's CREATOR, then eighteen bound doubles. The read
 * order in the constructor must match writeToParcel value for value.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OptimizationModel implements Parcelable {

    public int R, G, B;
    public String Name, DyeingFactory;
    public int DyeingFactoryId;
    public String FabricName;
    public List<String> ProductControllerDate;
    public String IlluminantNames, DETypeName;
    public int DEType;
    public double WarningDE, DE;
    /**
     * These are strings here, while BatchInfoModel keeps its DL, Da and Db as doubles with
     * separate _Str copies.
     */
    public String DL, Da, Db;
    /**
     * Written with writeTypedList, which stores a count and then each element through the
     * element's own writeToParcel. A null list is stored as count -1, and createTypedArrayList
     * reads it back as null.
     */
    public List<BatchInfoModel> Batchs;
    public List<PlanA> PlanAs;
    public List<PlanB> PlanBs;

    /**
     * The first five pairs store Min before Max. The DH_SH, DL_lSL and DC_CSC pairs store Max
     * before Min, both in the field list and in the parcel.
     */
    public double DL_Min, DL_Max;
    public double Da_Min, Da_Max;
    public double Db_Min, Db_Max;
    public double DC_Min, DC_Max;
    public double DH_Min, DH_Max;
    public double DH_SH_Max, DH_SH_Min;
    public double DL_lSL_Max, DL_lSL_Min;
    public double DC_CSC_Max, DC_CSC_Min;

    /**
     * Reads back in the write order: three ints, the strings and factory id, the date list, the DE
     * fields, the three typed lists, then the bound doubles.
     */
    protected OptimizationModel(Parcel in) {
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
        Name = in.readString();
        DyeingFactory = in.readString();
        DyeingFactoryId = in.readInt();
        FabricName = in.readString();
        // Counterpart of writeStringList; gives back a new ArrayList, or null if null was written.
        ProductControllerDate = in.createStringArrayList();
        IlluminantNames = in.readString();
        DETypeName = in.readString();
        DEType = in.readInt();
        WarningDE = in.readDouble();
        DE = in.readDouble();
        DL = in.readString();
        Da = in.readString();
        Db = in.readString();
        // Each list is rebuilt with its element type's CREATOR, so every element type's own write
        // and read order must also match.
        Batchs = in.createTypedArrayList(BatchInfoModel.CREATOR);
        PlanAs = in.createTypedArrayList(PlanA.CREATOR);
        PlanBs = in.createTypedArrayList(PlanB.CREATOR);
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
        // Max is read before Min for this pair and the next two, as writeToParcel writes them.
        DH_SH_Max = in.readDouble();
        DH_SH_Min = in.readDouble();
        DL_lSL_Max = in.readDouble();
        DL_lSL_Min = in.readDouble();
        DC_CSC_Max = in.readDouble();
        DC_CSC_Min = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
        dest.writeString(Name);
        dest.writeString(DyeingFactory);
        dest.writeInt(DyeingFactoryId);
        dest.writeString(FabricName);
        // Written here so that the constructor's createStringArrayList finds the list at the same
        // position.
        dest.writeStringList(ProductControllerDate);
        dest.writeString(IlluminantNames);
        dest.writeString(DETypeName);
        dest.writeInt(DEType);
        dest.writeDouble(WarningDE);
        dest.writeDouble(DE);
        dest.writeString(DL);
        dest.writeString(Da);
        dest.writeString(Db);
        // The order Batchs, PlanAs, PlanBs must match the three createTypedArrayList calls.
        dest.writeTypedList(Batchs);
        dest.writeTypedList(PlanAs);
        dest.writeTypedList(PlanBs);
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
        // Max is written before Min for these three pairs.
        dest.writeDouble(DH_SH_Max);
        dest.writeDouble(DH_SH_Min);
        dest.writeDouble(DL_lSL_Max);
        dest.writeDouble(DL_lSL_Min);
        dest.writeDouble(DC_CSC_Max);
        dest.writeDouble(DC_CSC_Min);
    }

    /**
     * Returns 0; no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptimizationModel> CREATOR = new Creator<OptimizationModel>() {
        @Override
        public OptimizationModel createFromParcel(Parcel in) {
            return new OptimizationModel(in);
        }

        @Override
        public OptimizationModel[] newArray(int size) {
            return new OptimizationModel[size];
        }
    };

    /**
     * Debug string; the nested lists print through each element's toString.
     */
    @Override
    public String toString() {
        return "OptimizationModel{" +
                "R=" + R +
                ", G=" + G +
                ", B=" + B +
                ", Name='" + Name + '\'' +
                ", DyeingFactory='" + DyeingFactory + '\'' +
                ", DyeingFactoryId=" + DyeingFactoryId +
                ", FabricName='" + FabricName + '\'' +
                ", ProductControllerDate=" + ProductControllerDate +
                ", IlluminantNames='" + IlluminantNames + '\'' +
                ", DETypeName='" + DETypeName + '\'' +
                ", DEType=" + DEType +
                ", WarningDE=" + WarningDE +
                ", DE=" + DE +
                ", DL='" + DL + '\'' +
                ", Da='" + Da + '\'' +
                ", Db='" + Db + '\'' +
                ", Batchs=" + Batchs +
                ", PlanAs=" + PlanAs +
                ", PlanBs=" + PlanBs +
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
                ", DH_SH_Max=" + DH_SH_Max +
                ", DH_SH_Min=" + DH_SH_Min +
                ", DL_lSL_Max=" + DL_lSL_Max +
                ", DL_lSL_Min=" + DL_lSL_Min +
                ", DC_CSC_Max=" + DC_CSC_Max +
                ", DC_CSC_Min=" + DC_CSC_Min +
                '}';
    }
}
