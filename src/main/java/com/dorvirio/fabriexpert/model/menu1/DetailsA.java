/*
 * Holds one colour entry as R, G and B integers with a Code and a Source string, and toString
 * prints all five fields.
 */
package com.dorvirio.fabriexpert.model.menu1;

@SuppressWarnings("unused")
public class DetailsA {
  public int R;
  public int G;
  public int B;
  public String Code;
  public String Source;

    @Override
    public String toString() {
        return "DetailsA{" +
                "R=" + R +
                ", G=" + G +
                ", B=" + B +
                ", Code='" + Code + '\'' +
                ", Source='" + Source + '\'' +
                '}';
    }
}
