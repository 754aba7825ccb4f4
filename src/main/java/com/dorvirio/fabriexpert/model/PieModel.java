/*
 * One pie chart slice given either by a float percent and int colour or only by a label string.
 */
package com.dorvirio.fabriexpert.model;

public class PieModel {
    public float percent;
    public int color;

    public String no;

    /**
     * Leaves percent and color at zero.
     */
    public PieModel(String no) {
        this.no = no;
    }

    /**
     * Leaves no null.
     */
    public PieModel(float percent, int color) {
        this.percent = percent;
        this.color = color;
    }

    @Override
    public String toString() {
        return "PieModel{" +
                "percent=" + percent +
                ", color=" + color +
                ", no='" + no + '\'' +
                '}';
    }
}
