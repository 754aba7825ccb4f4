/*
 * Holds one colour record: colors_no and name, L a b C h values, RGB components, de and cmcde,
 * page, row and column placement, and a spectrum string, plus the UI fields position, mSourceFlag,
 * isChecked and index. It implements Parcelable for passing between Android components,
 * Serializable for Java serialization and Comparable for ordering by column. equals and hashCode
 * use only colors_no, so two records with the same number count as equal even when their colour
 * values differ. This governs HashSet membership, HashMap keys and List.contains or remove.
 */
package com.dorvirio.fabriexpert.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.LabRgb;

import java.io.Serializable;
import java.util.Objects;

public class ColorsBean implements Parcelable, Comparable<ColorsBean>, Serializable {

    /**
     * Fixed at 0, so serialization uses this ID instead of one computed from the class shape, and
     * streams written before a field change still match it.
     */
    private static final long serialVersionUID = 0L;

    /**
     * No data constructor sets position, mSourceFlag or isChecked; only the Parcel constructor and
     * direct assignment fill them.
     */
    public int position;
    public int mSourceFlag;
    public boolean isChecked;
    public String index;


    //nullable
    private Long id;
    /**
     * 色号
     */
    public String colors_no;

    /**
     * 品名，如果为null，则显示colors_no
     */
    public String name;

    /**
     * L，如deLab.L
     */
    public double colors_l;

    /**
     * a，如deLab.a
     */
    public double colors_a;

    /**
     * b，如deLab.b
     */
    public double colors_b;
    // L,a,b为必填字段

    public double colors_c;
    public double colors_h;

    /**
     * 颜色
     */
    public int red;
    public int green;
    public int blue;

    /**
     * 色差
     */
    public double de;
    /**
     * de and cmcde are set only by the id constructor, the Parcel constructor and the setters.
     */
    public double cmcde;

    /**
     * 页码，从1开始
     */
    public int page;

    /**
     * 行，从1开始
     */
    public int row;

    /**
     * 列，从1开始
     */
    public int column;


    public String spectrum;

    public ColorsBean() {
    }

    /**
     * Sets only colors_no and index; since equals uses colors_no, this bean equals any full record
     * with the same number.
     */
    public ColorsBean(String colors_no, String index) {
        this.colors_no = colors_no;
        this.index = index;
    }

