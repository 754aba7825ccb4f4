/*
 * Flat record of one stored colour entry. It holds the colour number, RGB channels as ints, L, a,
 * b, C and H as doubles, illuminant names and dE type as text, a mission id and batch entries. It
 * also holds a float reflectance array and creator, date and device details. It has no
 * constructor, accessors or parceling, so code reads and writes the fields directly.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;

import java.util.List;

public class ProductControllerInfoModel {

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
                ", C=" + C +
                ", H=" + H +
                ", IlluminantNames='" + IlluminantNames + '\'' +
                ", DETypeName='" + DETypeName + '\'' +
                ", DE=" + DE +
                ", MissionId=" + MissionId +
                ", Batchs=" + Batchs +
                ", Reflectivity=" + Reflectivity +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }

    public int Id;
    public String ColorNo;
    /**
     * Keeps RGB as three separate int channels, while ProductControllerRequest carries a single
     * RgbModel.
     */
    public int RGB_R;
    public int RGB_G;
    public int RGB_B;
    public double L;
    public double a;
    public double b;
    public double C;
    public double H;
    public String IlluminantNames;
    public String DETypeName;
    public double DE;
    public int MissionId;
    /**
     * 留机数据
     */
    public List<BatchInfoModel> Batchs;
    /**
     * A float array, unlike the List<Double> Reflectivity of ProductControllerRequest, so values
     * must be converted when moving between the two.
     */
    public float[] Reflectivity;
    public String CreaterName;
    public String CreateDate;
    public String deviceName;

    public String Name;
    public String DyeingFactory;


}
