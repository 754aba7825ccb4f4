/*
 * Lets an illuminant entry move between Android components through a Parcel. writeToParcel writes
 * id, name and the checked flag in that order, and CREATOR rebuilds an instance through the
 * protected constructor, which reads them back in the same order.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One illuminant (light source) from the illuminant list. isChecked is local selection state.
 */
public class IlluminantInfoModel implements Parcelable {
    public int id;
    public String name;
    public boolean isChecked;

    /**
     * The empty constructor leaves id at 0, name null and isChecked false, for code that fills the
     * fields directly.
     */
    public IlluminantInfoModel() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected IlluminantInfoModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IlluminantInfoModel> CREATOR = new Creator<IlluminantInfoModel>() {
        @Override
        public IlluminantInfoModel createFromParcel(Parcel in) {
            return new IlluminantInfoModel(in);
        }

        @Override
        public IlluminantInfoModel[] newArray(int size) {
            return new IlluminantInfoModel[size];
        }
    };

    public int getId() {
        return id;
    }
}
