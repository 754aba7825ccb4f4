/*
 * Fastness standard option from getFastnessStandard, carrying a list position and a selection flag
 * alongside its id and names. Its only constructor reads a Parcel, in the order writeToParcel
 * writes: position, id, name, nameEn, isChecked. It does not override equals, so list lookups
 * compare by reference.
 */
package com.dorvirio.fabriexpert.net.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FastnessStandardBean implements Parcelable {
    /**
     * position and isChecked are parceled along with the server fields, so both survive a parcel
     * round trip.
     */
    public int position;
    public int id;
    public String name;
    public String nameEn;
    public boolean isChecked;

    protected FastnessStandardBean(Parcel in) {
        position = in.readInt();
        id = in.readInt();
        name = in.readString();
        nameEn = in.readString();
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FastnessStandardBean> CREATOR = new Creator<FastnessStandardBean>() {
        @Override
        public FastnessStandardBean createFromParcel(Parcel in) {
            return new FastnessStandardBean(in);
        }

        @Override
        public FastnessStandardBean[] newArray(int size) {
            return new FastnessStandardBean[size];
        }
    };

    @Override
    public String toString() {
        return "FastnessStandardBean{" +
                "position=" + position +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
