/*
 * Holds the data for one exported report: title, lab text, language flag, measuring setup, date,
 * CIE Lab line, DE type and a list of ExcelBatch groups. Two static getLabStr overloads build the
 * cieLab text. One takes Lab and Lch objects; the other takes raw numbers with preformatted C and
 * H strings.
 */
package com.dorvirio.fabriexpert.model.beans;

import android.text.TextUtils;

import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;

import java.util.List;

public class ExcelReportModel {
    public String title;
    public String lab;
    /**
     * if true, the report language is Chinese, or that's English.
     */
    public boolean isChinese = true;
    /**
     * These defaults stay until a caller overwrites them; measureDate starts as a full-width dash.
     */
    public String measureEquipment = "Φ8mm %R SCI";
    public String measureDate = "－";
    public String cieLab;
    public int DEType;
    public List<ExcelBatch> data;

    /**
     * cieLab字段的标准(Standard)格式
     * "L:30.00 a:1.00 b:1.00 C:10.00 H:180.00"
     */
    public static String getLabStr(Lab lab, Lch lch) {
        // Returns an empty string when both arguments are null; with only lab present, the text
        // ends in a space after the b value.
        StringBuilder result = new StringBuilder();
        if (lab != null) {
            result.append("L:")
                    .append(lab.l)
                    .append(" ")
                    .append("a:")
                    .append(lab.a)
                    .append(" ")
                    .append("b:")
                    .append(lab.b)
                    .append(" ");
        }

        // The C and H part needs a non-null lch with both values non-zero, so a hue of exactly 0
        // drops the chroma as well.
        if (lch != null && lch.c != 0 && lch.h != 0) {
            result.append("C:")
                    .append(lch.c)
                    .append(" ")
                    .append("H:")
                    .append(lch.h);
        }

        return result.toString();
    }


    /**
     * @param c 可以不传，传null即可
     * @param h 可以不传，传null即可
     */
    public static String getLabStr(double l, double a, double b, String c, String h) {
        StringBuilder result = new StringBuilder();
        result.append("L:")
                .append(l)
                .append(" ")
                .append("a:")
                .append(a)
                .append(" ")
                .append("b:")
                .append(b)
                .append(" ");

        // Only c is tested; h is appended as given. Doubles print through StringBuilder, so l 30,
        // a 1, b 1 and c null give "L:30.0 a:1.0 b:1.0 ".
        if (!TextUtils.isEmpty(c)) {
            result.append("C:")
                    .append(c)
                    .append(" ")
                    .append("H:")
                    .append(h);
        }

        return result.toString();
    }

    @Override
    public String toString() {
        return "ExcelReportModel{" +
                "title='" + title + '\'' +
                ", lab='" + lab + '\'' +
                ", isChinese=" + isChinese +
                ", measureEquipment='" + measureEquipment + '\'' +
                ", measureDate='" + measureDate + '\'' +
                ", cieLab='" + cieLab + '\'' +
                ", data=" + data +
                '}';
    }
}
