/*
 * Parcels a group as id, name and type, in that order. CREATOR rebuilds it through the protected
 * constructor, which must read the same order.
 */
package com.dorvirio.fabriexpert.net.core.model.formula;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The product group a formula belongs to.
 */
public class Group implements Parcelable {

    public int id;
    public String name;
    /**
     * type is kept as a raw int and passes through the parcel unchanged.
     */
    public int type;

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Group(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
