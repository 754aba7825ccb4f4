/*
 * Holds one batch entry for ProductControlRequest: an index and a list of doubles, both printed by
 * toString.
 */
package com.dorvirio.fabriexpert.model.home.menu3.productcontrol;

import java.util.List;

public class BItem {

    public int index;
    public List<Double> qtx31Point;

    @Override
    public String toString() {
        return "BItem{" +
                "index=" + index +
                ", qtx31Point=" + qtx31Point +
                '}';
    }
}
