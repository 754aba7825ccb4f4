/*
 * Holds one content item with a size, an Index, Type and Content strings, a typed list of
 * ColorModel and a generic list of FormulaModel, and moves it through a Parcel. The two lists are
 * parceled by different calls, so each write needs its matching read.
 */
package com.dorvirio.fabriexpert.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.FormulaModel;

import java.util.List;

/**
 * The parcel order is size, Index, Type, Content, Contents, Formulas, and the constructor must
 * read in exactly that order.
 */
public class ContentItemModel implements Parcelable {
    public int size;
    public int Index;
    public String Type;
    public String Content;
    public List<ColorModel> Contents;
    public List<FormulaModel> Formulas;

    protected ContentItemModel(Parcel in) {
        size = in.readInt();
        Index = in.readInt();
        Type = in.readString();
        Content = in.readString();
        Contents = in.createTypedArrayList(ColorModel.CREATOR);
        // readArrayList resolves each element written by writeList, which stores a type tag per
        // value, using the FormulaModel class loader; the raw ArrayList it returns is assigned
        // without a type check on its elements.
        Formulas = in.readArrayList(FormulaModel.class.getClassLoader());
    }

    public static final Creator<ContentItemModel> CREATOR = new Creator<ContentItemModel>() {
        @Override
        public ContentItemModel createFromParcel(Parcel in) {
            return new ContentItemModel(in);
        }

        @Override
        public ContentItemModel[] newArray(int size) {
            return new ContentItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ContentItemModel{" +
                "size=" + size +
                ", Index=" + Index +
                ", Type='" + Type + '\'' +
                ", Content='" + Content + '\'' +
                ", Contents=" + Contents +
                ", Formulas=" + Formulas +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size);
        dest.writeInt(Index);
        dest.writeString(Type);
        dest.writeString(Content);
        // writeTypedList stores no class names, so the reader has to supply ColorModel.CREATOR to
        // rebuild the elements.
        dest.writeTypedList(Contents);
        dest.writeList(Formulas);
    }
}
