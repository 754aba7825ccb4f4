/*
 * One page of fabric types from getFabricType: the list plus the Pagination describing the page.
 * It is parcelable so it can be handed between components.
 */
package com.dorvirio.fabriexpert.net.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FabricTypeResult implements Parcelable {
    public List<FabricTypeModel> fabricTypes;
    public Pagination pagination;

    /**
     * Reads the list with FabricTypeModel.CREATOR and then the Pagination with its class's loader,
     * in the same order writeToParcel uses: list first, then pagination.
     */
    protected FabricTypeResult(Parcel in) {
        fabricTypes = in.createTypedArrayList(FabricTypeModel.CREATOR);
        pagination = in.readParcelable(Pagination.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list, and createTypedArrayList then gives null back, so an
        // absent list survives the parcel round trip.
        dest.writeTypedList(fabricTypes);
        dest.writeParcelable(pagination, flags);
    }

    public static final Creator<FabricTypeResult> CREATOR = new Creator<FabricTypeResult>() {
        @Override
        public FabricTypeResult createFromParcel(Parcel in) {
            return new FabricTypeResult(in);
        }

        @Override
        public FabricTypeResult[] newArray(int size) {
            return new FabricTypeResult[size];
        }
    };

    @Override
    public String toString() {
        return "FabricTypeResult{" +
                "FabricTypes=" + fabricTypes +
                ", Pagination=" + pagination +
                '}';
    }

}
