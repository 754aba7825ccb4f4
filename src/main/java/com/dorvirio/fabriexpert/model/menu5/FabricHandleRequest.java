/*
 * Carries the same type-id list and sub-type id as FabricFunctionRequest plus PageIndex and
 * PageSize; both page ints read 0 if nothing sets them.
 */
package com.dorvirio.fabriexpert.model.menu5;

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
