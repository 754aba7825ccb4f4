/*
 * Carries a mission record: its identity, the RGB swatch, the fabric and illuminant choices, a DE
 * limit with a warning level, and Min/Max limits for each colour difference component. It also
 * holds the dyeing factory, the creator and a list of ProductControllerModel entries. As a
 * Parcelable, writeToParcel and the protected Parcel constructor walk every field in one fixed
 * order. Inserting, removing or reordering a field on one side without the other shifts every
 * later read. ProductControllerConfigModel.getProductControllerByMission copies its tolerance
 * fields into a ProductControllerConfigModel.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;

import java.util.List;

public class MissionModel implements Parcelable
{

    /**
     * isChecked and colorNo are parceled along with the other fields, so selection state survives
     * passing the object between components.
     */
    public boolean isChecked;
    public String colorNo;

    public int Id;
    public RgbModel RGB;
    public String Name;
    public String FabricName;
    public String IlluminantIds;
    public String IlluminantNames;
    public String DETypeName;
    public int DEType;
    public double WarningDE;
    public double DE;


    /**
     * Each component's tolerance is a Min/Max pair of doubles, stored exactly as given.
     */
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

    /**
     * These three pairs are declared Max before Min. writeToParcel and the constructor use the
     * same Max-then-Min order.
     */
    public double DH_SH_Max;
    public double DH_SH_Min;
    public double DL_lSL_Max;
    public double DL_lSL_Min;
    public double DC_CSC_Max;
    public double DC_CSC_Min;

    public String DyeingFactory;
    public String Contact;
    public String CreateDate;
    public String Creater;
    public String CreaterName;

    /**
     * ProductCollersCount is a separate field with its own parcel slot. This class does not
     * compute it from the list size, so the two values can differ.
     */
    public List<ProductControllerModel> ProductCollers;
    public int ProductCollersCount;
    public boolean IsRead;

    public int Authorized;
    public String SchemeName;

    @Override
    public String toString()
    {
        return "MissionModel{" +
                "isChecked=" + isChecked +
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
                ", DH_SH_Max=" + DH_SH_Max +
                ", DH_SH_Min=" + DH_SH_Min +
                ", DL_lSL_Max=" + DL_lSL_Max +
                ", DL_lSL_Min=" + DL_lSL_Min +
                ", DC_CSC_Max=" + DC_CSC_Max +
                ", DC_CSC_Min=" + DC_CSC_Min +
                ", DyeingFactory='" + DyeingFactory + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", Creater='" + Creater + '\'' +
                ", CreaterName='" + CreaterName + '\'' +
                ", ProductCollers=" + ProductCollers +
                ", ProductCollersCount=" + ProductCollersCount +
                ", IsRead=" + IsRead +
                ", Authorized=" + Authorized +
                ", SchemeName='" + SchemeName + '\'' +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Booleans are written as one byte, 1 or 0. The constructor treats any non-zero byte as
        // true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.colorNo);
        dest.writeInt(this.Id);
        // writeParcelable records RgbModel's class name before its data. A null RGB is written as
        // a null marker, which readParcelable returns as null.
        dest.writeParcelable(this.RGB, flags);
        dest.writeString(this.Name);
        dest.writeString(this.FabricName);
        dest.writeString(this.IlluminantIds);
        dest.writeString(this.IlluminantNames);
        dest.writeString(this.DETypeName);
        dest.writeInt(this.DEType);
        dest.writeDouble(this.WarningDE);
        dest.writeDouble(this.DE);
        dest.writeDouble(this.DL_Min);
        dest.writeDouble(this.DL_Max);
        dest.writeDouble(this.Da_Min);
        dest.writeDouble(this.Da_Max);
        dest.writeDouble(this.Db_Min);
        dest.writeDouble(this.Db_Max);
        dest.writeDouble(this.DC_Min);
        dest.writeDouble(this.DC_Max);
        dest.writeDouble(this.DH_Min);
        dest.writeDouble(this.DH_Max);
        dest.writeDouble(this.DH_SH_Max);
        dest.writeDouble(this.DH_SH_Min);
        dest.writeDouble(this.DL_lSL_Max);
        dest.writeDouble(this.DL_lSL_Min);
        dest.writeDouble(this.DC_CSC_Max);
        dest.writeDouble(this.DC_CSC_Min);
        dest.writeString(this.DyeingFactory);
        dest.writeString(this.Contact);
        dest.writeString(this.CreateDate);
        dest.writeString(this.Creater);
        dest.writeString(this.CreaterName);
        // The typed list is written as a count followed by each ProductControllerModel's own
        // fields. The constructor rebuilds it with ProductControllerModel.CREATOR at the same
        // position.
        dest.writeTypedList(this.ProductCollers);
        dest.writeInt(this.ProductCollersCount);
        dest.writeByte(this.IsRead ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Authorized);
        dest.writeString(this.SchemeName);
    }

    /**
     * The empty constructor leaves numbers at 0, booleans false and references null, for callers
     * that fill the fields directly.
     */
    public MissionModel()
    {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch shifts every later value into the
     * wrong field, or fails once a read type no longer lines up.
     */
    protected MissionModel(Parcel in)
    {
        this.isChecked = in.readByte() != 0;
        this.colorNo = in.readString();
        this.Id = in.readInt();
        // The class loader lets the Parcel resolve the RgbModel class named in the stream.
        this.RGB = in.readParcelable(RgbModel.class.getClassLoader());
        this.Name = in.readString();
        this.FabricName = in.readString();
        this.IlluminantIds = in.readString();
        this.IlluminantNames = in.readString();
        this.DETypeName = in.readString();
        this.DEType = in.readInt();
        this.WarningDE = in.readDouble();
        this.DE = in.readDouble();
        this.DL_Min = in.readDouble();
        this.DL_Max = in.readDouble();
        this.Da_Min = in.readDouble();
        this.Da_Max = in.readDouble();
        this.Db_Min = in.readDouble();
        this.Db_Max = in.readDouble();
        this.DC_Min = in.readDouble();
        this.DC_Max = in.readDouble();
        this.DH_Min = in.readDouble();
        this.DH_Max = in.readDouble();
        this.DH_SH_Max = in.readDouble();
        this.DH_SH_Min = in.readDouble();
        this.DL_lSL_Max = in.readDouble();
        this.DL_lSL_Min = in.readDouble();
        this.DC_CSC_Max = in.readDouble();
        this.DC_CSC_Min = in.readDouble();
        this.DyeingFactory = in.readString();
        this.Contact = in.readString();
        this.CreateDate = in.readString();
        this.Creater = in.readString();
        this.CreaterName = in.readString();
        this.ProductCollers = in.createTypedArrayList(ProductControllerModel.CREATOR);
        this.ProductCollersCount = in.readInt();
        this.IsRead = in.readByte() != 0;
        this.Authorized = in.readInt();
        this.SchemeName = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild a MissionModel from a Parcel.
     */
    public static final Parcelable.Creator<MissionModel> CREATOR = new Parcelable.Creator<MissionModel>()
    {
        @Override
        public MissionModel createFromParcel(Parcel source)
        {
            return new MissionModel(source);
        }

        @Override
        public MissionModel[] newArray(int size)
        {
            return new MissionModel[size];
        }
    };
}
