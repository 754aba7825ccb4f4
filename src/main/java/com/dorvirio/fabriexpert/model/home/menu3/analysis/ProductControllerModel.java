/*
 * Holds one row of an id, a string number, three doubles, a creator name, a creation date and a
 * selection flag, as a Parcelable. writeToParcel and the Parcel constructor share one fixed field
 * order, and CREATOR ties them together for Android. Getters and setters only read and write the
 * public fields.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductControllerModel implements Parcelable {
    /**
     * The flag follows the JavaBeans boolean naming through isChecked and setChecked, and it
     * travels in the parcel as a single byte.
     */
    public boolean isChecked;
    public int Id;
    /**
     * This string is parceled right after Id and before the three doubles.
     */
    public  String No;
    public double L;
    public double a;
    public double b;
    public String CreaterName;
    public String CreateDate;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }


    public double getL() {
        return L;
    }

    public void setL(double l) {
        L = l;
    }

    public double getA() {
        return a;
    }

    public void setA(double a) {
        this.a = a;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    public String getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(String createrName) {
        CreaterName = createrName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte: 1 for true and 0 for false. For example, a checked
        // row writes 1 and reads back true.
        dest.writeByte((byte) (this.isChecked ? 1 : 0));
        dest.writeInt(this.Id);
        dest.writeString(this.No);
        dest.writeDouble(this.L);
        dest.writeDouble(this.a);
        dest.writeDouble(this.b);
        dest.writeString(this.CreaterName);
        dest.writeString(this.CreateDate);
    }

    protected ProductControllerModel(Parcel in) {
        // Any nonzero byte reads as true, so only a 0 gives false.
        this.isChecked = in.readByte() != 0;
        this.Id = in.readInt();
        // These reads must follow the writeToParcel order: a byte, an int, a string, three
        // doubles, then two strings.
        this.No = in.readString();
        this.L = in.readDouble();
        this.a = in.readDouble();
        this.b = in.readDouble();
        this.CreaterName = in.readString();
        this.CreateDate = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to rebuild rows; newArray returns an array of
     * nulls.
     */
    public static final Creator<ProductControllerModel> CREATOR = new Creator<ProductControllerModel>() {
        @Override
        public ProductControllerModel createFromParcel(Parcel source) {
            return new ProductControllerModel(source);
        }

        @Override
        public ProductControllerModel[] newArray(int size) {
            return new ProductControllerModel[size];
        }
    };

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and null values print as null.
        return "ProductControllerModel{" +
                "isChecked=" + isChecked +
                ", Id=" + Id +
                ", L=" + L +
                ", a=" + a +
                ", b=" + b +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }
}
