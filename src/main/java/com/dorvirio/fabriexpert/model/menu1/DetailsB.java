/*
 * Carries the same five fields as DetailsA, an R, G, B colour with Code and Source, and differs
 * from it only in type name and toString prefix.
 */
package com.dorvirio.fabriexpert.model.menu1;

@SuppressWarnings("unused")
public class DetailsB {
    public int R;
    public int G;
    public int B;
    public String Code;
    public String Source;

    @Override
    public String toString() {
        return "DetailsB{" +
                "R=" + R +
                ", G=" + G +
                ", B=" + B +
                ", Code='" + Code + '\'' +
                ", Source='" + Source + '\'' +
                '}';
    }
}
