/*
 * Drives the first-launch path from the launcher. Accepting the privacy dialog imports the colour
 * table into the local DAO and leads to the welcome guide, which opens the main screen. Each test
 * starts from a fresh Host.start(). It shows how the guide is left, by skip or from its last page,
 * and that cancelling imports nothing.
 */
package com.dorvirio.fabriexpert.ui.login;

import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The start: privacy terms accepted, colour table imported, guide skipped, main screen reached. */
    @Test
    public void firstLaunchReachesTheMainScreenWithTheColourTable() throws Exception {
        host = Host.start();
        host.current(LauncherActivity.class);
        assertTrue(host.shows("确定"));
        host.click("确定");
        // Counts rows in the local colour DAO, which fills only once "确定" has been clicked.
        assertEquals(6300, ArgusApp.getInstance().getSession().getColorsBeanDao().count());
        host.current(WelcomePageActivity.class);
        // The 1500 ms wait comes before the skip click; the same wait precedes #skip in the login
        // tests.
        host.wait(1500).click("#skip");
        host.current(MainActivity.class);
        assertTrue(host.shows("首页"));
    }

    /** Paging to the guide's last page shows "立即体验", which enters; the next launch goes straight to the main screen. */
    @Test
    public void theGuideEntersFromItsLastPageAndOnlyOnce() throws Exception {
        host = Host.start().click("确定");
        ViewPager guide = (ViewPager) host.find("#view_pager");
        // Starting at page 1, each pass checks that "立即体验" is hidden on the page just left. With
        // four pages it checks pages 0, 1 and 2 and stops on page 3.
        for (int page = 1; page < guide.getAdapter().getCount(); page++) {
            assertFalse(host.shows("立即体验"));
            guide.setCurrentItem(page);
            // settle lets the page change reach the views before the next shows() or click.
            host.settle();
        }
        host.click("立即体验");
        host.current(MainActivity.class);
        // The relaunch lands on MainActivity with no guide in between, which proves the guide is
        // marked as seen after the first entry.
        host.launch().wait(1500);
        host.current(MainActivity.class);
    }

    /** Cancelling the privacy terms closes the app without importing anything. */
    @Test
    public void cancellingThePrivacyTermsClosesTheApp() throws Exception {
        host = Host.start();
        host.click("取消");
        assertFalse(host.isOpen());
        // Zero rows shows that the import happens only on accepting, not on launch.
        assertEquals(0, ArgusApp.getInstance().getSession().getColorsBeanDao().count());
    }
}
