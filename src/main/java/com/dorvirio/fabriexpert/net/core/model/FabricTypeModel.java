/*
 * Fabric-type option used in FabricTypeResult lists, with a selection flag, Parcelable support and
 * identity by id alone. Its parcel layout puts isChecked first and isDel last, and the Parcel
 * constructor and writeToParcel must keep that same order.
 */
package com.dorvirio.fabriexpert.net.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FabricTypeModel implements Parcelable {

    public boolean isChecked;
    public int id;
    public String name;
    public String nameEn;
    public String concentrationUnit;
    public boolean isDel;

    /**
     * Each constructor sets only its own arguments. The skipped strings stay null and the skipped
     * booleans stay false.
     */
    public FabricTypeModel(boolean isChecked, int id, String name) {
        this.isChecked = isChecked;
        this.id = id;
        this.name = name;
    }

    public FabricTypeModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * This constructor leaves id at 0, so every instance built with it equals every other. For
     * example, new FabricTypeModel(true, "A").equals(new FabricTypeModel(false, "B")) is true.
     */
    public FabricTypeModel(boolean isChecked, String name) {
        this.isChecked = isChecked;
        this.name = name;
    }


    public FabricTypeModel() {

    }

    protected FabricTypeModel(Parcel in) {
        isChecked = in.readByte() != 0;
        id = in.readInt();
        name = in.readString();
        nameEn = in.readString();
        concentrationUnit = in.readString();
        isDel = in.readByte() != 0;
    }

    /**
     * The printed label reads FabricTypeInfoModel, and the output leaves out isChecked.
     */
    @Override
    public String toString() {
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(concentrationUnit);
        dest.writeByte((byte) (isDel ? 1 : 0));
    }

    public static final Creator<FabricTypeModel> CREATOR = new Creator<FabricTypeModel>() {
        @Override
        public FabricTypeModel createFromParcel(Parcel in) {
            return new FabricTypeModel(in);
        }

        @Override
        public FabricTypeModel[] newArray(int size) {
            return new FabricTypeModel[size];
        }
    };

    /**
     * Compares only id, the same rule hashCode follows, so the selection and names play no part in
     * list or set lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FabricTypeModel)) return false;
        FabricTypeModel that = (FabricTypeModel) o;
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
