/*
 * List entry with an id, name, year and season strings, a number, a colour trend, colour items, a
 * creation date string and a read flag. toString prints every field. No code here sets IsRead, so
 * it stays false until a caller or deserializer does.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

/**
 * 九域说列表
 */

public class NineBydomainInfoModelcs {

    public int Id;
    public String Name;
    public String Year;
    public String Season;
    public int Number;
    public String Color_trend;
    public String CreateDate;
    public boolean IsRead;
    public List<ColorItem> ColorItems;




    @Override
    public String toString() {
        return "NineBydomainInfoModelcs{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Year='" + Year + '\'' +
                ", Season='" + Season + '\'' +
                ", Number=" + Number +
                ", Color_trend='" + Color_trend + '\'' +
                ", ColorItems=" + ColorItems +
                ", CreateDate='" + CreateDate + '\'' +
                ", IsRead=" + IsRead +
                '}';
    }
}
