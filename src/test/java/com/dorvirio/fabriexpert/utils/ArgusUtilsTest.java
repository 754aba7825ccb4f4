/*
 * Pins ArgusUtils.getGrade at grade boundaries: 0.40, 2.95 and 11.60 must map to 4-5, 3 and 1.
 */
package com.dorvirio.fabriexpert.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ArgusUtilsTest {

    /** A colour difference on a grade's lower bound takes that grade, not the better one. */
    @Test
    public void aDifferenceOnABoundTakesThatGrade() {
        assertEquals("4-5", ArgusUtils.getGrade(0.40));
        assertEquals("3", ArgusUtils.getGrade(2.95));
        assertEquals("1", ArgusUtils.getGrade(11.60));
    }
}
