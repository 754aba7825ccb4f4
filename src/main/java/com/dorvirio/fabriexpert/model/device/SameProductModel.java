/*
 * Holds one related product's id, brand and two name fields, with toString printing all four
 * values.
 */
package com.dorvirio.fabriexpert.model.device;

public class SameProductModel {
    public int id;
    public String brand;
    public String name;
    public String nameEn;

    @Override
    public String toString() {
        return "SameProductModel{" +
                "id=" + id +
                ", brand='" + brand + '\'' +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                '}';
    }
}
