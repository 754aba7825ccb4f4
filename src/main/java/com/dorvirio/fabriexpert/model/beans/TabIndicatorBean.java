/*
 * Describes one tab indicator: its position, whether it is selected, a title, and a description
 * with a flag for whether to show it, all set at construction.
 */
package com.dorvirio.fabriexpert.model.beans;

public class TabIndicatorBean {

    public int index;
    public boolean isChecked;
    public String title;
    public String desc;
    public boolean isShowDesc;

    public TabIndicatorBean(int index, boolean isChecked, String title, String desc, boolean isShowDesc) {
        this.index = index;
        this.isChecked = isChecked;
        this.title = title;
        this.desc = desc;
        this.isShowDesc = isShowDesc;
    }
}
