/*
 * Holds one configuration list entry: an Id, three ints R, G and B, name and creator strings,
 * factory id and names, a creation date kept as a String, a read flag and an int Authorized value.
 * Its only constructor reads from a Parcel through CREATOR, and writeToParcel writes the same
 * thirteen fields in the same sequence, so both must be edited together.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorSegmentionConfigModel implements Parcelable {

    public int Id;
    public int R;
    public int G;
    public int B;
    public String Name;
    public String CreaterName;
    public String Creater;
    public int DyeingFactoryId;
    public String DyeingFactory;
    public String FabricName;
    /**
     * CreateDate stays a String through parceling; no parsing or format check happens in this
     * class.
     */
    public String CreateDate;
    public boolean IsRead;
    public int Authorized;

    protected ColorSegmentionConfigModel(Parcel in) {
        Id = in.readInt();
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
        Name = in.readString();
        CreaterName = in.readString();
        Creater = in.readString();
        DyeingFactoryId = in.readInt();
        DyeingFactory = in.readString();
        FabricName = in.readString();
        CreateDate = in.readString();
        // IsRead is written as a 1 or 0 byte, and any non-zero byte reads back as true.
        IsRead = in.readByte() != 0;
        Authorized = in.readInt();
    }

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

    @Override
    public String toString() {
        return "ColorSegmentionConfigModel{" +
                "Id=" + Id +
                ", R=" + R +
                ", G=" + G +
                ", B=" + B +
                ", Name='" + Name + '\'' +
                ", CreaterName='" + CreaterName + '\'' +
                ", Creater='" + Creater + '\'' +
                ", DyeingFactoryId=" + DyeingFactoryId +
                ", DyeingFactory='" + DyeingFactory + '\'' +
                ", FabricName='" + FabricName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", IsRead=" + IsRead +
                ", Authorized=" + Authorized +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the constructor's sequence exactly; swapping Creater and CreaterName on one side
     * only would silently exchange the two strings, since both are Strings and nothing fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
        dest.writeString(Name);
        dest.writeString(CreaterName);
        dest.writeString(Creater);
        dest.writeInt(DyeingFactoryId);
        dest.writeString(DyeingFactory);
        dest.writeString(FabricName);
        dest.writeString(CreateDate);
        dest.writeByte((byte) (IsRead ? 1 : 0));
        dest.writeInt(Authorized);
    }
}
