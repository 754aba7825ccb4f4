/*
 * Robolectric tests of the main screen, driven through Host, which opens activities, clicks views
 * by text or #id, presses back and keeps the intents sent outside the app in host.outside. One
 * test walks the three bottom tabs and the double-back exit. The other covers the
 * notification-settings dialog and the permission request made on open. close() releases the Host
 * after every test, so each test assigns host before anything else can fail.
 */
package com.dorvirio.fabriexpert.ui.base;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.HomeFragment;
import com.dorvirio.fabriexpert.ui.personal.MineFragment;
import com.dorvirio.fabriexpert.ui.xiaomeng.BleConnFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.Arrays;

import androidx.fragment.app.Fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The three tabs switch, and back twice leaves the app. */
    @Test
    public void tabsSwitchAndBackTwiceLeaves() throws Exception {
        host = Host.prepare().open(MainActivity.class, null);
        // HomeFragment is the tab shown on open.
        assertEquals(HomeFragment.class, shown().getClass());
        host.click("小蒙");
        assertEquals(BleConnFragment.class, shown().getClass());
        host.click("确定"); // the instrument tab's intro dialog
        host.click("我的");
        assertEquals(MineFragment.class, shown().getClass());
        host.click("首页");
        assertEquals(HomeFragment.class, shown().getClass());

        // The first back only shows the toast and keeps the activity open; the second one finishes
        // it.
        host.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(host.isOpen());
        host.back();
        assertFalse(host.isOpen());
    }

    /** The app asks for its permissions; refused for good, it offers the app's settings. Notifications off: the dialog leads to their settings. */
    @Test
    public void permissionsAndNotificationSettings() throws Exception {
        host = Host.prepare();
        // Notifications are turned off before the activity opens, so the dialog is already up once
        // open returns.
        shadowOf((NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        host.open(MainActivity.class, null);
        host.click("去设置");
        // The last intent sent outside the app is the one the dialog's button just fired.
        Intent settings = host.outside.get(host.outside.size() - 1);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(host.app().getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        MainActivity main = host.current(MainActivity.class);
        // Opening also requested exactly MainActivity.PERMS, in that order.
        assertArrayEquals(MainActivity.PERMS, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        int[] refused = new int[MainActivity.PERMS.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Every permission is reported denied by hand, as a permanent refusal would be.
        main.onRequestPermissionsResult(123, MainActivity.PERMS, refused);
        // Lets the dialog posted by the result handler appear before its button is clicked.
        host.settle();
        host.click("OK");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.outside.get(host.outside.size() - 1).getAction());
    }

    /**
     * Several fragments can be attached at once. Only the three tab classes count, the last
     * visible one wins, and the result is null if none is visible.
     */
    private Fragment shown() {
        Fragment visible = null;
        for (Fragment fragment : host.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            boolean tab = fragment instanceof HomeFragment || fragment instanceof BleConnFragment || fragment instanceof MineFragment;
            if (tab && fragment.isVisible()) visible = fragment;
        }
        return visible;
    }
}

