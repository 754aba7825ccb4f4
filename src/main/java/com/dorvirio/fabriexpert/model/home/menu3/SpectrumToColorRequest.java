/*
 * Request body pairing an illuminant id with a list of float spectrum values, with toString for
 * logging.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

import java.util.List;

public class SpectrumToColorRequest {

    /**
     * IlluminantId : 0
     * Spectrum : [0]
     */

    public int illuminantId;
    /**
     * Stays null until assigned, and toString then prints "spectrum=null".
     */
    public List<Float> spectrum;

    @Override
    public String toString() {
        return "SpectrumToColorRequest{" +
                "illuminantId=" + illuminantId +
                ", spectrum=" + spectrum +
                '}';
    }
}
