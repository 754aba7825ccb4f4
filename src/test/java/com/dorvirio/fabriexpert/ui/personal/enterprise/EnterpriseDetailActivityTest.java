/*
 * Checks the enterprise detail screen for both roles: the founding admin sees the name and code
 * and dissolves the enterprise, while a plain member sees no join-request entry and leaves. Both
 * paths must end on MainActivity. Clicking the enterprise row again must then open the
 * join-or-create chooser, showing the user now belongs to no enterprise.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Enterprise;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.CODE;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseDetailActivityTest {
    private static final String PHONE = "13800000001", OTHER = "13800000002";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The admin sees the enterprise's details and code, and dissolves it. */
    @Test
    public void adminDissolves() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        // founded leaves the user as the approved admin and has already clicked the Mine tab, so
        // the enterprise row can be clicked straight away.
        EnterpriseSeeds.founded(host, PHONE);
        host.click("#ll_item3");
        host.current(EnterpriseDetailActivity.class);
        assertTrue(host.shows(NAME));
        assertTrue(host.shows(CODE));
        host.click("更多");
        host.click("解散企业");
        // Dissolving asks for confirmation, and only after this click is the success toast shown.
        host.click("确定");
        assertEquals("解散企业成功", ShadowToast.getTextOfLatestToast());
        host.current(MainActivity.class);
        host.click("#ll_item3");
        host.current(ApplySelectActivity.class);
    }

    /** A member's menu leaves the enterprise, and the member sees no join requests. */
    @Test
    public void memberLeaves() throws Exception {
        // There is no sign-in yet. OTHER founds the enterprise and the operator approves it, so it
        // exists with OTHER as admin before PHONE signs in.
        host = Host.prepare();
        EnterpriseSeeds.user(host, OTHER, "王五");
        JsonObject enterprise = EnterpriseSeeds.enterprise(host, OTHER);
        Enterprise.review(host.api, NAME, 1, null);
        host.signIn(PHONE, PASSWORD);
        // An approved type "2" application makes PHONE a member with IsAdmin false.
        EnterpriseSeeds.apply(host, enterprise, PHONE, "2", 1);
        host.click("我的");
        host.click("#ll_item3");
        // Only admins get the new-member requests entry.
        assertFalse(host.shows("新成员申请"));
        host.click("更多");
        // Leaving takes no confirm click here; the toast follows the menu choice directly.
        host.click("退出企业");
        assertEquals("退出企业成功", ShadowToast.getTextOfLatestToast());
        host.current(MainActivity.class);
        host.click("#ll_item3");
        host.current(ApplySelectActivity.class);
    }
}
