/*
 * Groups three colour readings of one result (Lab, RGB and Lhc) and passes them as a Parcel by
 * nesting each one's own parcel form. The Lab and Lhc types come from the productcontrol package,
 * not from the analysis LabModel. The fields are private and reached only through the getters and
 * setters.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.LabModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.LhcModel;

public class SpectrumToColorModel implements Parcelable {

    /**
     * Lab : {"L":0,"a":0,"b":0}
     * Rgb : {"R":0,"G":0,"B":0}
     * Lhc : {"L":0,"h":0,"c":0}
     */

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

    /**
     * The only constructor. It reads the three nested objects in write order, each with its own
     * class loader, so that readParcelable can find that type's CREATOR.
     */
    protected SpectrumToColorModel(Parcel in) {
        this.lab = in.readParcelable(LabModel.class.getClassLoader());
        this.rgb = in.readParcelable(RgbModel.class.getClassLoader());
        this.lhc = in.readParcelable(LhcModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order lab, rgb, lhc must match the constructor; flags are passed on unchanged to
        // each nested object.
        dest.writeParcelable(this.lab, flags);
        dest.writeParcelable(this.rgb, flags);
        dest.writeParcelable(this.lhc, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
