/*
 * Holds a Name and a Concentration, both as text, and implements Serializable so Java
 * serialization can write it; toString prints both fields.
 */
package com.dorvirio.fabriexpert.model.menu5;

import java.io.Serializable;

@SuppressWarnings("unused")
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
