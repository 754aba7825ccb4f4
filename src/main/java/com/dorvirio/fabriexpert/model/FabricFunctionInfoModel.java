/*
 * Named item with an id and a list of ContentItemModel blocks, used as the DocumentList entries of
 * FabricFunctionTypeModel.
 */
package com.dorvirio.fabriexpert.model;

import com.dorvirio.fabriexpert.model.qc.ContentItemModel;

import java.util.List;

public class FabricFunctionInfoModel {

    public int Id;
    public String Name;
    public List<ContentItemModel> Content;

    @Override
    public String toString() {
        return "FabricFunctionInfoModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Content=" + Content +
                '}';
    }
}
