/*
 * Holds the Lab, RGB and LHC colour results of one conversion so Android can pass them between
 * components as a Parcelable. writeToParcel writes the three values as nested parcelables, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LhcModel;

public class SpectrumToColorModel implements Parcelable {
    private LabModel lab;
    private RgbModel rgb;
    private LhcModel lhc;

    public LabModel getLab() {
        return lab;
    }

    public void setLab(LabModel lab) {
        this.lab = lab;
    }

    public RgbModel getRgb() {
        return rgb;
    }

    public void setRgb(RgbModel rgb) {
        this.rgb = rgb;
    }

    public LhcModel getLhc() {
        return lhc;
    }

    public void setLhc(LhcModel lhc) {
        this.lhc = lhc;
    }

    @Override
    public String toString() {
        return "SpectrumToColorModel{" +
                "lab=" + lab +
                ", rgb=" + rgb +
                ", lhc=" + lhc +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order lab, rgb, lhc must match the reads in the Parcel constructor, because a
     * Parcel is read by position; changing the order on one side only would hand a field data
     * meant for another class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.lab, flags);
        dest.writeParcelable(this.rgb, flags);
        dest.writeParcelable(this.lhc, flags);
    }

    /**
     * Each nested class's own class loader is passed so that readParcelable can find that class's
     * CREATOR.
     */
    protected SpectrumToColorModel(Parcel in) {
        this.lab = in.readParcelable(LabModel.class.getClassLoader());
        this.rgb = in.readParcelable(RgbModel.class.getClassLoader());
        this.lhc = in.readParcelable(LhcModel.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<SpectrumToColorModel> CREATOR = new Creator<SpectrumToColorModel>() {
        @Override
        public SpectrumToColorModel createFromParcel(Parcel source) {
            return new SpectrumToColorModel(source);
        }

        @Override
        public SpectrumToColorModel[] newArray(int size) {
            return new SpectrumToColorModel[size];
        }
    };
}
