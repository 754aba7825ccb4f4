/*
 * Holds a code, a source string and R, G, B integers; it has the same fields as DetailsA and
 * differs only in its toString label.
 */
package com.dorvirio.fabriexpert.model;

public class DetailsB {

    public String Code;
    public String Source;
    public int R, G, B;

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
