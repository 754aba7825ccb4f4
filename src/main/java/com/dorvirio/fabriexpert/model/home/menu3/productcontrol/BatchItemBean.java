/*
 * Pairs a batch index and name with one LabRgb value and moves the three through Android Parcels.
 * It writes index, labRgbModel and name, and CREATOR reads them back in that order.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.LabRgb;

public class BatchItemBean implements Parcelable {

    public int index;
    public LabRgb labRgbModel;
    public String name;


    /**
     * Reads must keep the same order and types as writeToParcel: an int, then the nested
     * parcelable, then the string.
     */
    protected BatchItemBean(Parcel in) {
        index = in.readInt();
        // writeParcelable stores the class name, so a class loader that can find LabRgb is needed;
        // a null written value reads back as null.
        labRgbModel = in.readParcelable(LabRgb.class.getClassLoader());
        name = in.readString();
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

    public BatchItemBean() {

    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BatchItemBean{" +
                "index=" + index +
                ", labRgbModel=" + labRgbModel +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeParcelable(labRgbModel, flags);
        dest.writeString(name);
    }
}
