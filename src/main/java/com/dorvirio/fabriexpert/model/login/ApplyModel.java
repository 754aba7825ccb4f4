/*
 * Holds one enterprise application and carries it between screens as a Parcelable. writeToParcel
 * writes the twelve fields in declaration order and the Parcel constructor reads them back in that
 * same order, so adding or moving a field means changing both together.
 */
package com.dorvirio.fabriexpert.model.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One application to create ("1") or join ("2") an enterprise, as Type says. Status 0 is pending,
 * 1 accepted and 2 refused or ignored.
 */
public class ApplyModel implements Parcelable {
    public int Id;
    public String Type;
    public int Status;
    public int EnterpriseId;
    public String EnterpriseName;
    public String Corporation;
    public String Phone;
    public String Email;
    public String BusinessLicenseNo;
    public String Url;
    public String Remark;
    public String UserName;

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ApplyModel(Parcel in) {
        // Three ints (Id, Status, EnterpriseId) sit between the strings; reading one of them as a
        // string would shift every later field.
        Id = in.readInt();
        Type = in.readString();
        Status = in.readInt();
        EnterpriseId = in.readInt();
        EnterpriseName = in.readString();
        Corporation = in.readString();
        Phone = in.readString();
        Email = in.readString();
        BusinessLicenseNo = in.readString();
        Url = in.readString();
        Remark = in.readString();
        UserName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and reads back as null, so optional fields such as
        // Remark survive the round trip.
        dest.writeInt(Id);
        dest.writeString(Type);
        dest.writeInt(Status);
        dest.writeInt(EnterpriseId);
        dest.writeString(EnterpriseName);
        dest.writeString(Corporation);
        dest.writeString(Phone);
        dest.writeString(Email);
        dest.writeString(BusinessLicenseNo);
        dest.writeString(Url);
        dest.writeString(Remark);
        dest.writeString(UserName);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }

    public static final Creator<ApplyModel> CREATOR = new Creator<ApplyModel>() {
        @Override
        public ApplyModel createFromParcel(Parcel in) {
            return new ApplyModel(in);
        }

        @Override
        public ApplyModel[] newArray(int size) {
            // Array entries start as null for the framework to fill.
            return new ApplyModel[size];
        }
    };
}
