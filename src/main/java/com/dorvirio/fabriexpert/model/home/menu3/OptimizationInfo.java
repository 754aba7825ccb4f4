/*
 * Holds one result row for a named entry under one illuminant: L, A, B, C and H values, the DL,
 * Da, Db, DC and DH differences, DE, CMC_DE, Grade and Conclusion. toString is its only method.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

public class OptimizationInfo {

    public String Name;
    public int IlluminantId;
    public String IlluminantName;
    public double L;
    public double A;
    public double B;
    public double DL;
    /**
     * Each difference has a double and a separate String form, such as DL and DL_Str. The class
     * never derives one from the other, so the two are set independently.
     */
    public String DL_Str;
    public double Da;
    public String Da_Str;
    public double Db;
    public String Db_Str;
    public double DC;
    public String DC_Str;
    public double DH;
    public String DH_Str;
    public double DE;
    public double CMC_DE;
    public String Grade;
    public String Conclusion;
    public double C;
    public double H;

    /**
     * Prints every field, quoting the String ones, so numbers and their text forms can be compared
     * side by side.
     */
    @Override
    public String toString() {
        return "OptimizationInfo{" +
                "Name='" + Name + '\'' +
                ", IlluminantId=" + IlluminantId +
                ", IlluminantName='" + IlluminantName + '\'' +
                ", L=" + L +
                ", A=" + A +
                ", B=" + B +
                ", DL=" + DL +
                ", DL_Str='" + DL_Str + '\'' +
                ", Da=" + Da +
                ", Da_Str='" + Da_Str + '\'' +
                ", Db=" + Db +
                ", Db_Str='" + Db_Str + '\'' +
                ", DC=" + DC +
                ", DC_Str='" + DC_Str + '\'' +
                ", DH=" + DH +
                ", DH_Str='" + DH_Str + '\'' +
                ", DE=" + DE +
                ", CMC_DE=" + CMC_DE +
                ", Grade='" + Grade + '\'' +
                ", Conclusion='" + Conclusion + '\'' +
                ", C=" + C +
                ", H=" + H +
                '}';
    }
}
