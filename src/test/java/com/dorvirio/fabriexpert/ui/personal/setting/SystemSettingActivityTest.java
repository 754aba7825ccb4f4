/*
 * Covers two settings actions. Logging out must land on LoginActivity with no user model and an
 * empty stored token. Clearing the cache must show a loading dialog and then a success toast.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Log out from the settings: back on the login screen, the stored session gone. */
    @Test
    public void logOutLeadsToTheLoginScreen() throws Exception {
        host = Host.prepare().signIn("13800138000", "abc12345");
        host.click("我的").click("设置").click("退出登录");
        host.current(LoginActivity.class);
        assertNull(BaseActivity.getUserModel());
        // The empty default means the check passes whether logout removed the token key or stored
        // it as an empty string.
        assertEquals("", MMKV.defaultMMKV().decodeString("mmkv_base_token", ""));
        // Back from the login screen must close the app, so none of the signed-in screens may
        // remain beneath it.
        host.back();
        assertFalse(host.isOpen());
    }

    /** Clearing the cache shows the loading dialog, then after 1.2 s its success message. */
    @Test
    public void clearCacheReportsSuccess() throws Exception {
        // Opens MainActivity without signing in; clearing the cache does not need an account.
        host = Host.prepare().open(MainActivity.class, null);
        host.click("我的").click("#ll_sett").click("清除缓存");
        assertTrue(host.shows("加载中..."));
        host.wait(1200);
        assertFalse(host.shows("加载中..."));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }
}
