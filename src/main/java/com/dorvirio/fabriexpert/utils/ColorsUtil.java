/*
 * Finds a dash-separated code for a measured Lab color by placing it among the stored colors,
 * averages several reflectance curves point by point, and parses a comma-separated reflectance
 * string into 31 values. Stored colors come from ColorsBeanDaoHelper.findAll(), and the Lab-to-LHC
 * step is delegated to LabRgbUtil. The spectrum parsers return values divided by 100, so each
 * 31-point result matches what LabRgbUtil.xyz2LabRgb takes.
 */
package com.dorvirio.fabriexpert.utils;

import android.text.TextUtils;

import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.beans.LHC;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColorsUtil {
    /**
     * Returns null for a null model. Otherwise it makes three independent passes over one shared
     * list, one each for hue, lightness and chroma, and each pass fills one part of an "H-L-C"
     * string. The builder is only written after all three passes finish, so any exception, such as
     * a malformed colors_no or an empty part, makes the method return "" rather than a partial
     * code.
     */
    public static String getCustomCode(LabRgbModel rgbModel) {
        if (rgbModel == null) return null;
        StringBuilder customCode = new StringBuilder();
        try {
            LHC lhC = LabRgbUtil.lab2LHC(rgbModel.L, rgbModel.a, rgbModel.b);
            List<ColorsBean> colorsBeans;
            colorsBeans = ColorsBeanDaoHelper.findAll();

            String HText = "";
            String LText = "";
            String CText = "";
            // Ascending hue order lets the first bean whose colors_h exceeds the sample's H mark
            // the bracket above it. If no stored hue is larger, the loop never breaks and HText
            // stays "", which gives a code such as "-12-7".
            Collections.sort(colorsBeans, (o1, o2) -> Double.compare(o1.colors_h, o2.colors_h));
            for (int i = 0; i < colorsBeans.size(); i++) {
                ColorsBean colorsBean = colorsBeans.get(i);
                if (colorsBean.colors_h > lhC.H) {
                    String[] split = colorsBean.colors_no.trim().split("-");
                    // At either end of the sorted list there is no neighbour pair to average, so
                    // the found bean's own first part is used. Otherwise, for a predecessor
                    // "12-5-3" and a found "14-6-4", the result is (12 + 14) / 2 = 13, using
                    // integer division.
                    if (i == 0 || i == colorsBeans.size() - 1) {
                        HText = split[0];
                    } else {
                        ColorsBean colorsBean1 = colorsBeans.get(i - 1);
                        String value = colorsBean1.colors_no.trim();
                        String[] split1 = value.split("-");
                        int avgH = (Integer.parseInt(split1[0]) + Integer.parseInt(split[0])) / 2;
                        HText = String.valueOf(avgH);
                    }
                    break;
                }
            }

            // The same list is sorted again in place, so the order the hue pass relied on is gone
            // from here on, and each pass reads only its own ordering.
            Collections.sort(colorsBeans, (o1, o2) -> Double.compare(o1.colors_l, o2.colors_l));
            for (int i = 0; i < colorsBeans.size(); i++) {
                ColorsBean colorsBean = colorsBeans.get(i);
                if (colorsBean.colors_l > lhC.L) {
                    String[] split = colorsBean.colors_no.trim().split("-");
                    if (i == 0 || i == colorsBeans.size() - 1) {
                        LText = split[1];
                    } else {
                        ColorsBean colorsBean1 = colorsBeans.get(i - 1);
                        String value = colorsBean1.colors_no.trim();
                        String[] split1 = value.split("-");
                        int avgH = (Integer.parseInt(split1[1]) + Integer.parseInt(split[1])) / 2;
                        LText = String.valueOf(avgH);
                    }
                    break;
                }
            }

            Collections.sort(colorsBeans, (o1, o2) -> Double.compare(o1.colors_c, o2.colors_c));
            for (int i = 0; i < colorsBeans.size(); i++) {
                ColorsBean colorsBean = colorsBeans.get(i);
                if (colorsBean.colors_c > lhC.C) {
                    String[] split = colorsBean.colors_no.trim().split("-");
                    if (i == 0 || i == colorsBeans.size() - 1) {
                        // Chroma uses the third dash part, so every colors_no must have at least
                        // three parts.
                        CText = split[2];
                    } else {
                        ColorsBean colorsBean1 = colorsBeans.get(i - 1);
                        String value = colorsBean1.colors_no.trim();
                        String[] split1 = value.split("-");
                        int avgH = (Integer.parseInt(split1[2]) + Integer.parseInt(split[2])) / 2;
                        CText = String.valueOf(avgH);
                    }
                    break;
                }
            }
            // Parts that found no bracket stay empty, but the two dashes are always written.
            customCode.append(HText + "-");
            customCode.append(LText + "-");
            customCode.append(CText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customCode.toString();
    }

    /**
     * Returns null for a null or empty list. A single curve is returned as the same array object,
     * not a copy. Every curve must be at least as long as the first one, because that length sets
     * the column count.
     */
    public static float[] calcAvgValue(List<float[]> reflects) {
        if (reflects == null || reflects.size() == 0) return null;
        if (reflects.size() == 1) return reflects.get(0);
        float[] ret = null;

        int length = reflects.get(0).length;
        List<Float> tempColumnList;
        List<List<Float>> tempReflectList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            tempColumnList = new ArrayList<>();
            tempReflectList.add(tempColumnList);
        }
        for (int i = 0; i < reflects.size(); i++) {
            for (int j = 0; j < length; j++) {
                tempReflectList.get(j).add(reflects.get(i)[j]);
            }
        }

        ret = new float[length];
        for (int i = 0; i < tempReflectList.size(); i++) {
            float avg = 0f;
            for (int j = 0; j < tempReflectList.get(i).size(); j++) {
                // Each reading is divided by the curve count before it is added, so [1, 2] and [3,
                // 4] give [0.5 + 1.5, 1 + 2] = [2, 3].
                avg += tempReflectList.get(i).get(j) / reflects.size();
            }
            ret[i] = avg;
        }
        return ret;
    }

    /**
     * When there are 35 or more values, the first four are skipped and the next 31 are kept.
     * Shorter input is parsed as is, and a short list leaves the unfilled tail at 0.
     */
    public static float[] get31Spectrum(String spectrum) {
        float[] ret = null;
        if (!TextUtils.isEmpty(spectrum)) {
            String[] temp = spectrum.split(",");
            if (temp != null) {
                if (temp.length >= 35) {
                    String[] newTemp = new String[31];
                    System.arraycopy(temp, 4, newTemp, 0, 31);
                    temp = newTemp;
                }
                ret = new float[31];
                for (int i = 0; i < temp.length; i++) {
                    ret[i] = Float.parseFloat(temp[i].trim()) / 100;
                }
            }
        }
        return ret;
    }

    public static float[] get31Spectrum(String spectrum, String model) {
        float[] ret = null;
        if (!TextUtils.isEmpty(spectrum)) {
            String[] temp = spectrum.split(",");
            // With 35 or more values, the window starts at index 4 only when the trimmed model
            // begins with "360", and at index 0 otherwise. For 36 values with model "360-700",
            // indices 4 to 34 are used. Input shorter than 35 must still hold at least 31 entries,
            // because the loop always reads 31.
            if (temp.length >= 35) {
                int position = 0;
                if (!TextUtils.isEmpty(model) && !(model = model.trim()).startsWith("400")
                        && model.startsWith("360")) {
                    position = 4;
                }
                String[] newTemp = new String[31];
                System.arraycopy(temp, position, newTemp, 0, 31);
                temp = newTemp;
            }
            ret = new float[31];
            for (int i = 0; i < 31; i++) {
                ret[i] = Float.parseFloat(temp[i].trim()) / 100;
            }
        }
        return ret;
    }
}
