/*
 * Groups a list of BatchModel entries under an integer index and parcels both, the index first and
 * the list after it. The list goes out through writeTypedList and comes back through
 * createTypedArrayList with BatchModel.CREATOR, so each entry follows BatchModel's own parcel
 * layout and a null list returns as null. ColorSegmentationModel nests lists of these objects.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColorSegmentationInfoModel implements Parcelable {
    public int index;
    public List<BatchModel> batchs;

    protected ColorSegmentationInfoModel(Parcel in) {
        index = in.readInt();
        batchs =  in.createTypedArrayList(BatchModel.CREATOR);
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

    /**
     * Returns the held list itself, so changes made by the caller show up in this object.
     */
    public List<BatchModel> getBatchs() {
        return batchs;
    }

    public void setBatchs(List<BatchModel> batchs) {
        this.batchs = batchs;
    }

    @Override
    public String toString() {
        return "ColorSegmentationInfoModel{" +
                "index=" + index +
                ", batchs=" + batchs +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeTypedList(batchs);
    }

    public ColorSegmentationInfoModel() {
    }
}
