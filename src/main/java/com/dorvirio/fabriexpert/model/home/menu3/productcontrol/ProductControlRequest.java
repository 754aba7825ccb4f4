package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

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
