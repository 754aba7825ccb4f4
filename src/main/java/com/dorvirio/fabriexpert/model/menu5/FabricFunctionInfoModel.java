/*
 * Holds one function entry's Id and Name with its Content as a list of ContentItemModel, and
 * serves as the element type of FabricFunctionTypeModel.DocumentList.
 */
package com.dorvirio.fabriexpert.model.menu5;

import com.dorvirio.fabriexpert.model.home.menu3.ContentItemModel;

import java.util.List;

@SuppressWarnings("unused")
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
