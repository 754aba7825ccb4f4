/*
 * Carries one DocumentSubTypeId and a list of DocumentTypeIds, with no page fields.
 */
package com.dorvirio.fabriexpert.model.menu5;

import java.util.List;

@SuppressWarnings("unused")
public class FabricFunctionRequest {

  public int DocumentSubTypeId;
  public List<Integer> DocumentTypeIds;
}
