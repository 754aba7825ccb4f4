/*
 * Pairs a resource id with a display name for one popup menu item.
 */
package com.dorvirio.fabriexpert.model;

public class MenuPopupModel {
    public int resId;
    public String name;

    public MenuPopupModel(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }
}
