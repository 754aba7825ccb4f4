/*
 * Request fields: a menu id, an enterprise id and four free-text descriptions.
 */
package com.dorvirio.fabriexpert.model;

/**
 * 发布需求请求
 */
public class DemandRequest {
    public int MenuId;
    public int EnterpriseId;
    public String FunctionOrHandle;
    public String Fabric;
    public String TechnologyOrStructure;
    public String Remark;
}