    public ColorsBean(String colors_no, int red, int green, int blue) {
        this.colors_no = colors_no;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * RGB arrives as doubles, and the int cast truncates toward zero: 127.9 becomes 127 and -0.5
     * becomes 0.
     */
    public ColorsBean(double l, double a, double b, double red, double green, double blue) {
        this.colors_l = l;
        this.colors_a = a;
        this.colors_b = b;
        this.red = (int) red;
        this.green = (int) green;
        this.blue = (int) blue;
    }

    /**
     * A null labRgb yields a bean with zero colour values and a null colors_no, instead of an
     * exception.
     */
    public ColorsBean(LabRgb labRgb) {
        if (labRgb != null) {
            this.colors_l = labRgb.L;
            this.colors_a = labRgb.a;
            this.colors_b = labRgb.b;
            this.red = labRgb.red;
            this.green = labRgb.green;
            this.blue = labRgb.blue;
        }
    }

    /**
     * Copies the number, name, Lab and LCh values, RGB, placement and spectrum; id, de, cmcde and
     * the UI fields keep their defaults.
     */
    public ColorsBean(String colors_no, String name, double colors_l, double colors_a, double colors_b, double colors_c
            , double colors_h, int red, int green, int blue, int sourceFlag, int flag, int type, int page, int row, int column, String spectrum) {
        this.colors_no = colors_no;
        this.name = name;
        this.colors_l = colors_l;
        this.colors_a = colors_a;
        this.colors_b = colors_b;
        this.colors_c = colors_c;
        this.colors_h = colors_h;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.page = page;
        this.row = row;
        this.column = column;
        this.spectrum = spectrum;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; any added or moved field must
     * change both methods at the same position, or later reads take the wrong bytes.
     */
    protected ColorsBean(Parcel in) {
        position = in.readInt();
        mSourceFlag = in.readInt();
        isChecked = in.readByte() != 0;
        index = in.readString();
        // A marker byte tells whether a long follows: 0 restores a null id, and any other value
        // reads the stored long.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        colors_no = in.readString();
        name = in.readString();
        colors_l = in.readDouble();
        colors_a = in.readDouble();
        colors_b = in.readDouble();
        colors_c = in.readDouble();
        colors_h = in.readDouble();
        red = in.readInt();
        green = in.readInt();
        blue = in.readInt();
        de = in.readDouble();
        cmcde = in.readDouble();
        page = in.readInt();
        row = in.readInt();
        column = in.readInt();
        spectrum = in.readString();
    }

    /**
     * The only public constructor that sets id and both difference values; fabrotexNo is stored as
     * colors_no.
     */
    public ColorsBean(Long id, String fabrotexNo, String name, double l, double a, double b, double c,
                      double h, int red, int green, int blue, double de, double cmcde, int page, int row, int column, String spectrum) {
        this.id = id;
        this.colors_no = fabrotexNo;
        this.name = name;
        this.colors_l = l;
        this.colors_a = a;
        this.colors_b = b;
        this.colors_c = c;
        this.colors_h = h;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.de = de;
        this.cmcde = cmcde;
        this.page = page;
        this.row = row;
        this.column = column;
        this.spectrum = spectrum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(mSourceFlag);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(index);
        // Writing 0 for a null id, or 1 followed by the long, avoids unboxing null into writeLong,
        // which would throw a NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(colors_no);
        dest.writeString(name);
        dest.writeDouble(colors_l);
        dest.writeDouble(colors_a);
        dest.writeDouble(colors_b);
        dest.writeDouble(colors_c);
        dest.writeDouble(colors_h);
        dest.writeInt(red);
        dest.writeInt(green);
        dest.writeInt(blue);
        dest.writeDouble(de);
        dest.writeDouble(cmcde);
        dest.writeInt(page);
        dest.writeInt(row);
        dest.writeInt(column);
        dest.writeString(spectrum);
    }

    @Override
    public int compareTo(ColorsBean o) {
        // Compares only column: column 2 against 5 gives -3, so column 2 sorts first. Equal
        // columns on different pages or rows give 0 and keep their order in a stable sort such as
        // Collections.sort.
        return this.column - o.column;
    }

    /**
     * Android finds this static CREATOR by name to rebuild beans from a Parcel and to make typed
     * arrays.
     */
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
        // 0 means no field is a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false without a separate
        // check.
        if (!(o instanceof ColorsBean)) {
            return false;
        }
        ColorsBean colorsBean = (ColorsBean) o;
        // Objects.equals treats two null numbers as equal, so all beans without a colors_no equal
        // each other.
        return Objects.equals(getColors_no(), colorsBean.getColors_no());
    }

    @Override
    public int hashCode() {
        // Hashes only colors_no to match equals; changing colors_no while the bean sits in a
        // HashSet or serves as a HashMap key leaves it in the wrong bucket.
        return Objects.hash(getColors_no());
    }

    /**
     * Null unless set by setId, the id constructor, or a Parcel that carried one.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getColors_no() {
        return this.colors_no;
    }

    public void setColors_no(String colors_no) {
        this.colors_no = colors_no;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getColors_l() {
        return this.colors_l;
    }

    public void setColors_l(double colors_l) {
        this.colors_l = colors_l;
    }

    public double getColors_a() {
        return this.colors_a;
    }

    public void setColors_a(double colors_a) {
        this.colors_a = colors_a;
    }

    public double getColors_b() {
        return this.colors_b;
    }

    public void setColors_b(double colors_b) {
        this.colors_b = colors_b;
    }

    public double getColors_c() {
        return this.colors_c;
    }

    public void setColors_c(double colors_c) {
        this.colors_c = colors_c;
    }

    public double getColors_h() {
        return this.colors_h;
    }

    public void setColors_h(double colors_h) {
        this.colors_h = colors_h;
    }

    public int getRed() {
        return this.red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return this.green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return this.blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public double getDe() {
        return this.de;
    }

    public void setDe(double de) {
        this.de = de;
    }

    public double getCmcde() {
        return this.cmcde;
    }

    public void setCmcde(double cmcde) {
        this.cmcde = cmcde;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRow() {
        return this.row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return this.column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public String getSpectrum() {
        return this.spectrum;
    }

    public void setSpectrum(String spectrum) {
        this.spectrum = spectrum;
    }

    @Override
    public String toString() {
        // Prints every field, including the private id and the UI fields.
        return "ColorsBean{" +
                "position=" + position +
                ", mSourceFlag=" + mSourceFlag +
                ", isChecked=" + isChecked +
                ", index=" + index +
                ", id=" + id +
                ", colors_no='" + colors_no + '\'' +
                ", name='" + name + '\'' +
                ", colors_l=" + colors_l +
                ", colors_a=" + colors_a +
                ", colors_b=" + colors_b +
                ", colors_c=" + colors_c +
                ", colors_h=" + colors_h +
                ", red=" + red +
                ", green=" + green +
                ", blue=" + blue +
                ", de=" + de +
                ", cmcde=" + cmcde +
                ", page=" + page +
                ", row=" + row +
                ", column=" + column +
                ", spectrum='" + spectrum + '\'' +
                '}';
    }
}
