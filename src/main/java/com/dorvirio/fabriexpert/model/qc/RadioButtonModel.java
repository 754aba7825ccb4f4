/*
 * Holds a selectable list entry as a Parcelable: a checked flag, an id, a name, contact and phone
 * strings and a creator. The two three-argument constructors differ only in parameter order, set
 * the same three fields and leave Contact, Phone and Creater null. Parcel order starts with the
 * checked flag as a byte, then the id, then four strings. Every field except Creater has a getter
 * and setter.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioButtonModel implements Parcelable {
    public boolean isChecked;
    public int Id;
    public String Name;
    public String Contact;
    public String Phone;
    public String Creater;

    public RadioButtonModel() {
    }

    /**
     * Java picks the overload from the argument order: (true, 5, "A") calls this one, and (5, "A",
     * true) calls the next one; both give the same state.
     */
    public RadioButtonModel(boolean isChecked, int id, String name) {
        this.isChecked = isChecked;
        Id = id;
        Name = name;
    }

    public RadioButtonModel(int id, String name, boolean isChecked) {
        Id = id;
        Name = name;
        this.isChecked = isChecked;
    }

    /**
     * Mirrors writeToParcel: one byte for isChecked, one int, then Name, Contact, Phone and
     * Creater as strings, in that order.
     */
    protected RadioButtonModel(Parcel in) {
        isChecked = in.readByte() != 0;
        Id = in.readInt();
        Name = in.readString();
        Contact = in.readString();
        Phone = in.readString();
        Creater = in.readString();
    }

    public static final Creator<RadioButtonModel> CREATOR = new Creator<RadioButtonModel>() {
        @Override
        public RadioButtonModel createFromParcel(Parcel in) {
            return new RadioButtonModel(in);
        }

        @Override
        public RadioButtonModel[] newArray(int size) {
            return new RadioButtonModel[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flag first because the Parcel constructor reads it first.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Contact);
        dest.writeString(Phone);
        dest.writeString(Creater);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RadioButtonModel{" +
                "isChecked=" + isChecked +
                ", Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Contact='" + Contact + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Creater='" + Creater + '\'' +
                '}';
    }
}
