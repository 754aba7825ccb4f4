/*
 * One page of fastness standards from getFastnessStandard together with its Pagination. It is
 * parcelable, writing the list before the pagination.
 */
package com.dorvirio.fabriexpert.net.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FastnessStandardResult implements Parcelable {
    public List<FastnessStandardBean> fastnessStandards;
    public Pagination pagination;

    /**
     * Reads the list with FastnessStandardBean.CREATOR and then the Pagination, in the order
     * writeToParcel writes them.
     */
    protected FastnessStandardResult(Parcel in) {
        fastnessStandards = in.createTypedArrayList(FastnessStandardBean.CREATOR);
        pagination = in.readParcelable(Pagination.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as absent and read back as null, so callers must handle a null
        // fastnessStandards after unparceling.
        dest.writeTypedList(fastnessStandards);
        dest.writeParcelable(pagination, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FastnessStandardResult> CREATOR = new Creator<FastnessStandardResult>() {
        @Override
        public FastnessStandardResult createFromParcel(Parcel in) {
            return new FastnessStandardResult(in);
        }

        @Override
        public FastnessStandardResult[] newArray(int size) {
            return new FastnessStandardResult[size];
        }
    };

    @Override
    public String toString() {
        return "FastnessStandardResult{" +
                "fastnessStandards=" + fastnessStandards +
                ", pagination=" + pagination +
                '}';
    }
}
