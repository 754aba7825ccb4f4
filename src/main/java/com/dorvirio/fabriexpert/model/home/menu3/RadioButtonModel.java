/*
 * Holds one selectable entry (an id, name, contact and phone, plus a checked flag) and lets it
 * pass between Android components as a Parcel. writeToParcel and the Parcel constructor handle the
 * same five fields in the same order. CREATOR is what the platform calls to rebuild an instance
 * from that stream.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioButtonModel implements Parcelable {

    /**
     * Id : 0
     * Name : string
     * Contact : string
     * Phone : string
     */

    public int Id;
    public String Name;
    public String Contact;
    public String Phone;
    /**
     * Selection state kept beside the record data; unlike the other fields it has no entry in the
     * field list above, yet it is still carried through the parcel as one byte.
     */
    public boolean isChecked;

    /**
     * Sets only the checked flag, id and name; Contact and Phone stay null until their setters are
     * called.
     */
    public RadioButtonModel(boolean checked, int id, String name) {
        this.isChecked = checked;
        this.Id = id;
        this.Name = name;
    }

    public RadioButtonModel() {
    }

    @Override
    public String toString() {
        return "DyeingFactoryModel{" +
                "id=" + Id +
                ", Name='" + Name + '\'' +
                ", Contact='" + Contact + '\'' +
                ", Phone='" + Phone + '\'' +
                '}';
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.Contact);
        dest.writeString(this.Phone);
        // The flag goes out as a byte, 1 for true and 0 for false; the reader turns any non-zero
        // byte back into true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: one int, three strings, then
     * a byte. Reordering either side without the other shifts every later value into the wrong
     * field.
     */
    protected RadioButtonModel(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.Contact = in.readString();
        this.Phone = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<RadioButtonModel> CREATOR = new Creator<RadioButtonModel>() {
        @Override
        public RadioButtonModel createFromParcel(Parcel source) {
            return new RadioButtonModel(source);
        }

        @Override
        public RadioButtonModel[] newArray(int size) {
            return new RadioButtonModel[size];
        }
    };
}
