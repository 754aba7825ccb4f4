/*
 * Request carrying one document subtype id and a list of document type ids.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class FabricFunctionRequest {
    public int DocumentSubTypeId;
    public List<Integer> DocumentTypeIds;
}
