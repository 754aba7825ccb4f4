/*
 * Public-field holder grouping one colour target: identifying names and numbers, dyeing factory
 * and contact, a DE type with its DE value and warning DE, illuminant ids and names, RGB and
 * L/A/B/C/H values, min/max bounds, reflectivity values and batch entries.
 */
package com.dorvirio.fabriexpert.model.qc;

import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;

import java.util.List;

public class ProductControllerCursorRequest {
    public int EnterpriseId;
    public String SchemeName;
    public String Name;
    public String No;
    public String ColorNo;
    public String DyeingFactory;
    public int DyeingFactoryId;
    public String Contact;
    public int DEType;
    //存入名称 和描述
    public String DETypeName;
    public double DE;
    /**
     * Illuminant ids and names are each held in one String, not a list.
     */
    public String IlluminantIds;
    public String IlluminantNames;
    public int Authorized;
    public RgbModel Rgb;
    public double L;
    public double A;
    public double B;
    public double C;
    public double H;
    /**
     * Bounds come in Min/Max pairs, one pair each for b, a, L, C and H.
     */
    public double Db_Min;
    public double Db_Max;
    public double Da_Min;
    public double Da_Max;
    public double DL_Min;
    public double DL_Max;
    public double DC_Min;
    public double DC_Max;
    public double DH_Min;
    public double DH_Max;
    public int Type;
    public List<Double> Reflectivity;
    public List<BatchInfoModel> Batchs;
    /**
     * * 警告DE
     */
    public double WarningDE;


}
