/*
 * Holds one colour result under a single illuminant. It carries L, A and B; the component
 * differences DL, Da, Db, DC and DH, each with a string form; the total DE and CMC_DE; a grade and
 * a conclusion; and C and H. OptimizationRequest sends a list of these for a mission.
 */
package com.dorvirio.fabriexpert.model.qc;

public class OptimizationInfo
{

    public String Name;
    public int IlluminantId;
    public String IlluminantName;

    public double L;
    public double A;
    public double B;
    /**
     * Each difference has a double and a separate _Str text. Nothing in the class derives one from
     * the other, so a caller must set both.
     */
    public double DL;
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

    @Override
    public String toString()
    {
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
