/*
 * Holds one colour as separate R, G and B integers plus a Source string, and toString prints all
 * four fields.
 */
package com.dorvirio.fabriexpert.model.menu1;

@SuppressWarnings("unused")
public class ColorItem {
   public int R;
   public int G;
   public int B;
   public String Source;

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
