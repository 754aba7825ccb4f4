/*
 * Public-field holder with three lists: double values in qtx31Point, BItem batch items and integer
 * illuminant ids, all printed by toString.
 */
package com.dorvirio.fabriexpert.model.qc.productcontrol;

import java.util.List;

public class ProductControlRequest {
    public List<Double> qtx31Point;
    public List<BItem> batchItems;
    public List<Integer> illuminantIds;

    @Override
    public String toString() {
        return "ProductControlRequest{" +
                "qtx31Point=" + qtx31Point +
                ", batchItems=" + batchItems +
                ", illuminantIds=" + illuminantIds +
                '}';
    }
}
