/*
 * Paged query request holding document type ids and one subtype id, as in FabricFunctionRequest,
 * plus PageIndex and PageSize to pick the page of results; toString prints all four.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class FabricHandleRequest {
    public List<Integer> DocumentTypeIds;
    public int DocumentSubTypeId;
    public int PageIndex;
    public int PageSize;

    @Override
    public String toString() {
        return "FabricHandleRequest{" +
                "DocumentTypeIds=" + DocumentTypeIds +
                ", DocumentSubTypeId=" + DocumentSubTypeId +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                '}';
    }
}
