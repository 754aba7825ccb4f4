/*
 * Holds one point's colour in Lab, LCh and RGB form, together with its differences. These are dL,
 * da, db, dC and dH, plus three totals: dE and the two CMC variants. Values are stored as given,
 * since nothing here computes them.
 */
package com.dorvirio.fabriexpert.model;

import com.dorvirio.fabriexpert.model.qc.analysis.LchModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.LabModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;

public class MpModel {

    public int mpId;
    public LabModel lab;
    public LchModel lch;
    public RgbModel rgb;
    public double dL;
    public double da;
    public double db;
    public double dC;
    public double dH;
    public double dE;
    public double cmc21dE;
    public double cmc11dE;

    @Override
    public String toString() {
        return "MpModel{" +
                "mpId=" + mpId +
                ", lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", dL=" + dL +
                ", da=" + da +
                ", db=" + db +
                ", dC=" + dC +
                ", dH=" + dH +
                ", dE=" + dE +
                ", cmc21dE=" + cmc21dE +
                ", cmc11dE=" + cmc11dE +
                '}';
    }


}
