/*
 * Holds one enterprise's details and passes them between screens as a Parcelable. The Parcel
 * constructor reads the six fields in exactly the order writeToParcel writes them: one int, then
 * five strings.
 */
package com.dorvirio.fabriexpert.model.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An enterprise as GET Enterprise returns it; Code is the code colleagues join it with.
 */
public class EnterpriseModel implements Parcelable {
    public int Id;
    public String Name;
    public String Code;
    public String Corporation;
    public String Phone;
    public String BusinessLicenseNo;

    /**
     * Reads in the order writeToParcel writes.
     */
    protected EnterpriseModel(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        Code = in.readString();
        Corporation = in.readString();
        Phone = in.readString();
        BusinessLicenseNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id first, then Name, Code, Corporation, Phone and BusinessLicenseNo; a null string
        // round-trips as null.
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Code);
        dest.writeString(Corporation);
        dest.writeString(Phone);
        dest.writeString(BusinessLicenseNo);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }

    public static final Creator<EnterpriseModel> CREATOR = new Creator<EnterpriseModel>() {
        @Override
        public EnterpriseModel createFromParcel(Parcel in) {
            return new EnterpriseModel(in);
        }

        @Override
        public EnterpriseModel[] newArray(int size) {
            return new EnterpriseModel[size];
        }
    };

    /**
     * Getters expose Id and Name; the other fields are read directly.
     */
    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
