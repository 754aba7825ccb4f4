/*
 * Holds one batch's RGB and Lab values (the network model types), a display name and a float
 * reflectance spectrum, and parcels them for passing between Android components. The Parcel
 * constructor reads index, rgb, lab, name and spectrums in the same order writeToParcel writes
 * them.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

import java.util.Arrays;

public class BatchItemBean implements Parcelable {

    @Override
    public String toString() {
        return "BatchItemBean{" +
               "index=" + index +
               ", rgb=" + rgb +
               ", lab=" + lab +
               ", name='" + name + '\'' +
               ", spectrums=" + Arrays.toString(spectrums) +
               '}';
    }


    /**
     * 数组下标，对应批次号
     */
    public int index;
    public Rgb rgb;
    public Lab lab;

    public String name;

    /**
     * 波长反射率列表
     */
    public float[] spectrums;


    public BatchItemBean() {
    }

    /**
     * Leaves index at 0 and name and spectrums null, so callers set those fields afterwards when
     * they need them.
     */
    public BatchItemBean(Rgb rgb, Lab lab) {
        this.rgb = rgb;
        this.lab = lab;
    }

    protected BatchItemBean(Parcel in) {
        index = in.readInt();
        rgb = in.readParcelable(Rgb.class.getClassLoader());
        lab = in.readParcelable(Lab.class.getClassLoader());
        name = in.readString();
        spectrums = in.createFloatArray();
    }

    public static final Creator<BatchItemBean> CREATOR = new Creator<BatchItemBean>() {
        @Override
        public BatchItemBean createFromParcel(Parcel in) {
            return new BatchItemBean(in);
        }

        @Override
        public BatchItemBean[] newArray(int size) {
            return new BatchItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeParcelable(rgb, flags);
        dest.writeParcelable(lab, flags);
        dest.writeString(name);
        // writeFloatArray records the length before the values, so createFloatArray rebuilds an
        // array of the same size; a null array round-trips as null.
        dest.writeFloatArray(spectrums);
    }
}
