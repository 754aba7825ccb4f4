/*
 * Fastness level with a name in two languages and a numeric value. It parcels its fields one by
 * one in the order id, name, nameEn, value.
 */
package com.dorvirio.fabriexpert.net.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FastnessLevelType implements Parcelable {
    public int id;
    public String name;
    public String nameEn;
    public float value;

    public FastnessLevelType() {
    }

    /**
     * The partial constructors leave the other fields at their defaults: id 0, null names and a
     * value of 0.0.
     */
    public FastnessLevelType(int id) {
        this.id = id;
    }

    public FastnessLevelType(String name) {
        this.name = name;
    }

    /**
     * Reads in the same order and with the same types as writeToParcel. value stays a float both
     * ways, so changing its type means changing both calls together.
     */
    protected FastnessLevelType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        nameEn = in.readString();
        value = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeFloat(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FastnessLevelType> CREATOR = new Creator<FastnessLevelType>() {
        @Override
        public FastnessLevelType createFromParcel(Parcel in) {
            return new FastnessLevelType(in);
        }

        @Override
        public FastnessLevelType[] newArray(int size) {
            return new FastnessLevelType[size];
        }
    };

    @Override
    public String toString() {
        return "FastnessLevelType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", value=" + value +
                '}';
    }
}
