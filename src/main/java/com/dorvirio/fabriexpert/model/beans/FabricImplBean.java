/*
 * Holds a fabric name, a status flag and two difference values; the one-argument constructor sets
 * only the name.
 */
package com.dorvirio.fabriexpert.model.beans;

public class FabricImplBean {
    public String fabricName;

    //0不配方，1配方
    public int status;

    //小于2为白，大于2为彩
    public double de;

    //小于1为白，大于1为彩
    public double decmc;

    public FabricImplBean(String fabricName) {
        this.fabricName = fabricName;
    }

    public FabricImplBean() {
    }
}
