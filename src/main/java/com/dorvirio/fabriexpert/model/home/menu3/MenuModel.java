/*
 * Holds one menu entry with its id, display strings, creator info and a list of ContentItemModel
 * children, and lets Android pass it between components as a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, because Parcel data carries no field names. The
 * CREATOR field is what the platform calls to rebuild an instance. Getters and setters only read
 * and assign the public fields, so callers may also use the fields directly.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class MenuModel implements Parcelable {

    public int Id;
    public String Funtion;
    public String Icon;
    public String Image;
    public String Version;
    public String Creater;
    public Date CreateDate;
    public List<ContentItemModel> Content;

    /**
     * The only constructor. It reads Id, Funtion, Icon, Image, Content, Version and Creater in
     * that exact sequence; any mismatch with writeToParcel makes each later read pick up the wrong
     * bytes.
     */
    protected MenuModel(Parcel in) {
        Id = in.readInt();
        Funtion = in.readString();
        Icon = in.readString();
        Image = in.readString();
        // Content sits between Image and Version in the stream. A null list written by
        // writeTypedList comes back here as null rather than as an empty list.
        Content = in.createTypedArrayList(ContentItemModel.CREATOR);
        Version = in.readString();
        Creater = in.readString();
    }

    /**
     * Parcelable requires this public static field. newArray returns an array of the given size
     * that holds only nulls.
     */
    public static final Creator<MenuModel> CREATOR = new Creator<MenuModel>() {
        @Override
        public MenuModel createFromParcel(Parcel in) {
            return new MenuModel(in);
        }

        @Override
        public MenuModel[] newArray(int size) {
            return new MenuModel[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getFuntion() {
        return Funtion;
    }

    public void setFuntion(String Funtion) {
        this.Funtion = Funtion;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public List<ContentItemModel> getContent() {
        return Content;
    }

    public void setContent(List<ContentItemModel> content) {
        Content = content;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getCreater() {
        return Creater;
    }

    public void setCreater(String Creater) {
        this.Creater = Creater;
    }

    public Date getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(Date CreateDate) {
        this.CreateDate = CreateDate;
    }

    @Override
    public String toString() {
        return "MenuModel{" +
                "Id=" + Id +
                ", Funtion='" + Funtion + '\'' +
                ", Icon='" + Icon + '\'' +
                ", Image='" + Image + '\'' +
                ", Content=" + Content +
                ", Version='" + Version + '\'' +
                ", Creater='" + Creater + '\'' +
                ", CreateDate=" + CreateDate +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Funtion);
        dest.writeString(Icon);
        dest.writeString(Image);
        // writeTypedList calls each ContentItemModel's own writeToParcel in list order, after
        // writing the list length.
        dest.writeTypedList(Content);
        dest.writeString(Version);
        dest.writeString(Creater);
    }
}
