/*
 * Page of illuminant options from getIlluminant: IlluminantInfoModel items plus the Pagination. It
 * is parcelable, writing the list before the pagination.
 */
package com.dorvirio.fabriexpert.net.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;

import java.util.List;

public class IlluminantResult implements Parcelable {
    public List<IlluminantInfoModel> illuminants;
    public Pagination pagination;

    /**
     * Reads back in the same order writeToParcel writes, using IlluminantInfoModel.CREATOR to
     * build each item.
     */
    protected IlluminantResult(Parcel in) {
        illuminants = in.createTypedArrayList(IlluminantInfoModel.CREATOR);
        pagination = in.readParcelable(Pagination.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null illuminants list is written as absent and comes back as null after unparceling.
        dest.writeTypedList(illuminants);
        dest.writeParcelable(pagination, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IlluminantResult> CREATOR = new Creator<IlluminantResult>() {
        @Override
        public IlluminantResult createFromParcel(Parcel in) {
            return new IlluminantResult(in);
        }

        @Override
        public IlluminantResult[] newArray(int size) {
            return new IlluminantResult[size];
        }
    };

    @Override
    public String toString() {
        return "IlluminantResult{" +
                "illuminants=" + illuminants +
                ", pagination=" + pagination +
                '}';
    }
}
