/*
 * Fabric-type entry that can be passed between Android components as a Parcelable and is
 * identified by id. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. equals and hashCode use only id, so two beans with different names but the same id
 * count as one item in sets and list lookups.
 */
package com.dorvirio.fabriexpert.net.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FabricTypeBean implements Parcelable {
    public boolean isChecked;
    public boolean isDel;
    public int id;
    public String name;
    public String nameEn;
    public String concentrationUnit;
    public int sort;

    public FabricTypeBean() {
    }

    /**
     * Each boolean travels as one byte, 1 for true and 0 for false. A new field must be added at
     * the same position here and in writeToParcel, or every later field is read from the wrong
     * offset.
     */
    protected FabricTypeBean(Parcel in) {
        isChecked = in.readByte() != 0;
        isDel = in.readByte() != 0;
        id = in.readInt();
        name = in.readString();
        nameEn = in.readString();
        concentrationUnit = in.readString();
        sort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isDel ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(concentrationUnit);
        dest.writeInt(sort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FabricTypeBean> CREATOR = new Creator<FabricTypeBean>() {
        @Override
        public FabricTypeBean createFromParcel(Parcel in) {
            return new FabricTypeBean(in);
        }

        @Override
        public FabricTypeBean[] newArray(int size) {
            return new FabricTypeBean[size];
        }
    };

    /**
     * isChecked, isDel, the names and sort are ignored, so toggling the selection changes neither
     * equality nor the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FabricTypeBean)) return false;
        FabricTypeBean that = (FabricTypeBean) o;
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which keeps it consistent with equals comparing only id.
        return id;
    }

    @Override
    public String toString() {
        return "FabricTypeBean{" +
                "isChecked=" + isChecked +
                ", isDel=" + isDel +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", concentrationUnit='" + concentrationUnit + '\'' +
                ", sort=" + sort +
                '}';
    }
}
