/*
 * Describes a fastness type option with a selection flag, names, level type, sort key, fabric type
 * and owning standard, and nests further options in child to form a tree. Equality and hashing use
 * id alone, and bean2bean copies every field into a new object.
 */
package com.dorvirio.fabriexpert.model.device;

import java.util.List;

public class FastnessTypeItem {

    public boolean isChecked;
    public int id;
    public String name;
    public String nameEn;
    public int levelType;
    public int sort;
    public int fabricType;
    public List<FastnessTypeItem> child;
    public int standardId;
    public String standardName;

    @Override
    public String toString() {
        return "FastnessTypeItem{" +
                ", isChecked=" + isChecked +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", levelType=" + levelType +
                ", sort=" + sort +
                ", fabricType=" + fabricType +
                ", child=" + child +
                ", standardId=" + standardId +
                ", standardName='" + standardName + '\'' +
                '}';
    }

    public FastnessTypeItem() {
    }

    public FastnessTypeItem(int id, String name, boolean isChecked) {
        this.id = id;
        this.name = name;
        this.isChecked = isChecked;
    }


    /**
     * Two items with the same id are equal even if their names or isChecked differ, so List.remove
     * by object drops the first match by id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FastnessTypeItem)) return false;
        FastnessTypeItem m = (FastnessTypeItem) obj;
        return this.id == m.id;
    }

    @Override
    public int hashCode() {
        return id;
    }


    /**
     * The copy is shallow: child refers to the same list, so changes to the copy's children also
     * show in the source.
     */
    public static FastnessTypeItem bean2bean(FastnessTypeItem child) {
        FastnessTypeItem item = new FastnessTypeItem();
        item.isChecked = child.isChecked;
        item.id = child.id;
        item.name = child.name;
        item.nameEn = child.nameEn;
        item.levelType = child.levelType;
        item.sort = child.sort;
        item.fabricType = child.fabricType;
        item.child = child.child;
        item.standardId = child.standardId;
        item.standardName = child.standardName;
        return item;
    }
}
