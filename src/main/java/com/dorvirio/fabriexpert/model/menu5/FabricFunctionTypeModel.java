/*
 * Groups FabricFunctionInfoModel entries under a TypeName, and toString nests each entry's own
 * toString through the list.
 */
package com.dorvirio.fabriexpert.model.menu5;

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
