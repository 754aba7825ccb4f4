/*
 * Public-field holder carrying an illuminant id and a list of float spectrum values, both printed
 * by toString.
 */
package com.dorvirio.fabriexpert.model.qc;

import java.util.List;

public class SpectrumToColorRequest {
    public int illuminantId;
    public List<Float> spectrum;

    @Override
    public String toString() {
        return "SpectrumToColorRequest{" +
                "illuminantId=" + illuminantId +
                ", spectrum=" + spectrum +
                '}';
    }
}
