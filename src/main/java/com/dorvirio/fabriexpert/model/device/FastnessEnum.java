/*
 * Three fastness grades whose ordinals run LOW 0, MIDDLE 1, HIGH 2.
 */
package com.dorvirio.fabriexpert.model.device;

public enum FastnessEnum {
    LOW, MIDDLE, HIGH
}
