/*
 * Three grades, LOW, MIDDLE and HIGH; ordinal() yields 0, 1 and 2 in that order.
 */
package com.dorvirio.fabriexpert.model;

/**
 * 牢度
 */
public enum FastnessEnum {
    LOW, MIDDLE, HIGH
}
