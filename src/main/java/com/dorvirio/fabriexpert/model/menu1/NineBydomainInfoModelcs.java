/*
 * Describes one stored entry: an integer Id, name, year and season text, a Number, a Color_trend
 * string, a list of ColorItem colours and a CreateDate kept as text rather than a Date.
 */
package com.dorvirio.fabriexpert.model.menu1;

import java.util.List;

@SuppressWarnings("unused")
public class NineBydomainInfoModelcs {
   public int Id;
   public String Name;
   public String Year;
   public String Season;
   public int Number;
   public String Color_trend;
   public List<ColorItem> ColorItems;
   public String CreateDate;

    @Override
    public String toString() {
        // ColorItems prints through List.toString, which calls each ColorItem's own toString.
        return "NineBydomainInfoModelcs{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Year='" + Year + '\'' +
                ", Season='" + Season + '\'' +
                ", Number=" + Number +
                ", Color_trend='" + Color_trend + '\'' +
                ", ColorItems=" + ColorItems +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }
}
