/*
 * Plain holder for a feasible plan: a standard, illuminant and fabric name lists, fastness plans
 * and a creation date string.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class FeasiblePlanInfoModel {

    public Base Standrad;
    public List<Base> IlluminantNames;
    public List<Base> FabricName;
    public List<Plan> Fastness;
    public String CreateDate;


    /**
     * CreateDate is left out of this text.
     */
    @Override
    public String toString() {
        return "FeasiblePlanInfoModel{" +
                "IlluminantNames=" + IlluminantNames +
                ", FabricName=" + FabricName +
                ", Standrad=" + Standrad +
                ", Fastness=" + Fastness +
                '}';
    }
}
