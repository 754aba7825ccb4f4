/*
 * Read-tracking record with an id, a name, a read flag, a count and a creation time. CreateDate is
 * a java.util.Date rather than a string, unlike the date fields of the other models here.
 */
package com.dorvirio.fabriexpert.model;

import java.util.Date;

public class ReadingModel {

    public int Id;
    public String Name;
    public boolean IsRead;
    public int Count;
    public Date CreateDate;


    @Override
    public String toString() {
        return "ReadingModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", IsRead=" + IsRead +
                ", Count=" + Count +
                ", CreateDate=" + CreateDate +
                '}';
    }
}
