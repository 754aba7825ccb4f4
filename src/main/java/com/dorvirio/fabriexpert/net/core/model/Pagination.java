/*
 * Carries four integer paging counters and lets them cross Android component boundaries as a
 * Parcelable, so writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.dorvirio.fabriexpert.net.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Pagination implements Parcelable {
    public int pageSize, pageIndex, totalCount, totalPage;

    /**
     * Reads in the order writeToParcel wrote: pageSize, pageIndex, totalCount, totalPage. All four
     * are ints, so swapping two reads would not fail but would silently exchange their values.
     */
    protected Pagination(Parcel in) {
        pageSize = in.readInt();
        pageIndex = in.readInt();
        totalCount = in.readInt();
        totalPage = in.readInt();
    }

    /**
     * Parcel readers use this to rebuild instances or to size typed arrays.
     */
    public static final Creator<Pagination> CREATOR = new Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel in) {
            return new Pagination(in);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageSize);
        dest.writeInt(pageIndex);
        dest.writeInt(totalCount);
        dest.writeInt(totalPage);
    }

    @Override
    public String toString() {
        return "Pagination{" +
                "PageSize=" + pageSize +
                ", PageIndex=" + pageIndex +
                ", TotalCount=" + totalCount +
                ", TotalPage=" + totalPage +
                '}';
    }
}
