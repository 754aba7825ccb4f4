/*
 * Tolerance settings made of a name, a difference type as id and name, the allowed and warning
 * differences, illuminant ids and names, and a min and max bound for each difference component.
 * Every value except DEType is a string, so callers must parse numbers themselves.
 */
package com.dorvirio.fabriexpert.model;

public class ParamModel {

    public String Name;
    public int DEType;
    public String DETypeName;
    public String DE;
    public String WarningDE;
    public String IlluminantIds;
    public String IlluminantNames;
    public String DL_Min;
    public String DL_Max;
    public String Da_Min;
    public String Da_Max;
    public String Db_Min;
    public String Db_Max;
    public String DC_Min;
    public String DC_Max;
    public String DH_Min;
    public String DH_Max;
    public String DH_SH_Min;
    public String DH_SH_Max;
    public String DC_CSC_Min;
    public String DC_CSC_Max;
    public String DL_lSL_Min;
    public String DL_lSL_Max;



}
