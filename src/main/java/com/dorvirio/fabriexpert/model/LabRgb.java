/*
 * Carries one colour both as L, a, b doubles and as red, green, blue integers. It can be filled
 * from a spectrum result or from separate Lab and Rgb objects. The constructors that take objects
 * skip any null part and leave those fields at zero. It is Parcelable so it can travel between
 * Android components, and the parcel constructor must read values in the order writeToParcel
 * writes them.
 */
package com.dorvirio.fabriexpert.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.net.core.model.formula.CalcSpectrumResult;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

public class LabRgb implements Parcelable {

    public double L;
    public double a;
    public double b;

    public int red;
    public int green;
    public int blue;
    /**
     * Neither written to nor read from the parcel, so it comes back false after a round trip;
     * toString omits it too.
     */
    public boolean isOutOfRange;

    public LabRgb() {
    }

    public LabRgb(double l, double a, double b) {
        L = l;
        this.a = a;
        this.b = b;
    }

    public LabRgb(double l, double a, double b, int red, int green, int blue) {
        L = l;
        this.a = a;
        this.b = b;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * A null result, or a null lab or rgb inside it, leaves the matching fields at zero; for
     * example, a result holding only rgb gives L, a and b of 0.0.
     */
    public LabRgb(CalcSpectrumResult result) {
        if (result != null) {
            if (result.lab != null) {
                L = result.lab.l;
                a = result.lab.a;
                b = result.lab.b;
            }
            if (result.rgb != null) {
                red = result.rgb.r;
                green = result.rgb.g;
                blue = result.rgb.b;
            }
        }
    }

    public LabRgb(Lab lab, Rgb rgb) {
        if (lab != null) {
            L = lab.l;
            a = lab.a;
            b = lab.b;
        }
        if (rgb != null) {
            red = rgb.r;
            green = rgb.g;
            blue = rgb.b;
        }
    }

    /**
     * Reads three doubles and then three ints, matching writeToParcel exactly; changing the order
     * on one side only would put values into the wrong fields.
     */
    protected LabRgb(Parcel in) {
        L = in.readDouble();
        a = in.readDouble();
        b = in.readDouble();
        red = in.readInt();
        green = in.readInt();
        blue = in.readInt();

    }


    public double getL() {
        return L;
    }

    public void setL(double L) {
        this.L = L;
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

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }


    /**
     * The label reads LabRgbModel rather than the class name, so log searches must use that label.
     */
    @Override
    public String toString() {
        return "LabRgbModel{" +
                "L=" + L +
                ", a=" + a +
                ", b=" + b +
                ", red=" + red +
                ", green=" + green +
                ", blue=" + blue +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(L);
        dest.writeDouble(a);
        dest.writeDouble(b);
        dest.writeInt(red);
        dest.writeInt(green);
        dest.writeInt(blue);
    }

    /**
     * Android uses this to rebuild instances through the protected parcel constructor.
     */
    public static final Creator<LabRgb> CREATOR = new Creator<LabRgb>() {
        @Override
        public LabRgb createFromParcel(Parcel in) {
            return new LabRgb(in);
        }

        @Override
        public LabRgb[] newArray(int size) {
            return new LabRgb[size];
        }
    };
}
