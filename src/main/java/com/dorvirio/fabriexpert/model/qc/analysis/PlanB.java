/*
 * Holds one plan's DE, CMCDE and pass rate and parcels those three doubles in that order.
 * OptimizationModel keeps a list of these in PlanBs. The only constructor is the protected parcel
 * one, so code outside this package and its subclasses gets instances through CREATOR.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanB implements Parcelable {

    public boolean isChecked;
    public double DE;
    public double CMCDE;
    public double PassRate;


    /**
     * Labels CMCDE as "DE cmc" in the output.
     */
    @Override
    public String toString() {
        return "PlanB{" +
                "DE=" + DE +
                ", DE cmc=" + CMCDE +
                ", PassRate=" + PassRate +
                '}';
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


    /**
     * Reads DE, CMCDE and PassRate in the same order writeToParcel writes them.
     */
    protected PlanB(Parcel in) {
        DE = in.readDouble();
        CMCDE = in.readDouble();
        PassRate = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(DE);
        dest.writeDouble(CMCDE);
        dest.writeDouble(PassRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by OptimizationModel's createTypedArrayList to rebuild each PlanB from the parcel.
     */
    public static final Creator<PlanB> CREATOR = new Creator<PlanB>() {
        @Override
        public PlanB createFromParcel(Parcel in) {
            return new PlanB(in);
        }

        @Override
        public PlanB[] newArray(int size) {
            return new PlanB[size];
        }
    };
}
