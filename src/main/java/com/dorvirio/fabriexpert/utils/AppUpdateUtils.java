package com.dorvirio.fabriexpert.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.List;

/**
 * 应用市场评分引导
 */
public class AppUpdateUtils {

    /**
     * Compared with Build.MANUFACTURER after upper-casing, so these values must stay upper case.
     */
    private static final String MANUFACTURER_HUAWEI = "HUAWEI";//华为
    private static final String MANUFACTURER_XIAOMI = "XIAOMI";//小米
    /**
     * Compared with resolved package names after lower-casing, so these values must stay lower
     * case.
     */
    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket";
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader";
    private static final String MARKET_PKG_NAME_MI = "com.xiaomi.market";

    /**
     * The web fallback page, which names this app's package in its query.
     */
    private static final String WEB_YINGYONGBAO_MARKET_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.dorvirio.fabriexpert";

    /**
     * 进入到当前机型的应用市场，华为小米走手机应用市场，其他品牌走应用宝
     */
    public static void goToAppMarket(Context context) {
        try {
            String pkgName = context.getApplicationContext().getPackageName();
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String manufacturer = Build.MANUFACTURER;
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            String marketPkgName = MARKET_PKG_NAME_YINGYONGBAO;
            // Example: a manufacturer of "Xiaomi" becomes "XIAOMI" and selects the matching store;
            // "samsung" matches no case and keeps the default store.
            switch (manufacturer.toUpperCase()) {
                case MANUFACTURER_HUAWEI:
                    marketPkgName = MARKET_PKG_NAME_HUAWEI;
                    break;
                case MANUFACTURER_XIAOMI:
                    marketPkgName = MARKET_PKG_NAME_MI;
                    break;
            }

            if (list.size() > 0) {
                boolean marketExist = false;
                for (int i = 0; i < list.size(); i++) {
                    ResolveInfo info = list.get(i);
                    String pkgNameMarket = info.activityInfo.packageName;
                    if (pkgNameMarket.toLowerCase().equals(marketPkgName)) {
                        marketExist = true;
                        // A fresh intent with an explicit component opens only the chosen store,
                        // with no chooser.
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                        ComponentName componentName = new ComponentName(pkgNameMarket, info.activityInfo.name);
                        marketIntent.setComponent(componentName);
                        context.startActivity(marketIntent);
                        break;
                    }
                }
                if (!marketExist) {
                    goToYingYongBaoWeb(context);
                }
            } else {
                goToYingYongBaoWeb(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            goToYingYongBaoWeb(context);
        }
    }

    /**
     * 打开应用宝网页
     */
    public static void goToYingYongBaoWeb(Context context) {
        try {
            Uri uri = Uri.parse(WEB_YINGYONGBAO_MARKET_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Only logged: if no browser can open the page, nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
