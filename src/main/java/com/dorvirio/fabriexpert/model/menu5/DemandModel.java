/*
 * Holds one saved demand: its Id, the FunctionOrHandle, Fabric, TechnologyOrStructure and Remark
 * texts, the CreaterName and a CreateDate kept as a String. toString prints all seven fields,
 * quoting every one except Id.
 */
package com.dorvirio.fabriexpert.model.menu5;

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
