/*
 * Selectable list entry with a position, id, name and checked flag, made Parcelable to pass
 * between Android components. The two static factories build the same fixed two-item access list
 * with positions 1 and 2; id stays 0 in both items.
 */
package com.dorvirio.fabriexpert.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListItemBean implements Parcelable {
    public int position;
    public int id;
    public String name;
    public boolean isChecked;


    public static List<ListItemBean> getAuthList() {
        List<ListItemBean> itemBeen = new ArrayList<>();
        itemBeen.add(new ListItemBean("企业内所有人", 1, false));
        itemBeen.add(new ListItemBean("仅自己可见", 2, false));
        return itemBeen;
    }
    /**
     * Checks the item whose position equals level; any other level, such as 0 or 3, leaves both
     * items unchecked.
     */
    public static List<ListItemBean> getAuthList(int level) {
        List<ListItemBean> itemBeen = new ArrayList<>();
        itemBeen.add(new ListItemBean("企业内所有人", 1, level == 1));
        itemBeen.add(new ListItemBean("仅自己可见", 2, level == 2));
        return itemBeen;
    }

    public ListItemBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public ListItemBean(int id, String name, boolean isChecked) {
        this.id = id;
        this.name = name;
        this.isChecked = isChecked;
    }

    /**
     * Sets position rather than id, so id stays 0.
     */
    public ListItemBean(String name, int position, boolean isChecked) {
        this.name = name;
        this.position = position;
        this.isChecked = isChecked;
    }

    /**
     * Field order must match writeToParcel. isChecked travels as a byte, 1 for true and 0 for
     * false, and any non-zero byte reads back as true.
     */
    protected ListItemBean(Parcel in) {
        position = in.readInt();
        id = in.readInt();
        name = in.readString();
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListItemBean> CREATOR = new Creator<ListItemBean>() {
        @Override
        public ListItemBean createFromParcel(Parcel in) {
            return new ListItemBean(in);
        }

        @Override
        public ListItemBean[] newArray(int size) {
            return new ListItemBean[size];
        }
    };

}
