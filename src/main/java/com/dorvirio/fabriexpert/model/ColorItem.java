/*
 * Simple holder pairing a Source string with R, G and B integer components; toString prints all
 * four.
 */
package com.dorvirio.fabriexpert.model;

public class ColorItem {
    public String Source;
    public int R, G, B;

    @Override
    public String toString() {
        return "ColorItem{" +
                "R=" + R +
                ", G=" + G +
                ", B=" + B +
                ", Source='" + Source + '\'' +
                '}';
    }
}
