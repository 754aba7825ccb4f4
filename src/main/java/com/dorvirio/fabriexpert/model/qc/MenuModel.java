/*
 * Holds one menu entry as public fields with matching getters and setters: an id, the Funtion
 * label, icon and image strings, a list of ContentItemModel entries, a version and a creator. It
 * is a Parcelable, so Android can pass it between components. A Parcel is read back strictly in
 * sequence, so writeToParcel and the protected Parcel constructor must handle the same fields in
 * the same order. The nested Content list travels through ContentItemModel's own parcel code.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class MenuModel implements Parcelable
{

    public int Id;
    public String Funtion;
    public String Icon;
    public String Image;
    public List<ContentItemModel> Content;
    public String Version;
    public String Creater;
    public Date CreateDate;

    public int getId()
    {
        return Id;
    }

    public void setId(int id)
    {
        Id = id;
    }

    public String getFuntion()
    {
        return Funtion;
    }

    public void setFuntion(String funtion)
    {
        Funtion = funtion;
    }

    public String getIcon()
    {
        return Icon;
    }

    public void setIcon(String icon)
    {
        Icon = icon;
    }

    public String getImage()
    {
        return Image;
    }

    public void setImage(String image)
    {
        Image = image;
    }

    public List<ContentItemModel> getContent()
    {
        return Content;
    }

    public void setContent(List<ContentItemModel> content)
    {
        Content = content;
    }

    public String getVersion()
    {
        return Version;
    }

    public void setVersion(String version)
    {
        Version = version;
    }

    public String getCreater()
    {
        return Creater;
    }

    public void setCreater(String creater)
    {
        Creater = creater;
    }

    public Date getCreateDate()
    {
        return CreateDate;
    }

    public void setCreateDate(Date createDate)
    {
        CreateDate = createDate;
    }

    @Override
    public String toString()
    {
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
    public int describeContents()
    {
        // Returning 0 tells the framework that the parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    // CreateDate is not part of the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.Id);
        dest.writeString(this.Funtion);
        dest.writeString(this.Icon);
        dest.writeString(this.Image);
        // writeTypedList writes the list size and then each item. A null list is written as a
        // marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.Content);
        dest.writeString(this.Version);
        dest.writeString(this.Creater);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. CreateDate is never written,
     * so a rebuilt MenuModel has CreateDate null.
     */
    protected MenuModel(Parcel in)
    {
        this.Id = in.readInt();
        this.Funtion = in.readString();
        this.Icon = in.readString();
        this.Image = in.readString();
        this.Content = in.createTypedArrayList(ContentItemModel.CREATOR);
        this.Version = in.readString();
        this.Creater = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a MenuModel, and newArray to size arrays when a
     * list of them is unparceled.
     */
    public static final Parcelable.Creator<MenuModel> CREATOR = new Parcelable.Creator<MenuModel>()
    {
        @Override
        public MenuModel createFromParcel(Parcel source)
        {
            return new MenuModel(source);
        }

        @Override
        public MenuModel[] newArray(int size)
        {
            return new MenuModel[size];
        }
    };
}
