/*
 * Holds an mpId and mpName, LabModel, LhcModel and RgbModel values, and the same eight double
 * fields named in CMCCON02Model. It is not Parcelable, so a ComputationModel passed through a
 * Parcel loses its mps list.
 */
package com.dorvirio.fabriexpert.model.device;

import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LhcModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;

public class MpModel {

    public int mpId;
    public String mpName;
    public LabModel lab;
    public LhcModel lch;
    public RgbModel rgb;
    public double dE;
    public double dL;
    public double da;
    public double db;
    public double dH;
    public double dC;
    public double cmc21dE;
    public double cmc11dE;

    /**
     * Nested lab, lch and rgb print through their own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "MpModel{" +
                "mpId=" + mpId +
                ", mpName='" + mpName + '\'' +
                ", lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", dE=" + dE +
                ", dL=" + dL +
                ", da=" + da +
                ", db=" + db +
                ", dH=" + dH +
                ", dC=" + dC +
                ", cmc21dE=" + cmc21dE +
                ", cmc11dE=" + cmc11dE +
                '}';
    }
}
