/*
 * Shows toasts on the application context. showShortToast and showLongToast share the static
 * mToast, so a new message replaces the text of the current toast. The other methods build a fresh
 * Toast on each call.
 */
package com.dorvirio.fabriexpert.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.dorvirio.fabriexpert.ArgusApp;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述：Toast统一管理类
 */
public class ToastUtil {
    public static Toast mToast;

    /**
     * 显示在底部的短时间Toast
     */
    public static void showFixedShortToast(String msg) {
        Toast toast = Toast.makeText(ArgusApp.getInstance(), msg, Toast.LENGTH_SHORT);
        // Raised from the bottom edge by 13 × ArgusApp.DP10 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, ArgusApp.DP10 * 13);
        toast.show();
    }

    /**
     * 系统自带的Toast短时间显示
     */
    public static void showShortToast(String msg) {
        // The first call creates mToast; later calls reuse it and reset both its text and its
        // duration.
        if (mToast == null) {
            mToast = Toast.makeText(ArgusApp.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * 系统自带的Toast长时间显示
     */
    public static void showLongToast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(ArgusApp.getInstance(), msg, Toast.LENGTH_LONG);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * 系统toast,显示在正中间
     *
     * @param msg          显示的内容
     */
    public static void showCenterShortToast(String msg){
        Toast toast = Toast.makeText(ArgusApp.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 系统toast,显示在正中间LongToast
     * @param msg  显示的内容
     */
    public static void showCenterLongToast(String msg){
        Toast toast = Toast.makeText(ArgusApp.getInstance(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 系统自带的Toast自定义显示时间
     */
    public static void showCustomTimeShortToast( String msg,int millisecond){

        final Toast toast = Toast.makeText(ArgusApp.getInstance(), msg, Toast.LENGTH_LONG);
        final Timer timer = new Timer();
        // Shows the long toast at once and again every 3500 ms, the length of LENGTH_LONG, so it
        // stays up. After millisecond ms the second timer cancels both the toast and the repeating
        // timer. Both timers run on background Timer threads.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3500);
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, millisecond);
    }
}
