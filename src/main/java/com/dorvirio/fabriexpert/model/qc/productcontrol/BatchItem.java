/*
 * Carries one batch's averaged Lab, lch and RGB colour values together with one IlluminantItem per
 * light source, and passes them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same five fields in the same order. Nested values use their own
 * Parcelable code, so a BatchItem inside a ProductControlModel parcels its whole tree.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BatchItem implements Parcelable {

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

    /**
     * 批次号
     */
    public int index;
    public String batchName;

    public String grade;
    public String conclusion;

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
     * 每个留机对应的差色数据
     */
    public List<IlluminantItem> mps;

    public BatchItem() {
    }

    /**
     * Reads index, lab, lhc, rgb, then mps, in exactly the order writeToParcel writes them. A new
     * field must go at the same position in both methods, or every later read shifts. A model
     * written as null by writeParcelable comes back null here.
     */
    protected BatchItem(Parcel in) {
        index = in.readInt();
        lab = in.readParcelable(LabModel.class.getClassLoader());
        lhc = in.readParcelable(LhcModel.class.getClassLoader());
        rgb = in.readParcelable(RgbModel.class.getClassLoader());
        mps = in.createTypedArrayList(IlluminantItem.CREATOR);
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
        // writeTypedList writes a count and then each item through IlluminantItem.writeToParcel. A
        // null list is written as -1 and read back as null by createTypedArrayList, while an empty
        // list stays empty.
        dest.writeTypedList(mps);
    }
}
