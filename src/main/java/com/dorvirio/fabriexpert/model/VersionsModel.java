/*
 * App version update record: an id, a name, an image string, content text, a version string, an
 * int Force and an update date string. toString prints every field.
 */
package com.dorvirio.fabriexpert.model;

/**
 * 版本更新实体类
 */

public class VersionsModel {

    public int Id;
    public String Name;
    public String Image;
    public String Content;
    public String Version;
    /**
     * Kept as a plain int; no code here interprets its values.
     */
    public int Force;
    public String UpdateDate;

    @Override
    public String toString() {
        return "VersionsModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Image='" + Image + '\'' +
                ", Content='" + Content + '\'' +
                ", Version='" + Version + '\'' +
                ", Force=" + Force +
                ", UpdateDate='" + UpdateDate + '\'' +
                '}';
    }
}
