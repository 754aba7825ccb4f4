/*
 * Groups an ftName with its computation formulas and the chosen fastness plans; toString prints
 * all three.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class FtsModel {
    public String ftName;
    public List<ComputationModel> formulas;
    public List<Plans> selectedFastness;

    @Override
    public String toString() {
        return "FtsModel{" +
                "ftName='" + ftName + '\'' +
                ", formulas=" + formulas +
                ", selectedFastness=" + selectedFastness +
                '}';
    }


}
