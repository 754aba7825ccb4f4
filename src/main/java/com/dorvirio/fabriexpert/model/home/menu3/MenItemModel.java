/*
 * Represents one third-level menu entry with an id, function text, an icon string, a document type
 * id, a size and an expand state, and passes it between Android components as a Parcelable. The
 * Parcel constructor reads the six fields in the order writeToParcel writes them, State first.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description：第三级菜单实体对象
 */
public class MenItemModel implements Parcelable {
    
    /**
     * Starts at 1 only for objects made with the no-arg constructor; the Parcel constructor
     * overwrites it with the value that was sent, so a parcelled 0 stays 0.
     */
    public int State=1; //用于展开和收起的
    public int Id;
    public String Funtion;
    public String Icon;
    public int DocumenTypeID;
    public int Size;

    /**
     * Ints and strings must follow the exact order written: State, Id, then Funtion and Icon, then
     * DocumenTypeID and Size.
     */
    protected MenItemModel(Parcel in) {
        State = in.readInt();
        Id = in.readInt();
        Funtion = in.readString();
        Icon = in.readString();
        DocumenTypeID = in.readInt();
        Size = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(State);
        dest.writeInt(Id);
        dest.writeString(Funtion);
        dest.writeString(Icon);
        dest.writeInt(DocumenTypeID);
        dest.writeInt(Size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild the object from a Parcel.
     */
    public static final Creator<MenItemModel> CREATOR = new Creator<MenItemModel>() {
        @Override
        public MenItemModel createFromParcel(Parcel in) {
            return new MenItemModel(in);
        }

        @Override
        public MenItemModel[] newArray(int size) {
            return new MenItemModel[size];
        }
    };

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getFuntion() {
        return Funtion;
    }

    public void setFuntion(String funtion) {
        Funtion = funtion;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public int getDocumenTypeID() {
        return DocumenTypeID;
    }

    public void setDocumenTypeID(int documenTypeID) {
        DocumenTypeID = documenTypeID;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    /**
     * Leaves State at its initial 1 and the other fields at their defaults.
     */
    public MenItemModel() {
    }


    @Override
    public String toString() {
        return "MenItemModel{" +
                "State=" + State +
                ", Id=" + Id +
                ", Funtion='" + Funtion + '\'' +
                ", Icon='" + Icon + '\'' +
                ", DocumenTypeID=" + DocumenTypeID +
                ", Size=" + Size +
                '}';
    }
}
