/*
 * Holds three doubles as a small Parcelable so OptimizationModel can carry a list of these rows.
 * The rows are rebuilt through CREATOR and the Parcel constructor.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanB implements Parcelable {
    public double DE;
    public double CMCDE;
    public double PassRate;
    public boolean isChecked;

    @Override
    public String toString() {
        // The CMCDE value is labelled "DE cmc" in this output.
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

    public void setPassRate(double passRate) {
        PassRate = passRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes DE, CMCDE and PassRate in that order, and the Parcel constructor reads them back
        // in the same order.
        dest.writeDouble(this.DE);
        dest.writeDouble(this.CMCDE);
        dest.writeDouble(this.PassRate);
    }

    /**
     * The only constructor here, so every instance is built through this constructor from a
     * Parcel.
     */
    protected PlanB(Parcel in) {
        this.DE = in.readDouble();
        this.CMCDE = in.readDouble();
        this.PassRate = in.readDouble();
    }

    public static final Creator<PlanB> CREATOR = new Creator<PlanB>() {
        @Override
        public PlanB createFromParcel(Parcel source) {
            return new PlanB(source);
        }

        @Override
        public PlanB[] newArray(int size) {
            return new PlanB[size];
        }
    };
}
