/*
 * Carries the demand texts of DemandModel plus MenuId and EnterpriseId, and has no Id, creator or
 * date fields.
 */
package com.dorvirio.fabriexpert.model.menu5;

@SuppressWarnings("unused")
public class DemandRequest {
  public String FunctionOrHandle;
  public String Fabric;
  public String TechnologyOrStructure;
  public String Remark;
  public int MenuId;
  public int EnterpriseId;
  
}
