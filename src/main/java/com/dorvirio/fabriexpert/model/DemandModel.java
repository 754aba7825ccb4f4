/*
 * Holds one demand entry's id, its descriptive text fields, the creator name and the creation date
 * as plain public fields. CreateDate stays a string, and toString prints all seven fields.
 */
package com.dorvirio.fabriexpert.model;

/**
 * 发布的需求信息
 */
public class DemandModel {

    public int Id;
    public String FunctionOrHandle;
    public String Fabric;
    public String TechnologyOrStructure;
    public String Remark;
    public String CreaterName;
    public String CreateDate;

    @Override
    public String toString() {
        return "DemandModel{" +
                "Id=" + Id +
                ", FunctionOrHandle='" + FunctionOrHandle + '\'' +
                ", Fabric='" + Fabric + '\'' +
                ", TechnologyOrStructure='" + TechnologyOrStructure + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }
}
