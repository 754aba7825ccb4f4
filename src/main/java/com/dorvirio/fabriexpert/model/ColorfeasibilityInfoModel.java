/*
 * Data holder for one colour feasibility record: ids, names, the colour as Lab, RGB and Lch
 * models, an authorization value, and lists of CMCCON02 differences, names, mps and fts entries.
 * It has no logic besides toString, which prints every field. Its RgbModel comes from the qc
 * package, not the productcontrol package that ComputationModel imports.
 */
package com.dorvirio.fabriexpert.model;

import com.dorvirio.fabriexpert.model.qc.RgbModel;
import com.dorvirio.fabriexpert.model.qc.analysis.LchModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;

import java.util.List;

public class ColorfeasibilityInfoModel {

    public int Id;
    public int Type;
    public String Code;
    public String standardName;
    public String Title;
    public String Name;
    public LabModel Lab;
    public RgbModel RGB;
    public LchModel Lch;
    public int Authorized;
    /**
     * Each entry is a CMCCON02Model, the same parcelable colour-difference record that
     * ComputationModel carries.
     */
    public List<CMCCON02Model> cmccon02s;
    public List<String> ftName;
    public List<String> ftNameEn;
    public List<String> mps;
    public List<FtsModel> fts;

    @Override
    public String toString() {
        return "ColorfeasibilityInfoModel{" +
                "Id=" + Id +
                ", Type=" + Type +
                ", Code='" + Code + '\'' +
                ", standardName='" + standardName + '\'' +
                ", Title='" + Title + '\'' +
                ", Name='" + Name + '\'' +
                ", Lab=" + Lab +
                ", RGB=" + RGB +
                ", Lch=" + Lch +
                ", cmccon02s=" + cmccon02s +
                ", ftName=" + ftName +
                ", ftNameEn=" + ftNameEn +
                ", mps=" + mps +
                ", fts=" + fts +
                ", Authorized=" + Authorized +
                '}';
    }
}
