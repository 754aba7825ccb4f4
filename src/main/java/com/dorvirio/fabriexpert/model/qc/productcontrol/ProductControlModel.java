/*
 * Root of the parcelable product-control result: overall average Lab, lch and RGB values plus a
 * list of BatchItem, each of which holds IlluminantItem entries. Writing this object writes the
 * whole tree in one pass. The Parcel constructor rebuilds it in the same order through each
 * level's CREATOR, so all three classes must keep their read and write sequences aligned.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductControlModel implements Parcelable {

    /**
     * 平均Lab值
     */
    public LabModel lab;
    /**
     * 平均lch值
     */
    public LhcModel lhc;
    /**
     * 平均rgb值
     */
    public RgbModel rgb;

    /**
     * 批次数据
     */
    public List<BatchItem> batchItems;


    public ProductControlModel() {
    }

    /**
     * Reads lab, lhc, rgb, then batchItems, matching writeToParcel; a batch list written as null
     * comes back null rather than empty.
     */
    protected ProductControlModel(Parcel in) {
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lhc = in.readParcelable(LhcModel.class.getClassLoader());
        rgb = in.readParcelable(RgbModel.class.getClassLoader());
        batchItems = in.createTypedArrayList(BatchItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lhc, flags);
        dest.writeParcelable(rgb, flags);
        // This overload calls each BatchItem's writeToParcel with flags 0 rather than the given
        // flags, and writes the items in list order, so batch order is preserved.
        dest.writeTypedList(batchItems);
    }

    public static final Creator<ProductControlModel> CREATOR = new Creator<ProductControlModel>() {
        @Override
        public ProductControlModel createFromParcel(Parcel in) {
            return new ProductControlModel(in);
        }

        @Override
        public ProductControlModel[] newArray(int size) {
            return new ProductControlModel[size];
        }
    };

    @Override
    public String toString() {
        return "ProductControlModel{" +
                "lab=" + lab +
                ", lhc=" + lhc +
                ", rgb=" + rgb +
                ", batchItems=" + batchItems +
                '}';
    }

    public LabModel getLab() {
        return lab;
    }

    public void setLab(LabModel lab) {
        this.lab = lab;
    }

    public LhcModel getLhc() {
        return lhc;
    }

    public void setLhc(LhcModel lhc) {
        this.lhc = lhc;
    }

    public RgbModel getRgb() {
        return rgb;
    }

    public void setRgb(RgbModel rgb) {
        this.rgb = rgb;
    }

    public List<BatchItem> getBatchItems() {
        return batchItems;
    }

    public void setBatchItems(List<BatchItem> batchItems) {
        this.batchItems = batchItems;
    }
}
