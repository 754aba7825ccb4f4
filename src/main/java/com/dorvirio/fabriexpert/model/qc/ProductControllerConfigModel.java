/*
 * Holds one tolerance configuration: illuminants, DE type and limit, warning DE, and Min/Max pairs
 * for each colour difference component, plus default and selection flags. It moves between Android
 * components as a Parcelable. Four static factories build a fresh instance by copying matching
 * fields from a ColorSegmentationModel, an OptimizationModel, a MissionModel or a
 * ProductControllerInfoCursorModel. None of them sets Id, IlluminantIds, the flags, Creater or
 * CreateDate, so these keep Java defaults. Only the segmentation factory parses text, because its
 * DL, Da and Db arrive as comma-separated strings, while the other sources already hold numbers.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorvirio.fabriexpert.model.qc.analysis.OptimizationModel;

import java.util.Date;

public class ProductControllerConfigModel implements Parcelable
{

    public int Id;
    public String Name;
    public String IlluminantIds;
    public String IlluminantNames;
    public String DETypeName;
    public int DEType;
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
    /**
     * IsDefault is parceled between DH_Max and DH_SH_Max, not next to the other flags.
     */
    public boolean IsDefault;
    public double DH_SH_Min;
    public double DH_SH_Max;
    public double DL_lSL_Min;
    public double DL_lSL_Max;
    public double DC_CSC_Min;
    public double DC_CSC_Max;
    /**
     * isChecked and IsMissionDefault are declared in one order but written and read in the reverse
     * order. Both sides agree, so any change must touch both.
     */
    public boolean isChecked;
    public boolean IsMissionDefault;
    public String Creater;
    /**
     * CreateDate has no slot in the parcel and comes back null after a round trip, while Creater
     * does travel.
     */
    public Date CreateDate;

    /**
     * The factories below use this constructor and then fill only the fields their source
     * provides.
     */
    public ProductControllerConfigModel()
    {
    }

    @Override
    public int describeContents()
    {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write sequence is the parcel format: an int, four strings, an int, doubles, a flag
        // byte, more doubles, two flag bytes and a final string.
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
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
        dest.writeByte(this.IsDefault ? (byte) 1 : (byte) 0);
        // The fields are declared Min first, but these pairs are written Max first, and the
        // constructor reads them Max first too.
        dest.writeDouble(this.DH_SH_Max);
        dest.writeDouble(this.DH_SH_Min);
        dest.writeDouble(this.DL_lSL_Max);
        dest.writeDouble(this.DL_lSL_Min);
        dest.writeDouble(this.DC_CSC_Max);
        dest.writeDouble(this.DC_CSC_Min);
        dest.writeByte(this.IsMissionDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.Creater);
    }

    /**
     * Reads every value in the exact order writeToParcel wrote it, so a shift anywhere misassigns
     * all later fields.
     */
    protected ProductControllerConfigModel(Parcel in)
    {
        this.Id = in.readInt();
        this.Name = in.readString();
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
        this.IsDefault = in.readByte() != 0;
        this.DH_SH_Max = in.readDouble();
        this.DH_SH_Min = in.readDouble();
        this.DL_lSL_Max = in.readDouble();
        this.DL_lSL_Min = in.readDouble();
        this.DC_CSC_Max = in.readDouble();
        this.DC_CSC_Min = in.readDouble();
        this.IsMissionDefault = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.Creater = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances, and to allocate arrays of them when unparceling
     * lists.
     */
    public static final Creator<ProductControllerConfigModel> CREATOR = new Creator<ProductControllerConfigModel>()
    {
        @Override
        public ProductControllerConfigModel createFromParcel(Parcel source)
        {
            return new ProductControllerConfigModel(source);
        }

        @Override
        public ProductControllerConfigModel[] newArray(int size)
        {
            return new ProductControllerConfigModel[size];
        }
    };

    /**
     * Builds a config from a segmentation scheme: tolerance text is parsed and everything else is
     * copied. A null scheme throws NullPointerException on the first field read.
     */
    public static ProductControllerConfigModel getProductControllerByColorSegmentation(ColorSegmentationModel scheme)
    {
        ProductControllerConfigModel productController = new ProductControllerConfigModel();

        productController.Name = scheme.Name;
        productController.IlluminantNames = scheme.IlluminantNames;
        productController.DETypeName = scheme.DETypeName;
        productController.DEType = scheme.DEType;
        productController.DE = scheme.DE;
        productController.WarningDE = scheme.WarningDE;

        // DL, Da and Db ranges are given as "min,max"
        if (!TextUtils.isEmpty(scheme.DL))
        {
            // split drops trailing empty parts. So "1.5," yields one part and the pair stays 0, 0,
            // while "-1,2.5" gives DL_Min -1.0 and DL_Max 2.5. Any parts after the second are
            // ignored.
            String[] tmp = scheme.DL.split(",");
            if (tmp.length >= 2)
            {
                // Each part is parsed as a float and widened to double, and surrounding spaces are
                // accepted. An empty part, such as the first one from ",2", or any non-numeric
                // text throws NumberFormatException, which this method does not catch.
                productController.DL_Min = Float.parseFloat(tmp[0]);
                productController.DL_Max = Float.parseFloat(tmp[1]);
            }
        }

        // Da follows the same rules as DL: null or empty text, or fewer than two parts, leaves
        // both bounds at 0.
        if (!TextUtils.isEmpty(scheme.Da))
        {
            String[] tmp = scheme.Da.split(",");
            if (tmp.length >= 2)
            {
                productController.Da_Min = Float.parseFloat(tmp[0]);
                productController.Da_Max = Float.parseFloat(tmp[1]);
            }
        }

        // Db is handled the same way. If parsing Db throws, DL and Da have already been set on the
        // new object, but the exception propagates and the object is never returned.
        if (!TextUtils.isEmpty(scheme.Db))
        {
            String[] tmp = scheme.Db.split(",");
            if (tmp.length >= 2)
            {
                productController.Db_Min = Float.parseFloat(tmp[0]);
                productController.Db_Max = Float.parseFloat(tmp[1]);
            }
        }

        // DC, DH and the three adjusted pairs already arrive as numbers on the scheme, so they are
        // copied straight across.
        productController.DC_Min = scheme.DC_Min;
        productController.DC_Max = scheme.DC_Max;
        productController.DH_Min = scheme.DH_Min;
        productController.DH_Max = scheme.DH_Max;

        productController.DL_lSL_Min = scheme.DL_lSL_Min;
        productController.DL_lSL_Max = scheme.DL_lSL_Max;
        productController.DC_CSC_Min = scheme.DC_CSC_Min;
        productController.DC_CSC_Max = scheme.DC_CSC_Max;
        productController.DH_SH_Min = scheme.DH_SH_Min;
        productController.DH_SH_Max = scheme.DH_SH_Max;

        return productController;
    }

    /**
     * Copies an OptimizationModel field for field. Every tolerance arrives as a number, so no
     * parsing or validation happens here.
     */
    public static ProductControllerConfigModel getProductControllerByOptimization(OptimizationModel scheme)
    {
        ProductControllerConfigModel productController = new ProductControllerConfigModel();

        productController.Name = scheme.Name;
        productController.IlluminantNames = scheme.IlluminantNames;
        productController.DETypeName = scheme.DETypeName;
        productController.DEType = scheme.DEType;
        productController.DE = scheme.DE;
        productController.WarningDE = scheme.WarningDE;

        productController.DL_Min = scheme.DL_Min;
        productController.DL_Max = scheme.DL_Max;
        productController.Da_Min = scheme.Da_Min;
        productController.Da_Max = scheme.Da_Max;
        productController.Db_Min = scheme.Db_Min;
        productController.Db_Max = scheme.Db_Max;
        productController.DC_Min = scheme.DC_Min;
        productController.DC_Max = scheme.DC_Max;
        productController.DH_Min = scheme.DH_Min;
        productController.DH_Max = scheme.DH_Max;

        productController.DL_lSL_Min = scheme.DL_lSL_Min;
        productController.DL_lSL_Max = scheme.DL_lSL_Max;
        productController.DC_CSC_Min = scheme.DC_CSC_Min;
        productController.DC_CSC_Max = scheme.DC_CSC_Max;
        productController.DH_SH_Min = scheme.DH_SH_Min;
        productController.DH_SH_Max = scheme.DH_SH_Max;

        return productController;
    }

    /**
     * Copies a mission's tolerances. The mission's Id, RGB, fabric and product list are not
     * carried over, and Id stays 0.
     */
    public static ProductControllerConfigModel getProductControllerByMission(MissionModel scheme)
    {
        ProductControllerConfigModel productController = new ProductControllerConfigModel();

        productController.Name = scheme.Name;
        productController.IlluminantNames = scheme.IlluminantNames;
        productController.DETypeName = scheme.DETypeName;
        productController.DEType = scheme.DEType;
        productController.DE = scheme.DE;
        productController.WarningDE = scheme.WarningDE;

        productController.DL_Min = scheme.DL_Min;
        productController.DL_Max = scheme.DL_Max;
        productController.Da_Min = scheme.Da_Min;
        productController.Da_Max = scheme.Da_Max;
        productController.Db_Min = scheme.Db_Min;
        productController.Db_Max = scheme.Db_Max;
        productController.DC_Min = scheme.DC_Min;
        productController.DC_Max = scheme.DC_Max;
        productController.DH_Min = scheme.DH_Min;
        productController.DH_Max = scheme.DH_Max;

        productController.DL_lSL_Min = scheme.DL_lSL_Min;
        productController.DL_lSL_Max = scheme.DL_lSL_Max;
        productController.DC_CSC_Min = scheme.DC_CSC_Min;
        productController.DC_CSC_Max = scheme.DC_CSC_Max;
        productController.DH_SH_Min = scheme.DH_SH_Min;
        productController.DH_SH_Max = scheme.DH_SH_Max;

        return productController;
    }

    /**
     * Applies the same copy to a ProductControllerInfoCursorModel record, yielding a config with
     * Id 0 and every flag false.
     */
    public static ProductControllerConfigModel convert(ProductControllerInfoCursorModel productController)
    {
        ProductControllerConfigModel productControllerConfig = new ProductControllerConfigModel();

        productControllerConfig.Name = productController.Name;
        productControllerConfig.IlluminantNames = productController.IlluminantNames;
        productControllerConfig.DETypeName = productController.DETypeName;
        productControllerConfig.DEType = productController.DEType;
        productControllerConfig.DE = productController.DE;
        productControllerConfig.WarningDE = productController.WarningDE;

        productControllerConfig.DL_Min = productController.DL_Min;
        productControllerConfig.DL_Max = productController.DL_Max;
        productControllerConfig.Da_Min = productController.Da_Min;
        productControllerConfig.Da_Max = productController.Da_Max;
        productControllerConfig.Db_Min = productController.Db_Min;
        productControllerConfig.Db_Max = productController.Db_Max;
        productControllerConfig.DC_Min = productController.DC_Min;
        productControllerConfig.DC_Max = productController.DC_Max;
        productControllerConfig.DH_Min = productController.DH_Min;
        productControllerConfig.DH_Max = productController.DH_Max;

        productControllerConfig.DL_lSL_Min = productController.DL_lSL_Min;
        productControllerConfig.DL_lSL_Max = productController.DL_lSL_Max;
        productControllerConfig.DC_CSC_Min = productController.DC_CSC_Min;
        productControllerConfig.DC_CSC_Max = productController.DC_CSC_Max;
        productControllerConfig.DH_SH_Min = productController.DH_SH_Min;
        productControllerConfig.DH_SH_Max = productController.DH_SH_Max;

        return productControllerConfig;
    }
}
