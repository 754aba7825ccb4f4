/*
 * Groups a fabric type's id, name and nameEn with its list of Formulas, and toString prints each
 * formula through Formulas.toString.
 */
package com.dorvirio.fabriexpert.net.core.model.formula;

import java.util.List;

public class FabricType {

    public int id;
    public String name;
    public String nameEn;
    public List<Formulas> formulas;

    @Override
    public String toString() {
        return "FabricType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", formulas=" + formulas +
                '}';
    }
}
