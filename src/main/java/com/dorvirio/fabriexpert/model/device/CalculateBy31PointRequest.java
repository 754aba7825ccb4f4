/*
 * Groups the inputs of a calculation request: a fabric type id, illuminant ids, spectrum values, a
 * colour name and a fastness ordering.
 */
package com.dorvirio.fabriexpert.model.device;

import java.util.List;

public class CalculateBy31PointRequest {

    public int fabricTypeId;
    public List<Integer> illuminantIds;
    public List<Double> spectrums;
    /**
     * count starts at 1 rather than 0 when the caller never sets it.
     */
    public int count = 1;
    public String colorName;
    public List<Integer> fastnessOrderBy;

    @Override
    public String toString() {
        return "CalculateBy31PointRequest{" +
                "fabricTypeId=" + fabricTypeId +
                ", illuminantIds=" + illuminantIds +
                ", spectrums=" + spectrums +
                ", count=" + count +
                ", colorName='" + colorName + '\'' +
                ", fastnessOrderBy=" + fastnessOrderBy +
                '}';
    }
}
