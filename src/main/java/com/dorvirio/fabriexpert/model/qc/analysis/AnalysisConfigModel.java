/*
 * Holds one analysis configuration record and lets Android pass it between components as a
 * Parcelable. The record has an integer id, integer R, G and B values, a name, a dyeing factory id
 * and name, a fabric name and a creation date kept as a string. The Parcel carries no field names,
 * so the parcel constructor and writeToParcel must visit the nine fields in the same order.
 * CREATOR is how the framework rebuilds an instance, and the getters and setters read and write
 * the same public fields.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalysisConfigModel implements Parcelable {

    public int Id;
    public int R;
    public int G;
    public int B;
    public String Name;
    public int DyeingFactoryId;
    public String DyeingFactory;
    public String FabricName;
    public String CreateDate;

    /**
     * Reads values back in exactly the order writeToParcel wrote them. A new field needs its read
     * and its write at matching positions, or every later value is read into the wrong field.
     */
    protected AnalysisConfigModel(Parcel in) {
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


    /**
     * Writes the five ints with writeInt and the four strings with writeString. writeString
     * accepts null, so an unset text field comes back as null after the round trip.
     */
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

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static field by name to recreate instances from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of nulls of the requested size.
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
     * Builds a debug string that wraps the string fields in single quotes; a null field prints as
     * null.
     */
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
}
