/*
 * Body of an upload request. It holds a name, a colour number and No, an RgbModel from the qc
 * package, L, A, B, C and H values, a mission id and a type. It also holds the batch list,
 * reflectance values as boxed doubles and an int Authorized value. Accessors exist for only some
 * fields; Name, No, Type, Reflectivity and Authorized are set directly. Renaming a public field
 * changes the key that any name-based JSON mapper would produce for it.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;

import java.util.List;

/**
 * 构建上传数据请求的网络实体类
 */
public class ProductControllerRequest {

    @Override
    public String toString() {
        return "ProductControllerRequest{" +
                "Name='" + Name + '\'' +
                ", ColorNo='" + ColorNo + '\'' +
                ", No='" + No + '\'' +
                ", Rgb=" + Rgb +
                ", L=" + L +
                ", A=" + A +
                ", B=" + B +
                ", C=" + C +
                ", H=" + H +
                ", MissionId=" + MissionId +
                ", Type=" + Type +
                ", Batchs=" + Batchs +
                ", Reflectivity=" + Reflectivity +
                ", Authorized=" + Authorized +
                '}';
    }

    public String Name;
    public String ColorNo;
    public String No;
    /**
     * Fully qualified because an unqualified RgbModel in this package resolves to the
     * productcontrol RgbModel used by BatchItem, and this field needs the qc one.
     */
    public com.dorvirio.fabriexpert.model.qc.RgbModel Rgb;
    public double L;
    public double A;
    public double B;

    public double C;
    public double H;

    public int MissionId;

    public int Type;

    public List<BatchInfoModel> Batchs;

    /**
     * A list of boxed Double rather than the float array used by ProductControllerInfoModel, so
     * each element is an object reference.
     */
    public List<Double> Reflectivity;
    public int Authorized;


    public String getColorNo() {
        return ColorNo;
    }

    public void setColorNo(String colorNo) {
        ColorNo = colorNo;
    }

    public com.dorvirio.fabriexpert.model.qc.RgbModel getRgb() {
        return Rgb;
    }

    /**
     * Assigns the capitalised field directly, which needs no this. because the parameter name
     * differs only in case.
     */
    public void setRgb(com.dorvirio.fabriexpert.model.qc.RgbModel rgb) {
        Rgb = rgb;
    }

    public double getL() {
        return L;
    }

    public void setL(double l) {
        L = l;
    }

    public double getA() {
        return A;
    }

    public void setA(double a) {
        A = a;
    }

    public double getB() {
        return B;
    }

    public void setB(double b) {
        B = b;
    }

    public double getC() {
        return C;
    }

    public void setC(double c) {
        C = c;
    }

    public double getH() {
        return H;
    }

    public void setH(double h) {
        H = h;
    }

    public int getMissionId() {
        return MissionId;
    }

    public void setMissionId(int missionId) {
        MissionId = missionId;
    }

    public List<BatchInfoModel> getBatchs() {
        return Batchs;
    }

    public void setBatchs(List<BatchInfoModel> batchs) {
        Batchs = batchs;
    }
}
