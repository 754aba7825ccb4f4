/*
 * Forms the top of a three-level tree: each function has an Id, a Name and a TypeList of
 * FabricFunctionTypeModel groups, which in turn hold FabricFunctionInfoModel entries.
 */
package com.dorvirio.fabriexpert.model.menu5;

import java.util.List;

public class FabricFunctionModel {

    public int Id;
    public String Name;
    public List<FabricFunctionTypeModel> TypeList;

    @Override
    public String toString() {
        return "FabricFunctionModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", TypeList=" + TypeList +
                '}';
    }
}
