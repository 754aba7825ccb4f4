/*
 * Bundles a named year-and-season entry with its Number and Color_trend text, plus three lists:
 * ColorItem colours, DetailsA entries and DetailsB entries.
 */
package com.dorvirio.fabriexpert.model.menu1;

import java.util.List;

@SuppressWarnings("unused")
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
        // Each list prints through List.toString, which calls every element's toString, and a list
        // that was never set prints as null.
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
