/*
 * Parcelable colour card holding an identifier, Lab and RGB values, a light source, a checked flag
 * and an optional spectrum array. Instances come from the empty constructor, from Lab and Rgb
 * objects, from a spectrum calculation result, or from a ColorsBean through bean2bean. They pass
 * between components through the Parcel constructor and writeToParcel, which must share one field
 * order.
 */
package com.dorvirio.fabriexpert.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.net.core.model.formula.CalcSpectrumResult;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

public class ColorCardBean implements Parcelable {

    public String no; //色卡编号
    public double l, a, b;//lab值
    public int red, green, blue;//RGB值
    public String lightSource; //光源
    public boolean isChecked;

    public double[] spectrums;

    /**
     * Reads isChecked first, then no and lightSource, then the doubles, the ints and the spectrum,
     * matching writeToParcel exactly. Any nonzero byte comes back as true for isChecked.
     */
    protected ColorCardBean(Parcel in) {
        isChecked = in.readByte() != 0;
        no = in.readString();
        lightSource = in.readString();
        l = in.readDouble();
        a = in.readDouble();
        b = in.readDouble();
        red = in.readInt();
        green = in.readInt();
        blue = in.readInt();
        spectrums = in.createDoubleArray();
    }

    public static final Creator<ColorCardBean> CREATOR = new Creator<ColorCardBean>() {
        @Override
        public ColorCardBean createFromParcel(Parcel in) {
            return new ColorCardBean(in);
        }

        @Override
        public ColorCardBean[] newArray(int size) {
            return new ColorCardBean[size];
        }
    };

    public ColorCardBean() {

    }

    /**
     * Copies whichever of lab and rgb is non-null. A null argument leaves its fields at 0, and no,
     * lightSource and spectrums stay null.
     */
    public ColorCardBean(Lab lab, Rgb rgb) {
        super();
        if (lab != null) {
            this.l = lab.l;
            this.a = lab.a;
            this.b = lab.b;
        }
        if (rgb != null) {
            this.red = rgb.r;
            this.green = rgb.g;
            this.blue = rgb.b;
        }
    }

    /**
     * A null result, or a null lab or rgb inside it, leaves the matching fields at 0 instead of
     * failing.
     */
    public ColorCardBean(CalcSpectrumResult result) {
        super();
        if (result != null) {
            if (result.lab != null) {
                this.l = result.lab.l;
                this.a = result.lab.a;
                this.b = result.lab.b;
            }
            if (result.rgb != null) {
                this.red = result.rgb.r;
                this.green = result.rgb.g;
                this.blue = result.rgb.b;
            }
        }
    }


    /**
     * A null bean gives an empty card rather than null. The spectrum string is split on commas, so
     * "1.5,2,3" becomes {1.5, 2.0, 3.0}, and a non-numeric entry makes parseDouble throw
     * NumberFormatException.
     */
    public static ColorCardBean bean2bean(ColorsBean bean, String name) {
        ColorCardBean colorCardBean = new ColorCardBean();
        if (bean == null) {
            return colorCardBean;
        }
        if (bean.spectrum != null && bean.spectrum.length() > 0) {
            String[] spectrum = bean.spectrum.split(",");
            double[] calc = new double[spectrum.length];
            // 转化成浮点类型
            for (int i = 0; i < spectrum.length; i++) {
                calc[i] = Double.parseDouble(spectrum[i]);
            }
            colorCardBean.spectrums = calc;
        }
        colorCardBean.no = bean.colors_no;
        colorCardBean.l = bean.colors_l;
        colorCardBean.a = bean.colors_a;
        colorCardBean.b = bean.colors_b;
        colorCardBean.lightSource = name;
        colorCardBean.red = bean.red;
        colorCardBean.green = bean.green;
        colorCardBean.blue = bean.blue;
        return colorCardBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(no);
        dest.writeString(lightSource);
        dest.writeDouble(l);
        dest.writeDouble(a);
        dest.writeDouble(b);
        dest.writeInt(red);
        dest.writeInt(green);
        dest.writeInt(blue);
        dest.writeDoubleArray(spectrums);
    }
}
