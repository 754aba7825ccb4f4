/*
 * Wraps android.util.Log so that every call is dropped unless the shared static flag isShown is
 * true. The flag starts false, so something must set it before any output appears.
 */
package com.dorvirio.fabriexpert.utils;

import android.util.Log;

import com.dorvirio.fabriexpert.ui.base.BaseActivity;

public class LogTool {

    /**
     * Public and mutable, so any caller can switch logging on or off for the whole process.
     */
    public static boolean isShown = false;

    public static void v(String TAG, String msg) {
        if (isShown) {
            Log.v(TAG, msg);
        }
    }


    public static void d(String TAG, String msg) {
        if (isShown) {
            Log.d(TAG, msg);
        }

    }

    public static void i(String TAG, String msg) {
        if (isShown) {
            Log.i(TAG, msg);
        }

    }

    public static void w(String TAG, String msg) {
        if (isShown) {
            Log.w(TAG, msg);
        }
    }


    public static void e(String TAG, String msg) {
        if (isShown) {
            Log.e(TAG, msg);
        }

    }
    /**
     * The variant without a tag logs under BaseActivity's simple class name.
     */
    public static void e(String msg) {
        if (isShown) {
            Log.e(BaseActivity.class.getSimpleName(), msg);
        }

    }


    public static void wtf(String TAG, String msg) {
        if (isShown) {
            Log.wtf(TAG, msg);
        }

    }

}
