/*
 * Holds one candidate plan from an optimisation run: a name, L, a, b values, DE, CMCDE, a pass
 * rate and five difference values, plus a selection flag. It is Parcelable, and OptimizationModel
 * keeps a list of these in PlanAs. The parcel carries twelve values, a string followed by eleven
 * doubles, in the order the constructor reads them.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanA implements Parcelable {

    public boolean isChecked;
    public String Name;
    /**
     * L is upper-case while a and b are lower-case fields; the accessors for a and b are getA/setA
     * and getB/setB.
     */
    public double L;
    public double a;
    public double b;
    public double DE;
    public double CMCDE;
    public double PassRate;
    /**
     * DL is upper-case and da, db, dC, dH are lower-case. Their accessors are getDL, getDa, getDb,
     * getdC and getdH.
     */
    public double DL;
    public double da;
    public double db;
    public double dC;
    public double dH;


    /**
     * No-argument constructor: the name is null and every number is 0 until set.
     */
    public PlanA() {

    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public double getL() {
        return L;
    }

    public void setL(double l) {
        L = l;
    }

    public double getA() {
        return a;
    }

    /**
     * The parameter hides the field, so this.a is needed to assign the field and not the
     * parameter.
     */
    public void setA(double a) {
        this.a = a;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    public double getDE() {
        return DE;
    }

    public void setDE(double DE) {
        this.DE = DE;
    }

    public double getCMCDE() {
        return CMCDE;
    }

    public void setCMCDE(double CMCDE) {
        this.CMCDE = CMCDE;
    }

    public double getPassRate() {
        return PassRate;
    }

    public void setPassRate(double PassRate) {
        this.PassRate = PassRate;
    }

    public double getDL() {
        return DL;
    }

    public void setDL(double DL) {
        this.DL = DL;
    }

    public double getDa() {
        return da;
    }

    public void setDa(double da) {
        this.da = da;
    }

    public double getDb() {
        return db;
    }

    public void setDb(double db) {
        this.db = db;
    }

    public double getdC() {
        return dC;
    }

    public void setdC(double dC) {
        this.dC = dC;
    }

    public double getdH() {
        return dH;
    }

    public void setdH(double dH) {
        this.dH = dH;
    }

    /**
     * Debug string with Name quoted and every number printed with Java's default double
     * formatting.
     */
    @Override
    public String toString() {
        return "PlanA{" +
                "Name='" + Name + '\'' +
                ", L=" + L +
                ", a=" + a +
                ", b=" + b +
                ", DE=" + DE +
                ", CMCDE=" + CMCDE +
                ", PassRate=" + PassRate +
                ", DL=" + DL +
                ", da=" + da +
                ", db=" + db +
                ", dC=" + dC +
                ", dH=" + dH +
                '}';
    }


    /**
     * Reads Name first and then the eleven doubles in the order writeToParcel writes them.
     */
    protected PlanA(Parcel in) {
        Name = in.readString();
        L = in.readDouble();
        a = in.readDouble();
        b = in.readDouble();
        DE = in.readDouble();
        CMCDE = in.readDouble();
        PassRate = in.readDouble();
        DL = in.readDouble();
        da = in.readDouble();
        db = in.readDouble();
        dC = in.readDouble();
        dH = in.readDouble();
    }

    /**
     * Writes the name first and then the doubles in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeDouble(L);
        dest.writeDouble(a);
        dest.writeDouble(b);
        dest.writeDouble(DE);
        dest.writeDouble(CMCDE);
        dest.writeDouble(PassRate);
        dest.writeDouble(DL);
        dest.writeDouble(da);
        dest.writeDouble(db);
        dest.writeDouble(dC);
        dest.writeDouble(dH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * OptimizationModel's createTypedArrayList uses this to rebuild each element of PlanAs.
     */
    public static final Creator<PlanA> CREATOR = new Creator<PlanA>() {
        @Override
        public PlanA createFromParcel(Parcel in) {
            return new PlanA(in);
        }

        @Override
        public PlanA[] newArray(int size) {
            return new PlanA[size];
        }
    };
}
