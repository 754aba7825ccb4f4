/*
 * Holds L, H and C doubles; the constructor takes them in that order.
 */
package com.dorvirio.fabriexpert.model.beans;

public class LHC {
    public double L;
    public double H;
    public double C;

    public LHC(double L, double H, double C) {
        this.L = L;
        this.H = H;
        this.C = C;
    }

}
