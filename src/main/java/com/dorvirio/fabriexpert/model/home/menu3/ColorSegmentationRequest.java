/*
 * Pairs a mission id with a list of product-control ids; it is not Parcelable and only adds
 * toString for logging.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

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
