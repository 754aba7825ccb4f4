/*
 * Carries a color number, an RgbModel, L, A, B, C and H doubles, a mission id, a list of
 * BatchInfoModel and a No string, all as public fields. Every field except No has a direct getter
 * and setter. toString prints every field, with No second.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;

import java.util.List;

public class ProductControllerRequest {

    public String ColorNo;
    /**
     * This RgbModel is com.dorvirio.fabriexpert.model.home.menu3.RgbModel, a different class from
     * the qc.productcontrol RgbModel that BatchItem and ProductControlModel hold.
     */
    public com.dorvirio.fabriexpert.model.home.menu3.RgbModel Rgb;
    public double L;
    public double A;
    public double B;
    public double C;
    public double H;
    public int MissionId;
    public List<BatchInfoModel> Batchs;
    /**
     * No has no getter or setter, so it is read and written only as a public field.
     */
    public String No;


    public String getColorNo() {
        return ColorNo;
    }

    public void setColorNo(String colorNo) {
        ColorNo = colorNo;
    }

    public com.dorvirio.fabriexpert.model.home.menu3.RgbModel getRgb() {
        return Rgb;
    }

    public void setRgb(com.dorvirio.fabriexpert.model.home.menu3.RgbModel rgb) {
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

    /**
     * Returns the stored list itself, so callers share it with this request.
     */
    public List<BatchInfoModel> getBatchs() {
        return Batchs;
    }

    public void setBatchs(List<BatchInfoModel> batchs) {
        Batchs = batchs;
    }


    @Override
    public String toString() {
        return "ProductControllerRequest{" +
                "ColorNo='" + ColorNo + '\'' +
                ", No='" + No + '\'' +
                ", Rgb=" + Rgb +
                ", L=" + L +
                ", A=" + A +
                ", B=" + B +
                ", C=" + C +
                ", H=" + H +
                ", MissionId=" + MissionId +
                ", Batchs=" + Batchs +
                '}';
    }
}
