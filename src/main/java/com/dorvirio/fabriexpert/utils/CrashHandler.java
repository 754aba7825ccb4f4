/*
 * A single instance, reached through getInstance, becomes the process-wide default
 * uncaught-exception handler when init runs. On a crash it logs the thread name and stack trace at
 * error level, then forwards the crash to the handler it replaced.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.Context;
import android.util.Log;

/**
 * 异常捕获: logs every uncaught exception, then hands it to the handler that was installed
 * before, so the app still stops as it would without this class.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs this handler once; a second call keeps the handler saved by the first.
     */
    public void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Comparing with this is what makes repeat init calls harmless. Without the check, a
        // second call would save this handler as the previous one, and uncaughtException would
        // call itself without end.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        // When no handler was installed before init, the crash is only logged.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
