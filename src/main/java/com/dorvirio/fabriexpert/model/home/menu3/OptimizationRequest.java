/*
 * Pairs one MissionId with a list of OptimizationInfo rows, and toString prints both.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import java.util.List;

public class OptimizationRequest {

    public int MissionId;
    public List<OptimizationInfo> productControllerInfos;

    @Override
    public String toString() {
        return "OptimizationRequest{" +
                "MissionId=" + MissionId +
                ", productControllerInfos=" + productControllerInfos +
                '}';
    }
}
