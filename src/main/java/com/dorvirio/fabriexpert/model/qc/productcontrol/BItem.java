/*
 * Plain holder that pairs a batch index with a list of reflectance values per wavelength; it has
 * no parceling, accessors or checks.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import java.util.List;

public class BItem {

    @Override
    public String toString() {
        return "BItem{" +
                "index=" + index +
                ", qtx31Point=" + qtx31Point +
                '}';
    }

    /**
     * 批次号
     */
    public int index;
    /**
     * 波长反射率列表
     */
    public List<Double> qtx31Point;
}
