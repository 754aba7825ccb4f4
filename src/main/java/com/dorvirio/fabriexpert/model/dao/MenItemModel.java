/*
 * Describes one item with State and Id ints, Funtion and Icon strings, and DocumenTypeID and Size.
 * Each field has a getter and a setter, and the class implements Parcelable so it can travel in an
 * Intent or Bundle.
 */
package com.dorvirio.fabriexpert.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class MenItemModel implements Parcelable {

    /**
     * Starts at 1, so an item from the empty constructor has State 1 rather than 0; the other
     * constructors overwrite it.
     */
    public int State = 1;
    public int Id;
    public String Funtion;
    public String Icon;
    public int DocumenTypeID;
    public int Size;

    public MenItemModel() {

    }

    public MenItemModel(int state, int id, String funtion, String icon, int documenTypeID, int size) {
        State = state;
        Id = id;
        Funtion = funtion;
        Icon = icon;
        DocumenTypeID = documenTypeID;
        Size = size;
    }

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
     * Reads int, int, string, string, int, int, the sequence writeToParcel writes; a change on one
     * side alone shifts every later field.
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
        // Keep this order in step with the Parcel constructor above.
        dest.writeInt(State);
        dest.writeInt(Id);
        dest.writeString(Funtion);
        dest.writeString(Icon);
        dest.writeInt(DocumenTypeID);
        dest.writeInt(Size);
    }

    @Override
    public int describeContents() {
        // 0 means no field is a file descriptor.
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild items from a Parcel and to make typed
     * arrays.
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

    @Override
    public String toString() {
        // Prints all six fields for logging.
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
