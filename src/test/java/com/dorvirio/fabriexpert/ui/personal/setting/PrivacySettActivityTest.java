/*
 * Starts the app from its launcher with Host.start, accepts the privacy prompt and signs in. It
 * then turns the privacy switch off in privacy settings. Cancelling the confirm dialog keeps
 * consent. Confirming logs out, closes the app and stores a false consent flag, so the next launch
 * shows the prompt again.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.login.LauncherActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Withdrawing consent (cancel first keeps it) logs out and closes the app; the next start asks again. */
    @Test
    public void withdrawingConsentClosesTheApp() throws Exception {
        host = Host.start();
        // Accepts privacy, waits 1.5 s for the launcher to move on, then skips the following
        // screen before signing in.
        host.click("确定").wait(1500).click("#skip");
        host.signIn("13800001111", "abc12345");
        host.click("我的").click("#ll_sett").click("隐私设置");
        // The dialog text is taken from the app's string resource, so the check follows any change
        // to that string.
        String question = host.app().getString(R.string.dialog_privacy_close);

        host.click("#ck_status");
        assertTrue(host.shows(question));
        host.click("取消");
        assertFalse(host.shows(question));
        host.click("#ck_status").click("确定");

        assertFalse(host.isOpen());
        // The default is true, so a missing key fails this check; only an explicit false stored
        // under mmkv_accept_privacy passes.
        assertFalse(MMKV.defaultMMKV().decodeBool("mmkv_accept_privacy", true));
        assertNull(BaseActivity.getUserModel());
        host.launch().current(LauncherActivity.class);
        assertTrue(host.shows("取消"));
    }
}
