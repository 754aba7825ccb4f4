/*
 * Carries one mission record: identity and naming strings, an RGB colour, the illuminant ids and
 * names as single strings, and a DE type with its limits. It also holds minimum and maximum bounds
 * for DL, Da, Db, DC and DH, and the list of ProductControllerModel entries with a separate count.
 * It implements Parcelable so the whole record, including the nested RgbModel and the product
 * list, can be handed between Android components. The Parcel constructor and writeToParcel share
 * one fixed field order that differs from the declaration order, so a new field must go in at the
 * same spot in both.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;

import java.util.List;

public class MissionModel implements Parcelable {

    /**
     * Used only as a public field, since no getter or setter is declared for it; the same holds
     * for Contact and isChecked.
     */
    public int DyeingFactoryId;
    public int Id;
    public int DEType;
    public RgbModel RGB;
    public String DyeingFactory;
    public String Name;
    public String FabricName;
    public String IlluminantIds;
    public String IlluminantNames;
    /**
     * A String here, unlike the Date CreateDate in MenuModel, so it is parcelled with writeString
     * like the other text fields.
     */
    public String CreateDate;
    public String CreaterName;
    public String DETypeName;
    public String Contact;
    public boolean isChecked;
    public double WarningDE;
    public double DE;
    public double DL_Min;
    public double DL_Max;
    public double Da_Min;
    public double Da_Max;
    public double Db_Min;
    public double Db_Max;
    public double DC_Min;
    public double DC_Max;
    public double DH_Min;
    public double DH_Max;
    public String colorNo;

    public int reportState;

    /**
     * ProductCollersCount is kept apart from this list. Neither setter updates the other, so the
     * count can differ from ProductCollers.size().
     */
    public List<ProductControllerModel> ProductCollers;
    public int ProductCollersCount;


    /**
     * Leaves every int and double at 0, every reference at null and isChecked false until fields
     * are assigned.
     */
    public MissionModel() {
    }

    public int getReportState() {
        return reportState;
    }

    public void setReportState(int reportState) {
        this.reportState = reportState;
    }

    public String getColorNo() {
        return colorNo;
    }

    public void setColorNo(String colorNo) {
        this.colorNo = colorNo;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public RgbModel getRGB() {
        return RGB;
    }

    public void setRGB(RgbModel RGB) {
        this.RGB = RGB;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFabricName() {
        return FabricName;
    }

    public void setFabricName(String fabricName) {
        FabricName = fabricName;
    }

    public String getIlluminantIds() {
        return IlluminantIds;
    }

    public void setIlluminantIds(String illuminantIds) {
        IlluminantIds = illuminantIds;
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

    public int getDEType() {
        return DEType;
    }

    public void setDEType(int DEType) {
        this.DEType = DEType;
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

    /**
     * Range getters and setters return and assign values with no checks. For example,
     * setDL_Min(2.0) followed by setDL_Max(1.0) stores a minimum above the maximum.
     */
    public double getDL_Min() {
        return DL_Min;
    }

    public void setDL_Min(double DL_Min) {
        this.DL_Min = DL_Min;
    }

    public double getDL_Max() {
        return DL_Max;
    }

    public void setDL_Max(double DL_Max) {
        this.DL_Max = DL_Max;
    }

    public double getDa_Min() {
        return Da_Min;
    }

    public void setDa_Min(double Da_Min) {
        this.Da_Min = Da_Min;
    }

    public double getDa_Max() {
        return Da_Max;
    }

    public void setDa_Max(double Da_Max) {
        this.Da_Max = Da_Max;
    }

    public double getDb_Min() {
        return Db_Min;
    }

    public void setDb_Min(double Db_Min) {
        this.Db_Min = Db_Min;
    }

    public double getDb_Max() {
        return Db_Max;
    }

    public void setDb_Max(double Db_Max) {
        this.Db_Max = Db_Max;
    }

    public double getDC_Min() {
        return DC_Min;
    }

    public void setDC_Min(double DC_Min) {
        this.DC_Min = DC_Min;
    }

    public double getDC_Max() {
        return DC_Max;
    }

    public void setDC_Max(double DC_Max) {
        this.DC_Max = DC_Max;
    }

    public double getDH_Min() {
        return DH_Min;
    }

    public void setDH_Min(double DH_Min) {
        this.DH_Min = DH_Min;
    }

    public double getDH_Max() {
        return DH_Max;
    }

    public void setDH_Max(double DH_Max) {
        this.DH_Max = DH_Max;
    }

    public String getDyeingFactory() {
        return DyeingFactory;
    }

    public void setDyeingFactory(String dyeingFactory) {
        DyeingFactory = dyeingFactory;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(String creater) {
        CreaterName = creater;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible in this model.
     */
    public List<ProductControllerModel> getProductCollers() {
        return ProductCollers;
    }

    public void setProductCollers(List<ProductControllerModel> ProductCollers) {
        this.ProductCollers = ProductCollers;
    }

    public int getProductCollersCount() {
        return ProductCollersCount;
    }

    public void setProductCollersCount(int ProductCollersCount) {
        this.ProductCollersCount = ProductCollersCount;
    }


    /**
     * Prints every field, with the nested RGB shown through its own toString and the product list
     * through List.toString.
     */
    @Override
    public String toString() {
        return "MissionModel{" +
                "DyeingFactoryId=" + DyeingFactoryId +
                ", isChecked=" + isChecked +
                ", reportState=" + reportState +
                ", colorNo='" + colorNo + '\'' +
                ", Id=" + Id +
                ", RGB=" + RGB +
                ", Name='" + Name + '\'' +
                ", FabricName='" + FabricName + '\'' +
                ", IlluminantIds='" + IlluminantIds + '\'' +
                ", IlluminantNames='" + IlluminantNames + '\'' +
                ", DETypeName='" + DETypeName + '\'' +
                ", DEType=" + DEType +
                ", WarningDE=" + WarningDE +
                ", DE=" + DE +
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
                ", DyeingFactory='" + DyeingFactory + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", CreaterName='" + CreaterName + '\'' +
                ", Contact='" + Contact + '\'' +
                ", ProductCollers=" + ProductCollers +
                ", ProductCollersCount=" + ProductCollersCount +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with DyeingFactoryId,
     * isChecked and reportState rather than following the declaration order.
     */
    protected MissionModel(Parcel in) {
        DyeingFactoryId = in.readInt();
        // The boolean travels as one byte. writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isChecked = in.readByte() != 0;
        reportState = in.readInt();
        colorNo = in.readString();
        Id = in.readInt();
        // Uses RgbModel's class loader so the nested object's class can be resolved. A null RGB
        // written by writeParcelable reads back as null.
        RGB = in.readParcelable(RgbModel.class.getClassLoader());
        Name = in.readString();
        FabricName = in.readString();
        IlluminantIds = in.readString();
        IlluminantNames = in.readString();
        DETypeName = in.readString();
        DEType = in.readInt();
        WarningDE = in.readDouble();
        DE = in.readDouble();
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
        DyeingFactory = in.readString();
        CreateDate = in.readString();
        CreaterName = in.readString();
        Contact = in.readString();
        // Rebuilds the list through ProductControllerModel.CREATOR. A null list written by
        // writeTypedList returns null, and an empty one returns an empty ArrayList.
        ProductCollers = in.createTypedArrayList(ProductControllerModel.CREATOR);
        ProductCollersCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(DyeingFactoryId);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(reportState);
        dest.writeString(colorNo);
        dest.writeInt(Id);
        // Writes the nested object's class name followed by its own parcel data, which
        // readParcelable in the constructor reverses.
        dest.writeParcelable(RGB, flags);
        dest.writeString(Name);
        dest.writeString(FabricName);
        dest.writeString(IlluminantIds);
        dest.writeString(IlluminantNames);
        dest.writeString(DETypeName);
        dest.writeInt(DEType);
        dest.writeDouble(WarningDE);
        dest.writeDouble(DE);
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
        dest.writeString(DyeingFactory);
        dest.writeString(CreateDate);
        dest.writeString(CreaterName);
        dest.writeString(Contact);
        // Each element's writeToParcel runs in list order. The whole list comes before
        // ProductCollersCount, matching the read order.
        dest.writeTypedList(ProductCollers);
        dest.writeInt(ProductCollersCount);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are flattened into this parcel.
        return 0;
    }

    /**
     * Android looks up this public static field to rebuild MissionModel instances from a Parcel.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<MissionModel> CREATOR = new Creator<MissionModel>() {
        @Override
        public MissionModel createFromParcel(Parcel in) {
            return new MissionModel(in);
        }

        @Override
        public MissionModel[] newArray(int size) {
            return new MissionModel[size];
        }
    };
}
