/*
 * Fastness item from getFastnessType. It links a fabric type, a fastness type, a level type and a
 * standard, and isChecked holds the selection. parentId and childrens arrange items into a tree.
 * Unlike several of the beans it holds, it is not Parcelable.
 */
package com.dorvirio.fabriexpert.net.core.model;

import java.util.List;

public class Fastness {
    public boolean isChecked;
    public int id;
    public FabricTypeBean fabricType;
    public FastnessType fastnessType;
    public FastnessLevelType fastnessLevelType;
    public int parentId;
    /**
     * Child items, each a Fastness itself, so the tree can nest to any depth. The list stays null
     * when the JSON has no childrens field.
     */
    public List<Fastness> childrens;
    public FastnessStandardBean fastnessStandard;
    public String version;
    public int sort;

    public Fastness() {
    }

    public Fastness(int id, FastnessType fastnessType, boolean isChecked) {
        this.id = id;
        this.fastnessType = fastnessType;
        this.isChecked = isChecked;
    }

    public Fastness(FastnessType fastnessType, boolean isChecked) {
        this.fastnessType = fastnessType;
        this.isChecked = isChecked;
    }

    /**
     * Makes a shallow copy. The copy gets its own isChecked, id, parentId and sort values, but it
     * shares fabricType, fastnessType, fastnessLevelType, fastnessStandard and the childrens list
     * with obj. Editing a nested bean or child through the copy therefore also changes the
     * original. A null obj throws NullPointerException.
     */
    public static Fastness cloneObj(Fastness obj) {
        Fastness to = new Fastness();
        to.isChecked = obj.isChecked;
        to.id = obj.id;
        to.fabricType = obj.fabricType;
        to.fastnessType = obj.fastnessType;
        to.fastnessLevelType = obj.fastnessLevelType;
        to.parentId = obj.parentId;
        to.childrens = obj.childrens;
        to.fastnessStandard = obj.fastnessStandard;
        to.version = obj.version;
        to.sort = obj.sort;
        return to;
    }

    @Override
    public String toString() {
        return "Fastness{" +
                "isChecked=" + isChecked +
                ", id=" + id +
                ", fabricType=" + fabricType +
                ", fastnessType=" + fastnessType +
                ", fastnessLevelType=" + fastnessLevelType +
                ", parentId=" + parentId +
                ", childrens=" + childrens +
                ", fastnessStandard=" + fastnessStandard +
                ", version='" + version + '\'' +
                ", sort=" + sort +
                '}';
    }
}
