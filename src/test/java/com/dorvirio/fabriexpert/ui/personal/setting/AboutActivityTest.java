/*
 * Walks from the Mine tab's settings to About without signing in. It checks the version line, and
 * that each of the three entries opens its screen, with Back returning to About in between. The
 * terms and policy screens must show the app's own string resources.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.personal.PrivacyPolicyActivity;
import com.dorvirio.fabriexpert.ui.personal.ServiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** About shows the version and opens about us, the service terms and the privacy policy. */
    @Test
    public void opensAboutUsTermsAndPrivacyPolicy() throws Exception {
        // There is no sign-in, so About must be reachable by a guest.
        host = Host.prepare().open(MainActivity.class, null);
        host.click("我的").click("#ll_sett").click("关于");
        // The expected line is "Version " followed by the installed package's versionName, so the
        // check follows whatever version the build sets.
        assertTrue(host.shows("Version " + host.app().getPackageManager().getPackageInfo(host.app().getPackageName(), 0).versionName));
        host.click("关于我们").current(AboutMeActivity.class);
        host.back().click("服务协议").current(ServiceActivity.class);
        assertTrue(host.shows(host.app().getString(R.string.string_protocol)));
        host.back().click("隐私政策").current(PrivacyPolicyActivity.class);
        assertTrue(host.shows(host.app().getString(R.string.string_privacy_policy)));
    }
}
