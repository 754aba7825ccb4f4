/*
 * Holds one entry of a colour-segmentation configuration list: an id, an R, G, B colour, a name, a
 * dyeing-factory id and name, a fabric name and a creation date. It travels between Android
 * components as a Parcelable, with the Parcel constructor reading the nine fields in exactly the
 * order writeToParcel writes them. The getters and setters just read and replace the public
 * fields.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description： 获取颜分配置列表实体类
 */
public class ColorSegmentionConfigModel implements Parcelable {
    /**
     * Id is the first int in the parcel and R, G and B follow as three more ints, so these four
     * must stay in this order on both sides.
     */
    public int Id;
    public int R;
    public int G;
    public int B;
    public String Name;
    public int DyeingFactoryId; //染厂id
    public String DyeingFactory; //染厂名称
    public String FabricName; //面料名称
    /**
     * Kept as the text received; nothing here parses or checks it as a date.
     */
    public String CreateDate; //创建时间

    /**
     * This is the only declared constructor, so building an instance needs a Parcel. Reading an
     * int where a string was written, or the reverse, misaligns every later field.
     */
    protected ColorSegmentionConfigModel(Parcel in) {
        Id = in.readInt();
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
        Name = in.readString();
        DyeingFactoryId = in.readInt();
        DyeingFactory = in.readString();
        FabricName = in.readString();
        CreateDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
        dest.writeString(Name);
        dest.writeInt(DyeingFactoryId);
        dest.writeString(DyeingFactory);
        dest.writeString(FabricName);
        dest.writeString(CreateDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<ColorSegmentionConfigModel> CREATOR = new Creator<ColorSegmentionConfigModel>() {
        @Override
        public ColorSegmentionConfigModel createFromParcel(Parcel in) {
            return new ColorSegmentionConfigModel(in);
        }

        @Override
        public ColorSegmentionConfigModel[] newArray(int size) {
            return new ColorSegmentionConfigModel[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getR() {
        return R;
    }

    public void setR(int r) {
        R = r;
    }

    public int getG() {
        return G;
    }

    public void setG(int g) {
        G = g;
    }

    public int getB() {
        return B;
    }

    public void setB(int b) {
        B = b;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getDyeingFactoryId() {
        return DyeingFactoryId;
    }

    public void setDyeingFactoryId(int dyeingFactoryId) {
        DyeingFactoryId = dyeingFactoryId;
    }

    public String getDyeingFactory() {
        return DyeingFactory;
    }

    public void setDyeingFactory(String dyeingFactory) {
        DyeingFactory = dyeingFactory;
    }

    public String getFabricName() {
        return FabricName;
    }

    public void setFabricName(String fabricName) {
        FabricName = fabricName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * Strings appear in single quotes, so a missing CreateDate prints as CreateDate='null'.
     */
    @Override
    public String toString() {
        return "ColorSegmentionConfigModel{" +
                "Id=" + Id +
                ", R=" + R +
                ", G=" + G +
                ", B=" + B +
                ", Name='" + Name + '\'' +
                ", DyeingFactoryId=" + DyeingFactoryId +
                ", DyeingFactory='" + DyeingFactory + '\'' +
                ", FabricName='" + FabricName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }

}
