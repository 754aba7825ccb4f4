/*
 * Serializable pair of a name and a concentration, both kept as strings with no parsing or checks.
 */
package com.dorvirio.fabriexpert.model;

import java.io.Serializable;

public class FormulaModel implements Serializable {

    public String Name;
    public String Concentration;


    @Override
    public String toString() {
        return "FormulaModel{" +
                "Name='" + Name + '\'' +
                ", Concentration='" + Concentration + '\'' +
                '}';
    }

}
