/*
 * Groups a LabModel, LhcModel and RgbModel with a list of BatchItem and moves the whole tree
 * through Android Parcels. writeToParcel writes the three models, then the list. Each BatchItem in
 * turn writes its own models and its IlluminantItem list, so one parcel holds every level. The
 * protected Parcel constructor, reached through CREATOR, reads everything back in that order.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;

import java.util.List;

public class ProductControlModel implements Parcelable {

    public LabModel lab;
    public LhcModel lhc;
    public RgbModel rgb;
    public List<BatchItem> batchItems;

    /**
     * The only constructor is protected, so outside this package and its subclasses instances come
     * from CREATOR.
     */
    protected ProductControlModel(Parcel in) {
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lhc = in.readParcelable(LhcModel.class.getClassLoader());
        rgb = in.readParcelable(RgbModel.class.getClassLoader());
        // Rebuilds each entry through BatchItem.CREATOR; a null list written by writeTypedList
        // reads back as null.
        batchItems = in.createTypedArrayList(BatchItem.CREATOR);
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lhc, flags);
        dest.writeParcelable(rgb, flags);
        // Must stay last to match the constructor's read order.
        dest.writeTypedList(batchItems);
    }

    @Override
    public String toString() {
        return "ProductControlModel{" +
                "lab=" + lab +
                ", lhc=" + lhc +
                ", rgb=" + rgb +
                ", batchItems=" + batchItems +
                '}';
    }
}
