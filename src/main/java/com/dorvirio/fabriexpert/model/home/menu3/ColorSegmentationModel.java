/*
 * Carries one colour-segmentation result between Android components: a display colour, product and
 * fabric details, the formula settings used and the result rows. The data nests three deep: this
 * object holds ColorSegmentationInfoModel entries, each holding BatchModel entries, each holding a
 * LabModel and an LchModel, and each level is parcelled by its own class. The Parcel constructor
 * and writeToParcel must list the sixteen fields in the same order, or later fields decode into
 * the wrong slots.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description：颜分结果封装类
 */
public class ColorSegmentationModel implements Parcelable {
    public int R; //每一列数据的颜色R
    public int G; //每一列数据的颜色G
    public int B; //每一列数据的颜色B
    public String Name; //产品名称
    public int DyeingFactoryId; //染厂id
    public String DyeingFactory; //染厂名称
    public String FabricName; //面料名称
    /**
     * Written with writeStringList; a null list is read back as null by createStringArrayList.
     */
    public List<String> ProductControllerDate; //产品标准信息
    public String IlluminantNames; //光源名称
    public String DETypeName; //公式名称
    public double WarningDE; //阀值
    public double DE; //dE值
    /**
     * DL, Da and Db are carried as strings, unlike the double WarningDE and DE, so no numeric
     * conversion happens here.
     */
    public String DL;
    public String Da;
    public String Db;
    public List<ColorSegmentationInfoModel> ColorSegmentationInfos; //颜分结果数据

    protected ColorSegmentationModel(Parcel in) {
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
        Name = in.readString();
        DyeingFactoryId = in.readInt();
        DyeingFactory = in.readString();
        FabricName = in.readString();
        ProductControllerDate = in.createStringArrayList();
        IlluminantNames = in.readString();
        DETypeName = in.readString();
        WarningDE = in.readDouble();
        DE = in.readDouble();
        DL = in.readString();
        Da = in.readString();
        Db = in.readString();
        // Rebuilds the nested list through ColorSegmentationInfoModel.CREATOR, which in turn
        // rebuilds each BatchModel, so a change to either nested layout changes what this read
        // consumes.
        ColorSegmentationInfos = in.createTypedArrayList(ColorSegmentationInfoModel.CREATOR);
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
        dest.writeString(Name);
        dest.writeInt(DyeingFactoryId);
        dest.writeString(DyeingFactory);
        dest.writeString(FabricName);
        dest.writeStringList(ProductControllerDate);
        dest.writeString(IlluminantNames);
        dest.writeString(DETypeName);
        dest.writeDouble(WarningDE);
        dest.writeDouble(DE);
        dest.writeString(DL);
        dest.writeString(Da);
        dest.writeString(Db);
        dest.writeTypedList(ColorSegmentationInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Lets callers build a result field by field; the list fields stay null until set.
     */
    public ColorSegmentationModel() {
    }

    @Override
    public String toString() {
        return "ColorSegmentationModel{" +
                "R=" + R +
                ", G=" + G +
                ", B=" + B +
                ", Name='" + Name + '\'' +
                ", DyeingFactoryId=" + DyeingFactoryId +
                ", DyeingFactory='" + DyeingFactory + '\'' +
                ", FabricName='" + FabricName + '\'' +
                ", ProductControllerDate=" + ProductControllerDate +
                ", IlluminantNames='" + IlluminantNames + '\'' +
                ", DETypeName='" + DETypeName + '\'' +
                ", WarningDE=" + WarningDE +
                ", DE=" + DE +
                ", DL='" + DL + '\'' +
                ", Da='" + Da + '\'' +
                ", Db='" + Db + '\'' +
                ", ColorSegmentationInfos=" + ColorSegmentationInfos +
                '}';
    }
}
