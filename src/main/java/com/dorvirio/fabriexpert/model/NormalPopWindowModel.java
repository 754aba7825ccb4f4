/*
 * Indexed, titled popup option; the constructor leaves isChecked false until a caller sets it.
 */
package com.dorvirio.fabriexpert.model;

public class NormalPopWindowModel {
    public int index;
    public String title;
    public boolean isChecked;


    public NormalPopWindowModel(int index, String title) {
        this.index = index;
        this.title = title;
    }
}
