/*
 * Plain request holder pairing one MissionId with a list of ProductControllerId integers; it is
 * not Parcelable and only adds toString.
 */
package com.dorvirio.fabriexpert.model.qc;

import java.util.List;

public class ColorSegmentationRequest {
    public int MissionId;
    public List<Integer> ProductControllerId;

    @Override
    public String toString() {
        return "ColorSegmentationRequest{" +
                "MissionId=" + MissionId +
                ", ProductControllerId=" + ProductControllerId +
                '}';
    }
}
