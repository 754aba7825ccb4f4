/*
 * Describes a product with names, concentration, compensation, unit, category, type and
 * description, and lists related products as SameProductModel entries, each with a brand.
 */
package com.dorvirio.fabriexpert.model.device;

import java.util.List;

public class ProductModel {
    public int id;
    public String name;
    public String nameEn;
    public double concentration;
    public double compensation;
    public String unit;
    public int category;
    public List<SameProductModel> sameProduct;
    public int type;
    public String typeName;
    public String description;

    /**
     * sameProduct prints through List.toString, which calls each SameProductModel's own toString,
     * or prints null if unset.
     */
    @Override
    public String toString() {
        return "ProductModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", concentration=" + concentration +
                ", compensation=" + compensation +
                ", unit='" + unit + '\'' +
                ", category=" + category +
                ", sameProduct=" + sameProduct +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
