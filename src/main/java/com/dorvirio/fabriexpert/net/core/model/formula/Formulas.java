/*
 * Carries one formula result as a Parcelable: its products and concentration, Lab, Lch and Rgb
 * values, DeSInfo entries, per-illuminant results, fastness entries and a score. The Parcel
 * constructor must read the sixteen fields in exactly the order writeToParcel writes them, because
 * a Parcel carries no field names. Nested lists are rebuilt through the CREATOR of each element
 * type.
 */
package com.dorvirio.fabriexpert.net.core.model.formula;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.net.core.model.qc.DeSInfo;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

import java.util.List;

public class Formulas implements Parcelable {

    public String key;
    public Group group;
    public Lab lab;
    public Lch lch;
    public Rgb rgb;
    public List<Product> products;
    public float concentration;
    public int mpId;
    public String mpName;
    public List<DeSInfo> deInfos;
    public float mi;
    public float ci;
    /**
     * Holds boxed Doubles rather than a double array, so it goes through writeList and
     * readArrayList instead of the typed-list calls.
     */
    public List<Double> spectrums;
    public List<IlluminantResult> illuminants;
    public List<Fastness> fastnesses;
    public float score;

    protected Formulas(Parcel in) {
        key = in.readString();
        // readParcelable needs each nested type's class loader to find its creator, and it returns
        // null when null was written.
        group = in.readParcelable(Group.class.getClassLoader());
        lab = in.readParcelable(Lab.class.getClassLoader());
        lch = in.readParcelable(Lch.class.getClassLoader());
        rgb = in.readParcelable(Rgb.class.getClassLoader());
        products = in.createTypedArrayList(Product.CREATOR);
        concentration = in.readFloat();
        mpId = in.readInt();
        mpName = in.readString();
        deInfos = in.createTypedArrayList(DeSInfo.CREATOR);
        mi = in.readFloat();
        ci = in.readFloat();
        // Pairs with writeList below, where each element was written with a type tag, so the
        // values come back as Double objects.
        spectrums = in.readArrayList(Double.class.getClassLoader());
        illuminants = in.createTypedArrayList(IlluminantResult.CREATOR);
        fastnesses = in.createTypedArrayList(Fastness.CREATOR);
        score = in.readFloat();
    }

    public static final Creator<Formulas> CREATOR = new Creator<Formulas>() {
        @Override
        public Formulas createFromParcel(Parcel in) {
            return new Formulas(in);
        }

        @Override
        public Formulas[] newArray(int size) {
            return new Formulas[size];
        }
    };

    /**
     * Leaves every field at its Java default: null for lists and references and 0 for numbers, so
     * callers must null-check the lists before iterating.
     */
    public Formulas() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeParcelable(group, flags);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeTypedList(products);
        dest.writeFloat(concentration);
        dest.writeInt(mpId);
        dest.writeString(mpName);
        dest.writeTypedList(deInfos);
        dest.writeFloat(mi);
        dest.writeFloat(ci);
        // If spectrums is null, writeList writes a marker so that readArrayList gives back null.
        dest.writeList(spectrums);
        dest.writeTypedList(illuminants);
        dest.writeTypedList(fastnesses);
        dest.writeFloat(score);
    }

    @Override
    public String toString() {
        return "Formulas{" +
                "key='" + key + '\'' +
                ", group=" + group +
                ", lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", products=" + products +
                ", concentration=" + concentration +
                ", mpId=" + mpId +
                ", mpName='" + mpName + '\'' +
                ", deInfos=" + deInfos +
                ", mi=" + mi +
                ", ci=" + ci +
                ", spectrums=" + spectrums +
                ", illuminants=" + illuminants +
                ", fastnesses=" + fastnesses +
                ", socre=" + score +
                '}';
    }
}
