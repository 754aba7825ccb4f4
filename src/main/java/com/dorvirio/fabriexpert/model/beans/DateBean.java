/*
 * Holds one day's entry: epoch time in million, week name and number, date and day text, and a
 * today flag; toString prints every field, quoting the strings.
 */
package com.dorvirio.fabriexpert.model.beans;

public class DateBean {
    /**
     * The million second of the days since the 1970
     */
    public long million;
    public String weekName;
    public int weekNum;
    public String date;
    public boolean isToday;
    public String day;

    @Override
    public String toString() {
        return "DateBean{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                '}';
    }
}
