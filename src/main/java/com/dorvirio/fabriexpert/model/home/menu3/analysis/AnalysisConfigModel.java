/*
 * Holds one analysis configuration: an id, an RGB colour as three ints, a name, a dyeing factory
 * id and name, a fabric name and a creation date kept as a string. It is parcelable so it can be
 * passed between components, and writeToParcel and the Parcel constructor must agree on field
 * order and type. The getters and setters mirror the public fields, and toString prints them all.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalysisConfigModel implements Parcelable {

    /**
     * Id : 0
     * R : 0
     * G : 0
     * B : 0
     * Name : ceshi
     * DyeingFactoryId : 0
     * DyeingFactory : string
     * FabricName : string
     * CreateDate : string
     */

    public int Id;
    public int R;
    public int G;
    public int B;
    public String Name;
    public int DyeingFactoryId;
    public String DyeingFactory;
    public String FabricName;
    /**
     * Stored as text and never parsed in this class, so any format passes through parceling
     * unchanged.
     */
    public String CreateDate;

    /**
     * Reads nine fields as int, int, int, int, string, int, string, string, string. This sequence
     * must match writeToParcel exactly; otherwise DyeingFactoryId, for example, would pick up
     * bytes meant for a string.
     */
    protected AnalysisConfigModel(Parcel in) {
        this.Id = in.readInt();
        this.R = in.readInt();
        this.G = in.readInt();
        this.B = in.readInt();
        this.Name = in.readString();
        this.DyeingFactoryId = in.readInt();
        this.DyeingFactory = in.readString();
        this.FabricName = in.readString();
        this.CreateDate = in.readString();
    }

    /**
     * Rebuilds instances from a parcel through the protected constructor; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<AnalysisConfigModel> CREATOR = new Creator<AnalysisConfigModel>() {
        @Override
        public AnalysisConfigModel createFromParcel(Parcel in) {
            return new AnalysisConfigModel(in);
        }

        @Override
        public AnalysisConfigModel[] newArray(int size) {
            return new AnalysisConfigModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is Id, R, G, B, Name, DyeingFactoryId, DyeingFactory, FabricName,
        // CreateDate. A null string field is written as a null marker and read back as null.
        dest.writeInt(this.Id);
        dest.writeInt(this.R);
        dest.writeInt(this.G);
        dest.writeInt(this.B);
        dest.writeString(this.Name);
        dest.writeInt(this.DyeingFactoryId);
        dest.writeString(this.DyeingFactory);
        dest.writeString(this.FabricName);
        dest.writeString(this.CreateDate);
    }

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

    @Override
    public String toString() {
        return "AnalysisConfigModel{" +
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

    @Override
    public int describeContents() {
        return 0;
    }
}
