/*
 * One static helper. Adding 0.5 before the int cast rounds positive results, so 2.3dp at density 2
 * gives 5.1, which casts to 5.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to pixels at the screen density, rounded to the nearest pixel; e.g. 1.5dp at density 2
     * is 3px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
