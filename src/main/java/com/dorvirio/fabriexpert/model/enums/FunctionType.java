/*
 * Two-valued switch with no fields; ordinal 0 is OPT and 1 is SEPARATED.
 */
package com.dorvirio.fabriexpert.model.enums;

/**
 * Which report list SeparatedOptReportSelectActivity shows: colour optimisation or colour
 * separation. Passed as a Serializable extra.
 */
public enum FunctionType {
    OPT,
    SEPARATED
}
