/*
 * Holds the full details of one colour standard in plain public fields, without Parcelable
 * support, so it can't be passed through a Parcel. It groups the standard's identity and colour
 * (RGB channels and L, a, b, c, h), the DE settings used in colour matching, the batches and
 * reflectance list, creator details, the tolerance bounds of a parameter configuration, and
 * enterprise, type, instrument and scheme names. Nothing here computes, checks or relates these
 * values; whoever fills the object has to keep them consistent, and toString is the only
 * behaviour.
 */
package com.dorvirio.fabriexpert.model.qc;

import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;

import java.util.List;

public class ProductControllerInfoCursorModel {
    public int Id;                                                  //  标准 id
    public String ColorNo;                                          //  标准名称

    public int RGB_R;                                               //  颜色 R 值
    public int RGB_G;                                               //  颜色 G 值
    public int RGB_B;                                               //  颜色 B 值

    public double L;                                                //  L 值
    public double a;                                                //  a 值
    public double b;                                                //  b 值
    /**
     * c and h are stored next to L, a and b but never derived from them here, so setting a or b
     * leaves c and h unchanged.
     */
    public double c;                                                //  c 值
    public double h;                                                //  h 值

    public String IlluminantNames;                                  //  对色中所选光源名称字符串
    public String DETypeName;                                       //  对色中所所选 DE 算法名称
    public double DE;                                               //  对色中所使用 DE 算法的 DE 值
    /**
     * Has no initializer, so Batchs stays null until assigned, and toString then prints "null"
     * instead of a list.
     */
    public List<BatchInfoModel> Batchs;                             //  回潮批次、湿度、回潮后数据

    /**
     * Also null until assigned; the elements are boxed Double objects, so a single entry can be
     * null as well.
     */
    public List<Double> Reflectivity;                               //  反射率

    public String CreaterName;                                      //  创建人名称
    public String CreateDate;                                       //  创建更新时间

    public String Name;                                             //  对色参数配置名称
    public int DEType;                                              //  对色中所所选 DE 算法类型
    public double WarningDE;                                        //  DE 警告公差值
    /**
     * Each Min/Max pair is a plain double that defaults to 0.0, and nothing in this class requires
     * Min to be at most Max.
     */
    public double DL_Min;
    public double DL_Max;
    public double Da_Min;
    public double Da_Max;
    public double Db_Min;
    public double Db_Max;
    public double DC_Min;
    public double DC_Max;
    public double DH_Min;
    public double DH_Max;
    /**
     * These three pairs declare Max before Min, the opposite of the pairs above, and toString
     * prints them in this same order.
     */
    public double DH_SH_Max;
    public double DH_SH_Min;
    public double DL_lSL_Max;
    public double DL_lSL_Min;
    public double DC_CSC_Max;
    public double DC_CSC_Min;
    public int EnterpriseId;                                        //  企业 id
    /**
     * Type defaults to 0, and no range is checked here.
     */
    public int Type;
    public String deviceName;                                       //  测试仪器或者对色仪器的名称

    public String SchemeName;                                       //  配方名称

    @Override
    public String toString() {
        // Prints SchemeName before deviceName, the opposite of their declared order. The two lists
        // are rendered by their own toString.
        return "ProductControllerInfoCursorModel{" +
                "Id=" + Id +
                ", ColorNo='" + ColorNo + '\'' +
                ", RGB_R=" + RGB_R +
                ", RGB_G=" + RGB_G +
                ", RGB_B=" + RGB_B +
                ", L=" + L +
                ", a=" + a +
                ", b=" + b +
                ", c=" + c +
                ", h=" + h +
                ", IlluminantNames='" + IlluminantNames + '\'' +
                ", DETypeName='" + DETypeName + '\'' +
                ", DE=" + DE +
                ", Batchs=" + Batchs +
                ", Reflectivity=" + Reflectivity +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", Name='" + Name + '\'' +
                ", DEType=" + DEType +
                ", WarningDE=" + WarningDE +
                ", DL_Min=" + DL_Min +
                ", DL_Max=" + DL_Max +
                ", Da_Min=" + Da_Min +
                ", Da_Max=" + Da_Max +
                ", Db_Min=" + Db_Min +
                ", Db_Max=" + Db_Max +
                ", DC_Min=" + DC_Min +
                ", DC_Max=" + DC_Max +
                ", DH_Min=" + DH_Min +
                ", DH_Max=" + DH_Max +
                ", DH_SH_Max=" + DH_SH_Max +
                ", DH_SH_Min=" + DH_SH_Min +
                ", DL_lSL_Max=" + DL_lSL_Max +
                ", DL_lSL_Min=" + DL_lSL_Min +
                ", DC_CSC_Max=" + DC_CSC_Max +
                ", DC_CSC_Min=" + DC_CSC_Min +
                ", EnterpriseId=" + EnterpriseId +
                ", Type=" + Type +
                ", SchemeName='" + SchemeName + '\'' +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }
}
