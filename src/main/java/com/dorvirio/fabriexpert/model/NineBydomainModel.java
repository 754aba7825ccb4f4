/*
 * Same descriptive fields as NineBydomainInfoModelcs minus the id, date and read flag, plus
 * DetailsAs and DetailsBs lists. toString prints all eight fields, and any of the lists may be
 * null.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class NineBydomainModel {

    public String Name;
    public String Year;
    public String Season;
    public int Number;
    public String Color_trend;
    public List<ColorItem> ColorItems;
    public List<DetailsA> DetailsAs;
    public List<DetailsB> DetailsBs;



    @Override
    public String toString() {
        return "NineBydomainModel{" +
                "Name='" + Name + '\'' +
                ", Year='" + Year + '\'' +
                ", Season='" + Season + '\'' +
                ", Number=" + Number +
                ", Color_trend='" + Color_trend + '\'' +
                ", ColorItems=" + ColorItems +
                ", DetailsAs=" + DetailsAs +
                ", DetailsBs=" + DetailsBs +
                '}';
    }
}
