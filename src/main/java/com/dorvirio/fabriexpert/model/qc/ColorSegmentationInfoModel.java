/*
 * Groups a list of BatchModel entries under an int index and serves as a list item for the adapter
 * library's MultiItemEntity. Parceling writes index and then the batches as a typed list;
 * isChecked and batchChecked are left out, so both are false on any copy read from a Parcel.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ColorSegmentationInfoModel implements Parcelable, MultiItemEntity {
    public int index;
    public List<BatchModel> batchs;

    public boolean isChecked;
    public boolean batchChecked;

    public ColorSegmentationInfoModel() {

    }

    protected ColorSegmentationInfoModel(Parcel in) {
        index = in.readInt();
        // createTypedArrayList rebuilds each BatchModel through its CREATOR and returns null when
        // a null list was written.
        batchs = in.createTypedArrayList(BatchModel.CREATOR);
    }

    public static final Creator<ColorSegmentationInfoModel> CREATOR = new Creator<ColorSegmentationInfoModel>() {
        @Override
        public ColorSegmentationInfoModel createFromParcel(Parcel in) {
            return new ColorSegmentationInfoModel(in);
        }

        @Override
        public ColorSegmentationInfoModel[] newArray(int size) {
            return new ColorSegmentationInfoModel[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<BatchModel> getBatchs() {
        return batchs;
    }

    public void setBatchs(List<BatchModel> batchs) {
        this.batchs = batchs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ColorSegmentationInfoModel{" +
                "index=" + index +
                ", batchs=" + batchs +
                '}';
    }

    /**
     * Always returns 0, so every instance maps to the same adapter view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeTypedList(batchs);
    }
}
