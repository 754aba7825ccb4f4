/*
 * Parcelable result row for one product group in a colour computation. It holds group details,
 * colour differences, fastness lists, level fields, sort data, Lab, Lch and RGB colour, and
 * CMCCON02 difference records. Objects are built empty and filled field by field, then passed
 * between components through writeToParcel and the Parcel constructor, which must read back
 * exactly the sequence written.
 */
package com.dorvirio.fabriexpert.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.analysis.LchModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;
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
    /**
     * dE comes first here, unlike CMCCON02Model, which puts it last. The parcel code follows this
     * class's own order: dE, dL, da, db, dH, dC.
     */
    public double dE, dL, da, db, dH, dC;
    public double cmc21dE;
    public double cmc11dE;
    public List<String> fastness;//牢度
    /**
     * fastnessInfo is neither written to nor read from the Parcel, so it is null on an instance
     * rebuilt from one.
     */
    public List<FastnessInfoModel> fastnessInfo;//牢度信息
    public int epLevelId;
    public String epLevel;
    public String epLevelEn;
    /**
     * dMs is also left out of parcelling and arrives as null after a round trip.
     */
    public List<Double> dMs;
    public double dEdM;

    public double maxMI;
    public double maxCMCCON02dE;

    public List<CMCCON02Model> cmccon02s;//色差信息
    public int sort;//排序
    public String tag;
    public LabModel lab;
    public LchModel lch;
    public RgbModel rgb;
    /**
     * mps is not parcelled either. Among the object lists, only cmccon02s survives a Parcel round
     * trip.
     */
    public List<MpModel> mps;

    public String key;

    /**
     * Used by callers that fill the public fields directly; numbers start at 0, booleans at false
     * and references at null.
     */
    public ComputationModel() {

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

    /**
     * Reads the fields in the same sequence that writeToParcel writes them, because a mismatch
     * would shift every later value. Any nonzero byte becomes true, and the three colour models
     * are restored with their own class loaders, coming back null if null was written.
     */
    protected ComputationModel(Parcel in) {
        productGroupId = in.readInt();
        productGroupName = in.readString();
        description = in.readString();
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
        fastness = in.createStringArrayList();
        epLevelId = in.readInt();
        epLevel = in.readString();
        epLevelEn = in.readString();
        dEdM = in.readDouble();
        maxMI = in.readDouble();
        maxCMCCON02dE = in.readDouble();
        // Rebuilt through CMCCON02Model.CREATOR, pairing with writeTypedList in writeToParcel.
        cmccon02s = in.createTypedArrayList(CMCCON02Model.CREATOR);
        sort = in.readInt();
        tag = in.readString();
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lch = in.readParcelable(LchModel.class.getClassLoader());
        rgb = in.readParcelable(RgbModel.class.getClassLoader());
        key = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productGroupId);
        dest.writeString(productGroupName);
        dest.writeString(description);
        dest.writeByte((byte) (isSustainable ? 1 : 0));
        dest.writeString(sortName);
        dest.writeInt(productGroupType);
        dest.writeString(productType);
        dest.writeDouble(dE);
        dest.writeDouble(dL);
        dest.writeDouble(da);
        dest.writeDouble(db);
        dest.writeDouble(dH);
        dest.writeDouble(dC);
        dest.writeDouble(cmc21dE);
        dest.writeDouble(cmc11dE);
        dest.writeStringList(fastness);
        dest.writeInt(epLevelId);
        dest.writeString(epLevel);
        dest.writeString(epLevelEn);
        dest.writeDouble(dEdM);
        dest.writeDouble(maxMI);
        dest.writeDouble(maxCMCCON02dE);
        // writeTypedList accepts a null list, and createTypedArrayList then returns null to the
        // reader.
        dest.writeTypedList(cmccon02s);
        dest.writeInt(sort);
        dest.writeString(tag);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeString(key);
    }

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

    @Override
    public int describeContents() {
        return 0;
    }


}
