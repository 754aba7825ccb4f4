/*
 * Carries one batch's index, its LabModel, LhcModel and RgbModel values and a list of
 * IlluminantItem results, and moves them through Android Parcels. writeToParcel writes index, lab,
 * lhc and rgb, then the mps list. The protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. ProductControlModel nests a list of these in its own parcel.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;

import java.util.List;

public class BatchItem implements Parcelable {

    public int index;
    public LabModel lab;
    public LhcModel lhc;
    public RgbModel rgb;
    public List<IlluminantItem> mps;

    /**
     * name, conclusion and grade are neither written nor read by the parcel code, so after a round
     * trip through CREATOR they are null.
     */
    public String name;
    public String conclusion;
    public String grade;

    /**
     * The reads must match writeToParcel in count, type and order; adding a field to only one side
     * shifts every later read.
     */
    protected BatchItem(Parcel in) {
        index = in.readInt();
        // writeParcelable records each nested object's class name, so reading needs a class loader
        // that can find it; a null written there reads back as null.
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lhc = in.readParcelable(LhcModel.class.getClassLoader());
        rgb = in.readParcelable(RgbModel.class.getClassLoader());
        // A list written as null by writeTypedList comes back as null here rather than as an empty
        // list.
        mps = in.createTypedArrayList(IlluminantItem.CREATOR);
    }

    public BatchItem() {
    }

    public static final Creator<BatchItem> CREATOR = new Creator<BatchItem>() {
        @Override
        public BatchItem createFromParcel(Parcel in) {
            return new BatchItem(in);
        }

        @Override
        public BatchItem[] newArray(int size) {
            return new BatchItem[size];
        }
    };

    @Override
    public String toString() {
        return "BatchItem{" +
                "index=" + index +
                ", lab=" + lab +
                ", lhc=" + lhc +
                ", rgb=" + rgb +
                ", mps=" + mps +
                '}';
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public List<IlluminantItem> getMps() {
        return mps;
    }

    public void setMps(List<IlluminantItem> mps) {
        this.mps = mps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lhc, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeTypedList(mps);
    }

}
