/*
 * Carries a checked flag, an index, name and nameEn, a resId and a className string, and
 * implements Parcelable so it can travel in an Intent or Bundle.
 */
package com.dorvirio.fabriexpert.model.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchInfoBean implements Parcelable {
    public boolean isChecked;

    public int index;

    public String name;

    public String nameEn;

    public int resId;

    public String className;

    public SearchInfoBean() {

    }

    /**
     * Reads a byte, an int, two strings, an int and a string, the same sequence writeToParcel
     * writes; since Parcel reads are positional, reordering either side corrupts every later
     * field.
     */
    protected SearchInfoBean(Parcel in) {
        isChecked = in.readByte() != 0;
        index = in.readInt();
        name = in.readString();
        nameEn = in.readString();
        resId = in.readInt();
        className = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and to build typed arrays.
     */
    public static final Creator<SearchInfoBean> CREATOR = new Creator<SearchInfoBean>() {
        @Override
        public SearchInfoBean createFromParcel(Parcel in) {
            return new SearchInfoBean(in);
        }

        @Override
        public SearchInfoBean[] newArray(int size) {
            return new SearchInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(index);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeInt(resId);
        dest.writeString(className);
    }

    @Override
    public String toString() {
        return "SearchInfoBean{" +
                "isChecked=" + isChecked +
                ", index=" + index +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", resId=" + resId +
                ", className='" + className + '\'' +
                '}';
    }
}
