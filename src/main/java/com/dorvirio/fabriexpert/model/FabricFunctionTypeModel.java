/*
 * Middle level of the tree: a type name grouping a DocumentList of FabricFunctionInfoModel
 * entries, itself listed inside FabricFunctionModel.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class FabricFunctionTypeModel {
    public String TypeName;
    public List<FabricFunctionInfoModel> DocumentList;

    @Override
    public String toString() {
        return "FabricFunctionTypeModel{" +
                "TypeName='" + TypeName + '\'' +
                ", DocumentList=" + DocumentList +
                '}';
    }
}
