/*
 * Holds one color sample: its code, name, L/A/B/C/H values and their sections, RGB components,
 * difference values, page position and spectrum text. It travels between Android components
 * through Parcelable. Equality and hashing use only colors_no, so beans with the same code count
 * as one color in sets and maps whatever their other values. Sorting via compareTo orders by
 * column alone. The Parcel constructor must read fields in writeToParcel's order.
 */
package com.dorvirio.fabriexpert.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ColorsBean implements Parcelable, Comparable<ColorsBean> {
    public boolean isChecked;
    public int index;
    public int position;
    public String colors_no;//颜色编号
    public String colors_name;
    public double colors_l;//L
    public double colors_a;//A
    public double colors_b;//B
    public double colors_c;//C
    public double colors_h;//H

    /**
     * Integer section numbers for lightness, chroma and hue, kept beside the exact values; set
     * only through the full constructor or a Parcel.
     */
    public int colors_lsection;
    public int colors_csection;
    public int colors_hsection;


    public int rgb_r;
    public int rgb_g;
    public int rgb_b;

    public double de;//DE
    public double cmcde;//CMCDE

    /**
     * Text form of the color, kept apart from rgb_r/g/b; neither constructor sets it, so it stays
     * null until setColor or a Parcel supplies it.
     */
    public String color;//颜色RGB值
    public int mSourceFlag;
    public int column;

    ///////页码/////////

    public int page;
    public int row;

    ///////光谱数据/////////
    public String spectrum;

    public ColorsBean() {
    }

    /**
     * Sets only code and RGB; all L/A/B/C/H values, sections, page, row and column stay zero and
     * the other strings null.
     */
    public ColorsBean(String colors_no, int rgb_r, int rgb_g, int rgb_b) {
        this.colors_no = colors_no;
        this.rgb_r = rgb_r;
        this.rgb_g = rgb_g;
        this.rgb_b = rgb_b;
    }

    /**
     * Sets all measured data and page position but leaves isChecked, index, position, de, cmcde,
     * color and mSourceFlag at their defaults.
     */
    public ColorsBean(String colors_no, String colors_name, double colors_l, double colors_a, double colors_b, double colors_c, double colors_h,
                      int rgb_r, int rgb_g, int rgb_b, int colors_lsection, int colors_csection, int colors_hsection, int page, int row, int column, String spectrum) {
        this.colors_no = colors_no;
        this.colors_name = colors_name;
        this.colors_l = colors_l;
        this.colors_a = colors_a;
        this.colors_b = colors_b;
        this.colors_c = colors_c;
        this.colors_h = colors_h;
        this.rgb_r = rgb_r;
        this.rgb_g = rgb_g;
        this.rgb_b = rgb_b;
        this.colors_lsection = colors_lsection;
        this.colors_csection = colors_csection;
        this.colors_hsection = colors_hsection;

        this.page = page;
        this.row = row;
        this.column = column;
        this.spectrum = spectrum;
    }

    /**
     * Reads 24 values in the exact order writeToParcel writes them; isChecked travels as one byte,
     * and any non-zero byte means true.
     */
    protected ColorsBean(Parcel in) {
        position = in.readInt();
        mSourceFlag = in.readInt();
        isChecked = in.readByte() != 0;
        index = in.readInt();
        colors_no = in.readString();
        colors_name = in.readString();
        colors_l = in.readDouble();
        colors_a = in.readDouble();
        colors_b = in.readDouble();
        colors_c = in.readDouble();
        colors_h = in.readDouble();

        rgb_r = in.readInt();
        rgb_g = in.readInt();
        rgb_b = in.readInt();

        colors_lsection = in.readInt();
        colors_csection = in.readInt();
        colors_hsection = in.readInt();

        de = in.readDouble();
        cmcde = in.readDouble();

        page = in.readInt();
        row = in.readInt();
        column = in.readInt();
        color = in.readString();
        spectrum = in.readString();
    }


    public int getRgb_r() {
        return rgb_r;
    }

    public void setRgb_r(int rgb_r) {
        this.rgb_r = rgb_r;
    }

    public int getRgb_g() {
        return rgb_g;
    }

    public void setRgb_g(int rgb_g) {
        this.rgb_g = rgb_g;
    }

    public int getRgb_b() {
        return rgb_b;
    }

    public void setRgb_b(int rgb_b) {
        this.rgb_b = rgb_b;
    }

    public double getDe() {
        return de;
    }

    public void setDe(double de) {
        this.de = de;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }


    @Override
    public int compareTo(ColorsBean o) {
        // Negative when this bean's column is smaller: column 3 against 5 gives -2, so this one
        // sorts first. Equal columns give 0 even when colors_no differs.
        return this.column - o.column;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorsBean)) return false;
        ColorsBean that = (ColorsBean) o;
        // Objects.equals treats two null codes as equal, so all beans without a code match each
        // other.
        return Objects.equals(colors_no, that.colors_no);
    }

    @Override
    public int hashCode() {
        return Objects.hash(colors_no);
    }

    public static final Creator<ColorsBean> CREATOR = new Creator<ColorsBean>() {
        @Override
        public ColorsBean createFromParcel(Parcel in) {
            return new ColorsBean(in);
        }

        @Override
        public ColorsBean[] newArray(int size) {
            return new ColorsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types must mirror the Parcel constructor; a new field has to be added at the
        // same position in both.
        dest.writeInt(position);
        dest.writeInt(mSourceFlag);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(index);
        dest.writeString(colors_no);
        dest.writeString(colors_name);
        dest.writeDouble(colors_l);
        dest.writeDouble(colors_a);
        dest.writeDouble(colors_b);
        dest.writeDouble(colors_c);
        dest.writeDouble(colors_h);

        dest.writeInt(rgb_r);
        dest.writeInt(rgb_g);
        dest.writeInt(rgb_b);

        dest.writeInt(colors_lsection);
        dest.writeInt(colors_csection);
        dest.writeInt(colors_hsection);

        dest.writeDouble(de);
        dest.writeDouble(cmcde);
        dest.writeInt(page);
        dest.writeInt(row);
        dest.writeInt(column);
        dest.writeString(color);
        dest.writeString(spectrum);
    }
}
