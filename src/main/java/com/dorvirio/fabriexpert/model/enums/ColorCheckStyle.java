/*
 * Two ways a colour check can be styled: DEFAULT or TICK.
 */
package com.dorvirio.fabriexpert.model.enums;

public enum ColorCheckStyle {
    /** * 默认类型 */
    DEFAULT,

    /** * 离样板最近的 */
    TICK
}
