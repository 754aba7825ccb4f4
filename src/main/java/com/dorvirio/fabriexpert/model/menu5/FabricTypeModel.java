/*
 * Represents one selectable option with a checked flag, a display name and its position, and
 * getData builds the fixed list of ten options.
 */
package com.dorvirio.fabriexpert.model.menu5;

import java.util.ArrayList;
import java.util.List;

public class FabricTypeModel {
    public boolean isChecked;
    public String name;
    public int index;

    /**
     * Leaves isChecked false and index 0.
     */
    public FabricTypeModel(String name) {
        this.name = name;
    }

    public FabricTypeModel(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * This is the only constructor that sets isChecked, and getData uses it just for the first
     * option.
     */
    public FabricTypeModel(boolean checked, String name, int index) {
        this.isChecked = checked;
        this.name = name;
        this.index = index;
    }


    /**
     * Builds a new ArrayList on every call, so flags changed in one list do not touch another.
     * Exactly one entry, the one at index 0, starts checked, and each index equals the entry's
     * list position, for example the fourth entry has index 3.
     */
    public static List<FabricTypeModel> getData() {
        List<FabricTypeModel> fabricTypeModelList = new ArrayList<>();
        fabricTypeModelList.add(new FabricTypeModel(true, "三防", 0));
        fabricTypeModelList.add(new FabricTypeModel("易去污", 1));
        fabricTypeModelList.add(new FabricTypeModel("抗菌", 2));
        fabricTypeModelList.add(new FabricTypeModel("防水", 3));
        fabricTypeModelList.add(new FabricTypeModel("抗病毒", 4));
        fabricTypeModelList.add(new FabricTypeModel("阻燃", 5));
        fabricTypeModelList.add(new FabricTypeModel("抗紫外", 6));
        fabricTypeModelList.add(new FabricTypeModel("免烫", 7));
        fabricTypeModelList.add(new FabricTypeModel("吸湿排汗", 8));
        fabricTypeModelList.add(new FabricTypeModel("亲水", 9));
        return fabricTypeModelList;
    }
}
