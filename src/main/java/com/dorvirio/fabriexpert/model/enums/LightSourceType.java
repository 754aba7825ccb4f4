/*
 * Three constants, one per slot, in the order PRIMARY, SECONDARY, TERTIARY (ordinals 0 to 2).
 */
package com.dorvirio.fabriexpert.model.enums;

/**
 * The three light-source slots of a parameter set.
 */
public enum LightSourceType {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
