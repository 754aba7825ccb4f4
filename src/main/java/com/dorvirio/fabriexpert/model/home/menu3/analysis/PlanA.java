/*
 * Holds one named row made of a string and eleven doubles, as a Parcelable, so OptimizationModel
 * can carry a list of these rows through a Parcel. Getters and setters only read and write the
 * public fields. writeToParcel and the Parcel constructor must keep their field order in step.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanA implements Parcelable {
    public String Name;
    /**
     * Every field except Name is a double, so a value that was never set reads as 0.0, not null.
     */
    public double L;
    public double a;
    public double b;
    public double DE;
    public double CMCDE;
    public double PassRate;
    public double DL;
    public double da;
    public double db;
    public double dC;
    public double dH;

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

    /**
     * getA and getB return the lowercase fields a and b, while getDa and getDb further down return
     * da and db.
     */
    public double getA() {
        return a;
    }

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

    public void setPassRate(double passRate) {
        PassRate = passRate;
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
     * Leaves Name null and every double at 0.0, so a row can be built field by field; rows from a
     * parcel come from the protected constructor instead.
     */
    public PlanA() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name is written first, then the eleven doubles in declaration order.
        dest.writeString(this.Name);
        dest.writeDouble(this.L);
        dest.writeDouble(this.a);
        dest.writeDouble(this.b);
        dest.writeDouble(this.DE);
        dest.writeDouble(this.CMCDE);
        dest.writeDouble(this.PassRate);
        dest.writeDouble(this.DL);
        dest.writeDouble(this.da);
        dest.writeDouble(this.db);
        dest.writeDouble(this.dC);
        dest.writeDouble(this.dH);
    }

    /**
     * Reads back in the order writeToParcel used. Swapping two double reads would not fail; it
     * would silently exchange their values, for example DE and CMCDE.
     */
    protected PlanA(Parcel in) {
        this.Name = in.readString();
        this.L = in.readDouble();
        this.a = in.readDouble();
        this.b = in.readDouble();
        this.DE = in.readDouble();
        this.CMCDE = in.readDouble();
        this.PassRate = in.readDouble();
        this.DL = in.readDouble();
        this.da = in.readDouble();
        this.db = in.readDouble();
        this.dC = in.readDouble();
        this.dH = in.readDouble();
    }

    /**
     * OptimizationModel passes this CREATOR to createTypedArrayList when it rebuilds its PlanAs
     * list.
     */
    public static final Creator<PlanA> CREATOR = new Creator<PlanA>() {
        @Override
        public PlanA createFromParcel(Parcel source) {
            return new PlanA(source);
        }

        @Override
        public PlanA[] newArray(int size) {
            return new PlanA[size];
        }
    };
}
