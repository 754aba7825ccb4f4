/*
 * Holds an id, name and nameEn and passes them between Android components as a Parcelable, writing
 * and reading the three fields in the same order.
 */
package com.dorvirio.fabriexpert.model.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 牢度 标准 和 項目 合体
 */

public class FastnessStandardItemModel implements Parcelable {

    public int id;
    public String name;
    public String nameEn;

    /**
     * This is the only constructor and it reads from a Parcel, so code outside this package and
     * its subclasses gets instances through CREATOR.
     */
    protected FastnessStandardItemModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        nameEn = in.readString();
    }

    public static final Creator<FastnessStandardItemModel> CREATOR = new Creator<FastnessStandardItemModel>() {
        @Override
        public FastnessStandardItemModel createFromParcel(Parcel in) {
            return new FastnessStandardItemModel(in);
        }

        @Override
        public FastnessStandardItemModel[] newArray(int size) {
            return new FastnessStandardItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor: id, then name, then nameEn.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(nameEn);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public String toString() {
        return "FastnessStandardItemModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                '}';
    }
}
