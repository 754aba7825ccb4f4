/*
 * Static navigation helpers for activities. They check whether a class is the top activity, open
 * this app's system settings page, and end every app task before killing the process. They also
 * launch a screen from a caller. Each startActivity overload builds an explicit Intent to toClz
 * with at most one extra and starts it. It then finishes the caller when isFinished is true. The
 * five startActivity overloads return silently for a null activity.
 */
package com.dorvirio.fabriexpert.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ActivityUtils {

    /**
     * Activity保持前台状态
     *
     * @param context
     * @param className 当前加载Activity的类名
     * @return
     */
    public static boolean isForeground(Context context, String className) {
        // A null context or an empty name returns false without querying the system.
        if (context == null || TextUtils.isEmpty(className))
            return false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the topmost task. The name is compared with getClassName, which is fully
        // qualified, so a value like com.dorvirio.fabriexpert.utils.ActivityUtils is needed rather
        // than a short name.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName componentName = list.get(0).topActivity;
            return className.equals(componentName.getClassName());
        }
        return false;
    }

    //启动应用的设置
    public static void getAppDetailSetting(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 21 and above use the details-settings action with a package: URI. Older releases
        // target the settings component directly and pass the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }


    //退出整个应用程序
    public static void exitApp(Context context){
        // On releases below API 21 the method does nothing at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> appTasks = mActivityManager.getAppTasks();
            for(ActivityManager.AppTask appTask :appTasks){
                // Removes every task of this app from the recents list before the process is
                // killed.
                appTask.finishAndRemoveTask();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            // Runs only if killProcess has not already ended the process.
            System.exit(0);
        }
    }

    public static void startActivity(Activity activity, Class toClz, boolean isFinished) {
        if (activity == null)
            return;

        Intent intent = new Intent(activity, toClz);
        // The new screen is started before the caller is finished, so the transition comes from
        // the caller.
        activity.startActivity(intent);
        if (isFinished)
            activity.finish();
    }


    public static void startActivity(Activity activity, Class toClz, boolean isFinished, String key, String value) {
        if (activity == null)
            return;

        Intent intent = new Intent(activity, toClz);
        // Same flow as the overload above, with one String extra under the caller's key.
        intent.putExtra(key, value);
        activity.startActivity(intent);
        if (isFinished)
            activity.finish();
    }

    public static void startActivity(Activity activity, Class toClz, boolean isFinished, String key, int value) {
        if (activity == null)
            return;

        Intent intent = new Intent(activity, toClz);
        // The int value is stored as an int extra, so the receiver must read it with getIntExtra.
        intent.putExtra(key, value);
        activity.startActivity(intent);
        if (isFinished)
            activity.finish();
    }

    public static void startActivity(Activity activity, Class toClz, boolean isFinished, String key, boolean value) {
        if (activity == null)
            return;

        Intent intent = new Intent(activity, toClz);
        intent.putExtra(key, value);
        activity.startActivity(intent);
        if (isFinished)
            activity.finish();
    }

    public static void startActivity(Activity activity, Class toClz, boolean isFinished, String key, Serializable value) {
        if (activity == null)
            return;

        Intent intent = new Intent(activity, toClz);
        // Serializable values are copied into the Intent when it is delivered, so the receiver
        // gets a separate instance.
        intent.putExtra(key, value);
        activity.startActivity(intent);
        if (isFinished)
            activity.finish();
    }

    public static void startActivity4Obj(Activity activity, Class toClz, boolean isFinished, Object info) {
        Intent intent = new Intent(activity, toClz);
        // info must implement Parcelable, or the cast throws ClassCastException; it is stored
        // under MODEL_EXTRA.
        intent.putExtra(AppConstants.MODEL_EXTRA, (Parcelable) info);
        activity.startActivity(intent);
        if (isFinished)
            activity.finish();
    }

    public static void startActivityForResult(Activity activity, Class toClz, boolean isFinished, Object info) {
        Intent intent = new Intent(activity, toClz);
        intent.putExtra(AppConstants.MODEL_EXTRA, (Parcelable) info);
        // The request code is always 0, so the caller tells results apart by result code, such as
        // RES_CODE_801.
        activity.startActivityForResult(intent, 0);
        if (isFinished)
            activity.finish();
    }

    public static void startActivityForResult(Activity activity, Class toClz, boolean isFinished) {
        Intent intent = new Intent(activity, toClz);
        // Same as the overload above, without an extra.
        activity.startActivityForResult(intent, 0);
        if (isFinished)
            activity.finish();
    }


}
