/*
 * Carries a checked flag and four strings (prefix, name, spectrum and refllow) and implements
 * Parcelable, so it can travel in an Intent or Bundle between Android components.
 */
package com.dorvirio.fabriexpert.model.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class QtxItemBean implements Parcelable {
    public boolean isChecked;

    public String prefix;

    public String name;

    public String spectrum;

    public String refllow;

    public QtxItemBean() {

    }

    /**
     * Reads fields in the order writeToParcel writes them; a new field must go at the same
     * position in both methods, or every later field reads the wrong slot.
     */
    protected QtxItemBean(Parcel in) {
        isChecked = in.readByte() != 0;
        prefix = in.readString();
        name = in.readString();
        spectrum = in.readString();
        refllow = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel and to make
     * typed arrays.
     */
    public static final Creator<QtxItemBean> CREATOR = new Creator<QtxItemBean>() {
        @Override
        public QtxItemBean createFromParcel(Parcel in) {
            return new QtxItemBean(in);
        }

        @Override
        public QtxItemBean[] newArray(int size) {
            return new QtxItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(prefix);
        dest.writeString(name);
        dest.writeString(spectrum);
        dest.writeString(refllow);
    }

    @Override
    public String toString() {
        return "QtxItemBean{" +
                "isChecked=" + isChecked +
                ", prefix='" + prefix + '\'' +
                ", name='" + name + '\'' +
                ", spectrum='" + spectrum + '\'' +
                ", refllow='" + refllow + '\'' +
                '}';
    }
}
