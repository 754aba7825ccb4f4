/*
 * Holds one segmentation result: three ints R, G and B, mission and factory ids and names,
 * illuminant and DE strings and numbers, limit values, and a nested list of
 * ColorSegmentationInfoModel groups that each hold BatchModel entries. Its only constructor reads
 * from a Parcel through CREATOR, and writeToParcel must keep the same field sequence. Unparceling
 * walks three levels: this object, each info group, then each batch with its LabModel and
 * LchModel.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColorSegmentationModel implements Parcelable {
    public int R;
    public int G;
    public int B;
    public int MissionId;
    public String Name;
    public int DyeingFactoryId;
    public String DyeingFactory;
    public String FabricName;
    /**
     * Written with writeStringList and rebuilt by createStringArrayList; a null list comes back as
     * null.
     */
    public List<String> ProductControllerDate;
    public String IlluminantNames;
    public String DETypeName;
    public int DEType;
    public double WarningDE;
    public double DE;
    /**
     * DL, Da and Db are Strings here, while the DC and DH limits below are separate _Min and _Max
     * doubles, so these three go through writeString and readString; changing their type means
     * changing both parcel methods.
     */
    public String DL;
    public String Da;
    public String Db;
    /**
     * Each element carries its own BatchModel list, so the parcel grows with the total number of
     * batches across all groups.
     */
    public List<ColorSegmentationInfoModel> ColorSegmentationInfos;
    public double DC_Min;
    public double DC_Max;
    public double DH_Min;
    public double DH_Max;
    public double DH_SH_Max;
    public double DH_SH_Min;
    public double DL_lSL_Max;
    public double DL_lSL_Min;
    public double DC_CSC_Max;
    public double DC_CSC_Min;
    public int Authorized;

    /**
     * Reads in the exact sequence of writeToParcel; if a String read were moved ahead of
     * MissionId, that int would be taken from the string's bytes and every later field would
     * shift.
     */
    protected ColorSegmentationModel(Parcel in) {
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
        MissionId = in.readInt();
        Name = in.readString();
        DyeingFactoryId = in.readInt();
        DyeingFactory = in.readString();
        FabricName = in.readString();
        ProductControllerDate = in.createStringArrayList();
        IlluminantNames = in.readString();
        DETypeName = in.readString();
        DEType = in.readInt();
        WarningDE = in.readDouble();
        DE = in.readDouble();
        DL = in.readString();
        Da = in.readString();
        Db = in.readString();
        // Read between Db and DC_Min because writeToParcel places the typed list there; its count
        // prefix tells the reader how many entries follow.
        ColorSegmentationInfos = in.createTypedArrayList(ColorSegmentationInfoModel.CREATOR);
        DC_Min = in.readDouble();
        DC_Max = in.readDouble();
        DH_Min = in.readDouble();
        DH_Max = in.readDouble();
        // As in AddProductControllerConfigRequest, these three pairs go Max before Min on both
        // sides.
        DH_SH_Max = in.readDouble();
        DH_SH_Min = in.readDouble();
        DL_lSL_Max = in.readDouble();
        DL_lSL_Min = in.readDouble();
        DC_CSC_Max = in.readDouble();
        DC_CSC_Min = in.readDouble();
        // Authorized is an int, not a boolean, so it travels with readInt and writeInt.
        Authorized = in.readInt();
    }

    public static final Creator<ColorSegmentationModel> CREATOR = new Creator<ColorSegmentationModel>() {
        @Override
        public ColorSegmentationModel createFromParcel(Parcel in) {
            return new ColorSegmentationModel(in);
        }

        @Override
        public ColorSegmentationModel[] newArray(int size) {
            return new ColorSegmentationModel[size];
        }
    };

    @Override
    public String toString() {
        return "ColorSegmentationModel{" +
                "R=" + R +
                ", G=" + G +
                ", B=" + B +
                ", MissionId=" + MissionId +
                ", Name='" + Name + '\'' +
                ", DyeingFactoryId=" + DyeingFactoryId +
                ", DyeingFactory='" + DyeingFactory + '\'' +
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
                ", ColorSegmentationInfos=" + ColorSegmentationInfos +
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
                ", Authorized=" + Authorized +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
        dest.writeInt(MissionId);
        dest.writeString(Name);
        dest.writeInt(DyeingFactoryId);
        dest.writeString(DyeingFactory);
        dest.writeString(FabricName);
        dest.writeStringList(ProductControllerDate);
        dest.writeString(IlluminantNames);
        dest.writeString(DETypeName);
        dest.writeInt(DEType);
        dest.writeDouble(WarningDE);
        dest.writeDouble(DE);
        dest.writeString(DL);
        dest.writeString(Da);
        dest.writeString(Db);
        // writeTypedList writes a count and then each element's own writeToParcel output without
        // class names, which is why the constructor must name ColorSegmentationInfoModel.CREATOR.
        dest.writeTypedList(ColorSegmentationInfos);
        dest.writeDouble(DC_Min);
        dest.writeDouble(DC_Max);
        dest.writeDouble(DH_Min);
        dest.writeDouble(DH_Max);
        dest.writeDouble(DH_SH_Max);
        dest.writeDouble(DH_SH_Min);
        dest.writeDouble(DL_lSL_Max);
        dest.writeDouble(DL_lSL_Min);
        dest.writeDouble(DC_CSC_Max);
        dest.writeDouble(DC_CSC_Min);
        dest.writeInt(Authorized);
    }
}
