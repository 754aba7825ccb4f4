/*
 * Three status values, whose ordinals follow the order GREEN, YELLOW, LIGHT_RED.
 */
package com.dorvirio.fabriexpert.model.enums;

public enum FabricImplStatus {

    /**
     * * 绿色
     */
    GREEN,

    /**
     * * 黄色
     */
    YELLOW,

    /**
     * * 淡红
     */
    LIGHT_RED
}
