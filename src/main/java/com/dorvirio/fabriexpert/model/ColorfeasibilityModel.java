/*
 * Summary data holder for a colour feasibility record: ids, names, Lab, RGB and Lch colour,
 * creator details, a read flag, an authorization value and names. Unlike
 * ColorfeasibilityInfoModel, it carries no difference or fastness lists, and toString prints every
 * field.
 */
package com.dorvirio.fabriexpert.model;

import com.dorvirio.fabriexpert.model.qc.RgbModel;
import com.dorvirio.fabriexpert.model.qc.analysis.LchModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;

import java.util.List;

public class ColorfeasibilityModel {

    public int Id;
    public int Type;
    public String Code;
    public String Title;
    public String Name;
    public LabModel Lab;
    public RgbModel RGB;
    public LchModel Lch;
    /**
     * Kept as a raw string and not parsed into a date.
     */
    public String CreateDate;
    public String CreateName;
    public boolean IsRead;
    public String Creater;
    public int Authorized;
    public List<String> ftName;

    @Override
    public String toString() {
        return "ColorfeasibilityModel{" +
                "Id=" + Id +
                ", Type=" + Type +
                ", Code='" + Code + '\'' +
                ", Title='" + Title + '\'' +
                ", Name='" + Name + '\'' +
                ", Lab=" + Lab +
                ", RGB=" + RGB +
                ", Lch=" + Lch +
                ", ftName=" + ftName +
                ", CreateDate='" + CreateDate + '\'' +
                ", CreateName='" + CreateName + '\'' +
                ", IsRead=" + IsRead +
                ", Creater='" + Creater + '\'' +
                ", Authorized=" + Authorized +
                '}';
    }
}
