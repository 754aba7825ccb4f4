/*
 * Describes one content item that holds colours or formulas, with a count, an index, a type label
 * and a text field, and parcels all six fields. The four scalars go first. Next comes the
 * ColorModel list, through the typed-list calls with ColorModel.CREATOR. Last comes the
 * FormulaModel list, through the generic writeList and readArrayList pair.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.menu5.FormulaModel;

import java.util.List;

public class ContentItemModel implements Parcelable {
    /**
     * Stored on its own; nothing here derives it from the length of Contents or Formulas.
     */
    public int size;// content里color个数或formula个数
    public int Index;//内容的显示颜色
    public String Type;//Type：颜色还是配方
    public String Content;// 公式或色号或（size）

    public List<ColorModel> Contents;
    public List<FormulaModel> Formulas;

    protected ContentItemModel(Parcel in) {
        size = in.readInt();
        Index = in.readInt();
        Type = in.readString();
        Content = in.readString();
        // Read in the order writeToParcel writes. A null list stays null.
        Contents = in.createTypedArrayList(ColorModel.CREATOR);
        // readArrayList uses FormulaModel's class loader to resolve the class of each element,
        // matching the untyped writeList call in writeToParcel.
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size);
        dest.writeInt(Index);
        dest.writeString(Type);
        dest.writeString(Content);
        // 写入Parcel严格按照解析顺序
        dest.writeTypedList(Contents);
        dest.writeList(Formulas);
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
}
