/*
 * Static holder for a context that outlives any one screen.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.Context;

/**
 * Keeps the application context for classes that have none of their own. ArgusApp.onCreate sets
 * it through init, so getContext returns null before that.
 */
public class Utils {

    private static Context sContext;

    public static void init(Context context) {
        // Storing the application context, not the one passed in, keeps an activity from being
        // held by the static field.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
