/*
 * Pairs a MissionId with the list of OptimizationInfo entries that belong to it; toString prints
 * both fields.
 */
package com.dorvirio.fabriexpert.model.qc;

import java.util.List;

public class OptimizationRequest
{
    public int MissionId;
    public List<OptimizationInfo> productControllerInfos;

    @Override
    public String toString()
    {
        return "OptimizationRequest{" +
                "MissionId=" + MissionId +
                ", productControllerInfos=" + productControllerInfos +
                '}';
    }
}
