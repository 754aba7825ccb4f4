/*
 * Holds one record with a ColorNo string, RGB integers, L, a and b doubles, illuminant and DE type
 * names, a DE value, a mission id, a creator name, a date string and a list of BatchInfoModel. It
 * is a plain holder: every field is public, and each getter or setter reads or assigns its field
 * directly, with no checks or copies. toString prints all fields.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;

import java.util.List;

public class ProductControllerInfoModel {

    /**
     * Field names keep their capitals, so the field Id and the getter getId name the same value;
     * setters whose parameter differs only in case assign without this.
     */
    public int Id;
    public String ColorNo;
    /**
     * RGB_R, RGB_G and RGB_B are plain ints with no range check in this class.
     */
    public int RGB_R;
    public int RGB_G;
    public int RGB_B;
    /**
     * L is uppercase while a and b are lowercase; setA and setB need this because their parameters
     * share the field names.
     */
    public double L;
    public double a;
    public double b;
    public String IlluminantNames;
    public String DETypeName;
    public double DE;
    public int MissionId;
    public String CreaterName;
    /**
     * CreateDate is stored as text and never parsed here, so its format is whatever the source
     * supplied.
     */
    public String CreateDate;
    /**
     * The getter returns and the setter stores this list by reference, so changes through either
     * are seen by every holder.
     */
    public List<BatchInfoModel> Batchs;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getColorNo() {
        return ColorNo;
    }

    public void setColorNo(String colorNo) {
        ColorNo = colorNo;
    }

    public int getRGB_R() {
        return RGB_R;
    }

    public void setRGB_R(int RGB_R) {
        this.RGB_R = RGB_R;
    }

    public int getRGB_G() {
        return RGB_G;
    }

    public void setRGB_G(int RGB_G) {
        this.RGB_G = RGB_G;
    }

    public int getRGB_B() {
        return RGB_B;
    }

    public void setRGB_B(int RGB_B) {
        this.RGB_B = RGB_B;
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

    public String getIlluminantNames() {
        return IlluminantNames;
    }

    public void setIlluminantNames(String illuminantNames) {
        IlluminantNames = illuminantNames;
    }

    public String getDETypeName() {
        return DETypeName;
    }

    public void setDETypeName(String DETypeName) {
        this.DETypeName = DETypeName;
    }

    public double getDE() {
        return DE;
    }

    public void setDE(double DE) {
        this.DE = DE;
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
    public String toString() {
        return "ProductControllerInfoModel{" +
                "Id=" + Id +
                ", ColorNo='" + ColorNo + '\'' +
                ", RGB_R=" + RGB_R +
                ", RGB_G=" + RGB_G +
                ", RGB_B=" + RGB_B +
                ", L=" + L +
                ", a=" + a +
                ", b=" + b +
                ", IlluminantNames='" + IlluminantNames + '\'' +
                ", DETypeName='" + DETypeName + '\'' +
                ", DE=" + DE +
                ", MissionId=" + MissionId +
                ", Batchs=" + Batchs +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }
}
