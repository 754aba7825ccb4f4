/*
 * Writes nothing into a Parcel and reads nothing back, so every parcelled Product comes back as an
 * empty instance. CREATOR is still needed so that a typed Parcelable list of products can be
 * rebuilt.
 */
package com.dorvirio.fabriexpert.net.core.model.formula;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product of a formula. No caller reads its fields, so none are kept; it exists so Formulas
 * can parcel its products list.
 */
public class Product implements Parcelable {

    protected Product(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
