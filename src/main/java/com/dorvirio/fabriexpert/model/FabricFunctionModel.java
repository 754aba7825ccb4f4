/*
 * Top level of a three-level tree: an id and a name, with a TypeList of FabricFunctionTypeModel
 * groups that hold FabricFunctionInfoModel items.
 */
package com.dorvirio.fabriexpert.model;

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
