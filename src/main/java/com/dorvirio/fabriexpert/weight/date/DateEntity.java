/*
 * Holds one cell of the month grid built by DateUtil.getMonth; padding cells keep every default
 * value, meaning null strings and zero numbers.
 */
package com.dorvirio.fabriexpert.weight.date;

public class DateEntity {
    public long million;
    public String weekName;
    public int weekNum;
    public String date;
    public boolean isToday;
    public String day;
    /**
     * Starts false except on today's cell; toString leaves it out.
     */
    public boolean isSelected = false;

    @Override
    public String toString() {
        return "DateEntity{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                '}';
    }
}
