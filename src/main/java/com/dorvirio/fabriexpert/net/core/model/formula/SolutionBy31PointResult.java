/*
 * Holds a solution identified by key, with Lab, Lch and Rgb values, a list of IlluminantInfoModel
 * entries, tags and fabric types, each FabricType carrying its own Formulas. It does not implement
 * Parcelable, and toString prints the nested lists through their elements' toString.
 */
package com.dorvirio.fabriexpert.net.core.model.formula;

import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

import java.util.List;

public class SolutionBy31PointResult {

    public String key;
    public Lab lab;
    public Lch lch;
    public Rgb rgb;
    public List<IlluminantInfoModel> illuminants;
    public List<Tag> tags;
    public List<FabricType> fabricTypes;

    @Override
    public String toString() {
        return "SolutionBy31PointResult{" +
                "key='" + key + '\'' +
                ", lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", illuminants=" + illuminants +
                ", tags=" + tags +
                ", fabricTypes=" + fabricTypes +
                '}';
    }
}
