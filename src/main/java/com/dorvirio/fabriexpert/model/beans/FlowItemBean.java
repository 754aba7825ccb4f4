/*
 * Holds a selectable item's position, name and checked flag; no constructor sets id, so it stays
 * 0, and the two-argument form leaves isChecked false.
 */
package com.dorvirio.fabriexpert.model.beans;

public class FlowItemBean {
    public FlowItemBean(int position, String name) {
        this.position = position;
        this.name = name;
    }

   public FlowItemBean(boolean isChecked, int position, String name) {
        this.isChecked = isChecked;
        this.position = position;
        this.name = name;
    }

    public boolean isChecked;

    public int position;

    public String name;

    public int id;
}
