/*
 * Holds one computed result: product group details and the same eight double fields named in
 * CMCCON02Model. It also holds further scores, fastness data, the epLevel fields, CMCCON02Model
 * and MpModel lists, and colour values as LabModel, LhcModel and RgbModel. As a Parcelable,
 * writeToParcel writes a fixed sequence of fields and the Parcel constructor, reached through
 * CREATOR, reads the same sequence back, so both must change together. fastnessInfo, dMs and mps
 * are not in that sequence and come back null after a round trip, while toString prints every
 * field including those three.
 */
package com.dorvirio.fabriexpert.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LhcModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;

import java.util.List;

public class ComputationModel implements Parcelable {

    public int productGroupId;
    public String productGroupName;
    public String description;
    public boolean isSustainable;
    public String sortName;
    public int productGroupType;
    public String productType;
    public double dE;
    public double dL;
    public double da;
    public double db;
    public double dH;
    public double dC;
    public double cmc21dE;
    public double cmc11dE;
    /**
     * fastness is a string list that is parcelled, unlike fastnessInfo below, which holds full
     * FastnessInfoModel objects and is left out of the Parcel round trip.
     */
    public List<String> fastness;
    public List<FastnessInfoModel> fastnessInfo;
    public int epLevelId;
    public String epLevel;
    public String epLevelEn;
    public List<Double> dMs;
    public double dEdM;
    public double maxMI;
    public double maxCMCCON02dE;
    public List<CMCCON02Model> cmccon02s;
    public int sort;
    public String tag;
    public LabModel lab;
    public LhcModel lch;
    public RgbModel rgb;
    public List<MpModel> mps;

    public static final Creator<ComputationModel> CREATOR = new Creator<ComputationModel>() {
        @Override
        public ComputationModel createFromParcel(Parcel in) {
            return new ComputationModel(in);
        }

        @Override
        public ComputationModel[] newArray(int size) {
            return new ComputationModel[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them; swapping two adjacent doubles
     * would not fail but would silently exchange their values.
     */
    protected ComputationModel(Parcel in) {
        productGroupId = in.readInt();
        productGroupName = in.readString();
        description = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // as true.
        isSustainable = in.readByte() != 0;
        sortName = in.readString();
        productGroupType = in.readInt();
        productType = in.readString();
        dE = in.readDouble();
        dL = in.readDouble();
        da = in.readDouble();
        db = in.readDouble();
        dH = in.readDouble();
        dC = in.readDouble();
        cmc21dE = in.readDouble();
        cmc11dE = in.readDouble();
        // A list written by writeStringList comes back as a new ArrayList, or as null if null was
        // written.
        fastness = in.createStringArrayList();
        epLevelId = in.readInt();
        epLevel = in.readString();
        epLevelEn = in.readString();
        dEdM = in.readDouble();
        maxMI = in.readDouble();
        maxCMCCON02dE = in.readDouble();
        // CMCCON02Model.CREATOR rebuilds each list element; a null list written by writeTypedList
        // reads back as null.
        cmccon02s = in.createTypedArrayList(CMCCON02Model.CREATOR);
        sort = in.readInt();
        tag = in.readString();
        // The class loader lets readParcelable find each class when rebuilding; a null written for
        // lab, lch or rgb reads back as null.
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lch = in.readParcelable(LhcModel.class.getClassLoader());
        rgb = in.readParcelable(RgbModel.class.getClassLoader());
        // key is the last value written, so it is also read last, even though its field is
        // declared after this constructor.
        key = in.readString();
    }

    public String key;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(productGroupId);
        parcel.writeString(productGroupName);
        parcel.writeString(description);
        parcel.writeByte((byte) (isSustainable ? 1 : 0));
        parcel.writeString(sortName);
        parcel.writeInt(productGroupType);
        parcel.writeString(productType);
        parcel.writeDouble(dE);
        parcel.writeDouble(dL);
        parcel.writeDouble(da);
        parcel.writeDouble(db);
        parcel.writeDouble(dH);
        parcel.writeDouble(dC);
        parcel.writeDouble(cmc21dE);
        parcel.writeDouble(cmc11dE);
        parcel.writeStringList(fastness);
        parcel.writeInt(epLevelId);
        parcel.writeString(epLevel);
        parcel.writeString(epLevelEn);
        parcel.writeDouble(dEdM);
        parcel.writeDouble(maxMI);
        parcel.writeDouble(maxCMCCON02dE);
        parcel.writeTypedList(cmccon02s);
        parcel.writeInt(sort);
        parcel.writeString(tag);
        parcel.writeParcelable(lab, i);
        parcel.writeParcelable(lch, i);
        parcel.writeParcelable(rgb, i);
        // Keep this last write in step with the final read in the Parcel constructor.
        parcel.writeString(key);
    }

    @Override
    public String toString() {
        return "ComputationModel{" +
                "productGroupId=" + productGroupId +
                ", productGroupName='" + productGroupName + '\'' +
                ", description='" + description + '\'' +
                ", isSustainable=" + isSustainable +
                ", sortName='" + sortName + '\'' +
                ", productGroupType=" + productGroupType +
                ", productType='" + productType + '\'' +
                ", dE=" + dE +
                ", dL=" + dL +
                ", da=" + da +
                ", db=" + db +
                ", dH=" + dH +
                ", dC=" + dC +
                ", cmc21dE=" + cmc21dE +
                ", cmc11dE=" + cmc11dE +
                ", fastness=" + fastness +
                ", fastnessInfo=" + fastnessInfo +
                ", epLevelId=" + epLevelId +
                ", epLevel='" + epLevel + '\'' +
                ", epLevelEn='" + epLevelEn + '\'' +
                ", dMs=" + dMs +
                ", dEdM=" + dEdM +
                ", maxMI=" + maxMI +
                ", maxCMCCON02dE=" + maxCMCCON02dE +
                ", cmccon02s=" + cmccon02s +
                ", sort=" + sort +
                ", tag='" + tag + '\'' +
                ", lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", mps=" + mps +
                ", key='" + key + '\'' +
                '}';
    }
}
