/*
 * Plain holder pairing a fastness type name with its level text.
 */
package com.dorvirio.fabriexpert.model.beans;

public class FastnessResultChildBean {
    public String typeName;
    public String FastnessLevel;
}
