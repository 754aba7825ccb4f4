/*
 * Holds an id and a name plus a local checked flag, and can be passed between screens as a
 * Parcelable.
 */
package com.dorvirio.fabriexpert.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a server list (document type, fabric handle, colour tag), shown as a selectable
 * chip. isChecked is local and is not sent by the server.
 */
public class ItemModel implements Parcelable {
    public int Id;
    public String Name;
    public boolean isChecked;

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ItemModel(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        // A non-zero byte reads back as true, matching the 1 or 0 that writeToParcel writes.
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            // Used by Android to make typed arrays when unparcelling lists; entries start as null.
            return new ItemModel[size];
        }
    };

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
