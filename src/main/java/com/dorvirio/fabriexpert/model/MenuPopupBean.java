/*
 * Pairs an int resource id with a display name, both given to the constructor.
 */
package com.dorvirio.fabriexpert.model;

public class MenuPopupBean {

    public int resId;
    public String name;


    public MenuPopupBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }
}
