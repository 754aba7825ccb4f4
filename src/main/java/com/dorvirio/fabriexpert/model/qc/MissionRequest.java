/*
 * Plain field bag for a mission: a name, a Type code, the fabric, the dyeing factory by id and by
 * name, a contact, illuminants, the DE type and limits, and the same Min/Max tolerance pairs that
 * MissionModel carries. Unlike MissionModel, it has no parcel code and no RGB, creator or product
 * list. Its only method, toString, prints every field.
 */
package com.dorvirio.fabriexpert.model.qc;

public class MissionRequest
{
    public String Name;
    public int Type;
    public String FabricName;
    /**
     * DyeingFactoryId sits beside the DyeingFactory name, and nothing in this class keeps the two
     * in step.
     */
    public int DyeingFactoryId;
    public String DyeingFactory;
    public String Contact;
    public String IlluminantIds;
    public String IlluminantNames;
    public String DETypeName;
    public int DEType;
    public double WarningDE;
    public double DE;
    public double DL_Min;
    public double DL_Max;
    public double Da_Min;
    public double Da_Max;
    public double Db_Min;
    public double Db_Max;
    public double DC_Min;
    public double DC_Max;
    public double DH_Min;
    public double DH_Max;
    /**
     * Field order here affects no encoding, because nothing in this class serializes by position.
     */
    public double DH_SH_Max;
    public double DH_SH_Min;
    public double DL_lSL_Max;
    public double DL_lSL_Min;
    public double DC_CSC_Max;
    public double DC_CSC_Min;

    /**
     * Authorized and SchemeName match the last two fields of MissionModel.
     */
    public int Authorized;
    public String SchemeName;

    @Override
    public String toString()
    {
        return "MissionRequest{" +
                "Name='" + Name + '\'' +
                ", Type=" + Type +
                ", FabricName='" + FabricName + '\'' +
                ", DyeingFactoryId=" + DyeingFactoryId +
                ", DyeingFactory='" + DyeingFactory + '\'' +
                ", Contact='" + Contact + '\'' +
                ", IlluminantIds='" + IlluminantIds + '\'' +
                ", IlluminantNames='" + IlluminantNames + '\'' +
                ", DETypeName='" + DETypeName + '\'' +
                ", DEType=" + DEType +
                ", WarningDE=" + WarningDE +
                ", DE=" + DE +
                ", DL_Min=" + DL_Min +
                ", DL_Max=" + DL_Max +
                ", Da_Min=" + Da_Min +
                ", Da_Max=" + Da_Max +
                ", Db_Min=" + Db_Min +
                ", Db_Max=" + Db_Max +
                ", DC_Min=" + DC_Min +
                ", DC_Max=" + DC_Max +
                ", DH_Min=" + DH_Min +
                ", DH_Max=" + DH_Max +
                ", DH_SH_Max=" + DH_SH_Max +
                ", DH_SH_Min=" + DH_SH_Min +
                ", DL_lSL_Max=" + DL_lSL_Max +
                ", DL_lSL_Min=" + DL_lSL_Min +
                ", DC_CSC_Max=" + DC_CSC_Max +
                ", DC_CSC_Min=" + DC_CSC_Min +
                ", Authorized=" + Authorized +
                ", SchemeName='" + SchemeName + '\'' +
                '}';
    }
}
