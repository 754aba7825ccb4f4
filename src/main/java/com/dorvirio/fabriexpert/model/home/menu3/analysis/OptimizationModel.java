/*
 * Holds one analysis record as public fields with plain getters and setters, and makes it
 * Parcelable so it can travel between Android components. writeToParcel writes every field in a
 * fixed order, and CREATOR rebuilds the object through the Parcel constructor, which reads them
 * back in that same order. The three nested lists are passed on to the Parcelable code of
 * BatchInfoModel, PlanA and PlanB. The setters store the reference they are given without copying
 * or checking it, so a list that is set and then changed by the caller changes here too.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OptimizationModel implements Parcelable {
    /**
     * R, G and B are plain ints and are the first three entries in the parcel; nothing here limits
     * their range.
     */
    public int R;
    public int G;
    public int B;
    public String Name;
    public String DyeingFactory;
    public int DyeingFactoryId;
    public String FabricName;
    /**
     * A null list survives a parcel round trip as null, not as an empty list.
     */
    public List<String> ProductControllerDate;
    public String IlluminantNames;

    public String DETypeName;
    /**
     * Unlike most fields, this is read and set only through the public field; in the parcel it
     * sits between DETypeName and WarningDE.
     */
    public int DEType;

    public double WarningDE;
    public double DE;
    /**
     * DL, Da and Db are strings, not numbers like DE, so they are parceled with writeString and
     * may be null.
     */
    public String DL;
    public String Da;
    public String Db;
    /**
     * These lists are parceled element by element, so BatchInfoModel, PlanA and PlanB must each
     * stay Parcelable and expose a CREATOR.
     */
    public List<BatchInfoModel> Batchs;
    public List<PlanA> PlanAs;
    public List<PlanB> PlanBs;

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

    public String getDyeingFactory() {
        return DyeingFactory;
    }

    public void setDyeingFactory(String dyeingFactory) {
        DyeingFactory = dyeingFactory;
    }

    public int getDyeingFactoryId() {
        return DyeingFactoryId;
    }

    public void setDyeingFactoryId(int dyeingFactoryId) {
        DyeingFactoryId = dyeingFactoryId;
    }

    public String getFabricName() {
        return FabricName;
    }

    public void setFabricName(String fabricName) {
        FabricName = fabricName;
    }

    public List<String> getProductControllerDate() {
        return ProductControllerDate;
    }

    public void setProductControllerDate(List<String> productControllerDate) {
        ProductControllerDate = productControllerDate;
    }

    public String getIlluminantNames() {
        return IlluminantNames;
    }

    public void setIlluminantNames(String illuminantNames) {
        IlluminantNames = illuminantNames;
    }

    public String getDETypeName() {
        return DETypeName;
    }

    public void setDETypeName(String DETypeName) {
        this.DETypeName = DETypeName;
    }

    public double getWarningDE() {
        return WarningDE;
    }

    public void setWarningDE(double warningDE) {
        WarningDE = warningDE;
    }

    public double getDE() {
        return DE;
    }

    public void setDE(double DE) {
        this.DE = DE;
    }

    public String getDL() {
        return DL;
    }

    public void setDL(String DL) {
        this.DL = DL;
    }

    public String getDa() {
        return Da;
    }

    public void setDa(String da) {
        Da = da;
    }

    public String getDb() {
        return Db;
    }

    public void setDb(String db) {
        Db = db;
    }

    public List<BatchInfoModel> getBatchs() {
        return Batchs;
    }

    public void setBatchs(List<BatchInfoModel> batchs) {
        Batchs = batchs;
    }

    public List<PlanA> getPlanAs() {
        return PlanAs;
    }

    public void setPlanAs(List<PlanA> planAs) {
        PlanAs = planAs;
    }

    public List<PlanB> getPlanBs() {
        return PlanBs;
    }

    public void setPlanBs(List<PlanB> planBS) {
        PlanBs = planBS;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.R);
        dest.writeInt(this.G);
        dest.writeInt(this.B);
        dest.writeString(this.Name);
        dest.writeString(this.DyeingFactory);
        dest.writeInt(this.DyeingFactoryId);
        dest.writeString(this.FabricName);
        dest.writeStringList(this.ProductControllerDate);
        dest.writeString(this.IlluminantNames);
        dest.writeString(this.DETypeName);
        dest.writeInt(this.DEType);
        dest.writeDouble(this.WarningDE);
        dest.writeDouble(this.DE);
        dest.writeString(this.DL);
        dest.writeString(this.Da);
        dest.writeString(this.Db);
        // writeTypedList writes a count and then each element through its own writeToParcel; a
        // null list is written as -1.
        dest.writeTypedList(this.Batchs);
        dest.writeTypedList(this.PlanAs);
        dest.writeTypedList(this.PlanBs);
    }

    @Override
    public String toString() {
        // Every field is printed; strings are wrapped in single quotes, lists use their own
        // toString, and null values print as null.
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
                '}';
    }

    /**
     * Being protected, this constructor is reached from outside the package only through CREATOR.
     */
    protected OptimizationModel(Parcel in) {
        this.R = in.readInt();
        this.G = in.readInt();
        this.B = in.readInt();
        this.Name = in.readString();
        this.DyeingFactory = in.readString();
        this.DyeingFactoryId = in.readInt();
        this.FabricName = in.readString();
        // createStringArrayList builds a new list, so the rebuilt object does not share its list
        // with the object that was written.
        this.ProductControllerDate = in.createStringArrayList();
        this.IlluminantNames = in.readString();
        this.DETypeName = in.readString();
        this.DEType = in.readInt();
        this.WarningDE = in.readDouble();
        this.DE = in.readDouble();
        this.DL = in.readString();
        this.Da = in.readString();
        this.Db = in.readString();
        // Each nested list is rebuilt with its element type's CREATOR; a count of -1 gives null.
        this.Batchs = in.createTypedArrayList(BatchInfoModel.CREATOR);
        this.PlanAs = in.createTypedArrayList(PlanA.CREATOR);
        this.PlanBs = in.createTypedArrayList(PlanB.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<OptimizationModel> CREATOR = new Creator<OptimizationModel>() {
        @Override
        public OptimizationModel createFromParcel(Parcel source) {
            return new OptimizationModel(source);
        }

        @Override
        public OptimizationModel[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null.
            return new OptimizationModel[size];
        }
    };
}
