/*
 * Describes a fabric type with names, a concentration unit, and selection and deletion flags. It
 * can be passed as a Parcelable whose write and read orders match field for field. Equality and
 * hashing use id alone, so lists and sets treat two models with the same id as one item regardless
 * of their other fields.
 */
package com.dorvirio.fabriexpert.model.device;

import android.os.Parcel;
import android.os.Parcelable;

public class FabricTypeInfoModel implements Parcelable {
    public boolean isChecked;
    public int id;
    public String name;
    public String nameEn;
    public String concentrationUnit;
    public boolean isDel;

    public FabricTypeInfoModel(boolean isChecked, int id, String name) {
        this.isChecked = isChecked;
        this.id = id;
        this.name = name;
    }

    public FabricTypeInfoModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * This constructor leaves id at 0, so every model built with it equals every other one built
     * the same way, whatever its name.
     */
    public FabricTypeInfoModel(boolean isChecked, String name) {
        this.isChecked = isChecked;
        this.name = name;
    }

    public FabricTypeInfoModel() {
    }

    protected FabricTypeInfoModel(Parcel in) {
        isChecked = in.readByte() != 0;
        id = in.readInt();
        name = in.readString();
        nameEn = in.readString();
        concentrationUnit = in.readString();
        isDel = in.readByte() != 0;
    }

    public static final Creator<FabricTypeInfoModel> CREATOR = new Creator<FabricTypeInfoModel>() {
        @Override
        public FabricTypeInfoModel createFromParcel(Parcel in) {
            return new FabricTypeInfoModel(in);
        }

        @Override
        public FabricTypeInfoModel[] newArray(int size) {
            return new FabricTypeInfoModel[size];
        }
    };

    @Override
    public String toString() {
        // isChecked is parcelled but not printed here.
        return "FabricTypeInfoModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", concentrationUnit='" + concentrationUnit + '\'' +
                ", isDel=" + isDel +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(nameEn);
        parcel.writeString(concentrationUnit);
        parcel.writeByte((byte) (isDel ? 1 : 0));
    }


    /**
     * Example: two models with id 3 but different names are equal, so a HashSet keeps only the
     * first one added and List.indexOf finds either; hashCode returns id to stay consistent with
     * this.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FabricTypeInfoModel)) return false;
        FabricTypeInfoModel m = (FabricTypeInfoModel) obj;
        return this.id == m.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
