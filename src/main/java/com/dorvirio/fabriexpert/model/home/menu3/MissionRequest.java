/*
 * Holds the fields that describe a mission: the same naming, dyeing factory, contact, illuminant
 * and DE limit fields as MissionModel, plus an int Type. It is a plain object with no Parcelable
 * support. Its only behaviour is field access and a toString that prints every field, and it does
 * no conversion to or from MissionModel itself.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

public class MissionRequest {

    public String Name;
    /**
     * Type has no counterpart in MissionModel, and this class gives it no fixed set of values.
     */
    public int Type;
    public String FabricName;
    /**
     * Both the numeric DyeingFactoryId and the DyeingFactory text are carried, and nothing here
     * keeps them consistent with each other.
     */
    public int DyeingFactoryId;
    public String DyeingFactory;
    public String Contact;
    /**
     * Illuminants are carried as two parallel strings, ids and names, with no parsing here.
     * Pairing entries by position depends on how the strings were built.
     */
    public String IlluminantIds;
    public String IlluminantNames;
    public String DETypeName;
    public int DEType;
    /**
     * WarningDE and DE are stored as given, and no method compares them or checks their relative
     * size.
     */
    public double WarningDE;
    public double DE;
    /**
     * Each of DL, Da, Db, DC and DH has a Min and a Max field. All ten default to 0.0, so an unset
     * pair reads as Min 0.0 and Max 0.0.
     */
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
     * Prints fields in declaration order and wraps text values in single quotes, so a null string
     * shows as 'null'.
     */
    @Override
    public String toString() {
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
                '}';
    }

    public String getName() {
        return Name;
    }

    /**
     * Setters assign the argument directly, with no trimming or null check.
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getFabricName() {
        return FabricName;
    }

    public void setFabricName(String FabricName) {
        this.FabricName = FabricName;
    }

    public int getDyeingFactoryId() {
        return DyeingFactoryId;
    }

    public void setDyeingFactoryId(int DyeingFactoryId) {
        this.DyeingFactoryId = DyeingFactoryId;
    }

    public String getDyeingFactory() {
        return DyeingFactory;
    }

    public void setDyeingFactory(String DyeingFactory) {
        this.DyeingFactory = DyeingFactory;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getIlluminantIds() {
        return IlluminantIds;
    }

    public void setIlluminantIds(String IlluminantIds) {
        this.IlluminantIds = IlluminantIds;
    }

    public String getIlluminantNames() {
        return IlluminantNames;
    }

    public void setIlluminantNames(String IlluminantNames) {
        this.IlluminantNames = IlluminantNames;
    }

    public String getDETypeName() {
        return DETypeName;
    }

    public void setDETypeName(String DETypeName) {
        this.DETypeName = DETypeName;
    }

    public int getDEType() {
        return DEType;
    }

    public void setDEType(int DEType) {
        this.DEType = DEType;
    }

    public double getWarningDE() {
        return WarningDE;
    }

    public void setWarningDE(double WarningDE) {
        this.WarningDE = WarningDE;
    }

    public double getDE() {
        return DE;
    }

    public void setDE(double DE) {
        this.DE = DE;
    }

    public double getDL_Min() {
        return DL_Min;
    }

    public void setDL_Min(double DL_Min) {
        this.DL_Min = DL_Min;
    }

    public double getDL_Max() {
        return DL_Max;
    }

    public void setDL_Max(double DL_Max) {
        this.DL_Max = DL_Max;
    }

    public double getDa_Min() {
        return Da_Min;
    }

    public void setDa_Min(double Da_Min) {
        this.Da_Min = Da_Min;
    }

    public double getDa_Max() {
        return Da_Max;
    }

    public void setDa_Max(double Da_Max) {
        this.Da_Max = Da_Max;
    }

    public double getDb_Min() {
        return Db_Min;
    }

    public void setDb_Min(double Db_Min) {
        this.Db_Min = Db_Min;
    }

    public double getDb_Max() {
        return Db_Max;
    }

    public void setDb_Max(double Db_Max) {
        this.Db_Max = Db_Max;
    }

    public double getDC_Min() {
        return DC_Min;
    }

    public void setDC_Min(double DC_Min) {
        this.DC_Min = DC_Min;
    }

    public double getDC_Max() {
        return DC_Max;
    }

    public void setDC_Max(double DC_Max) {
        this.DC_Max = DC_Max;
    }

    public double getDH_Min() {
        return DH_Min;
    }

    public void setDH_Min(double DH_Min) {
        this.DH_Min = DH_Min;
    }

    public double getDH_Max() {
        return DH_Max;
    }

    /**
     * Like every setter here, it stores the value unchecked, so DH_Max may end up below DH_Min.
     */
    public void setDH_Max(double DH_Max) {
        this.DH_Max = DH_Max;
    }
}
