/*
 * Follows the Mine tab's enterprise entry (#ll_item3) through each state of PHONE's application to
 * OTHER's enterprise. In turn these are none, pending (status 0), refused (status 2) and approved
 * (status 1). Each stage changes the seeded Apply data, re-enters the entry and goes back before
 * the next, so the states build on one another within one signed-in session.
 */
package com.dorvirio.fabriexpert.ui.personal;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.personal.enterprise.ApplySelectActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.Enterprise;
import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.apply;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.enterprise;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.record;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.user;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseRouterTest {
    private static final String PHONE = "13800000001", OTHER = "13800000002";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The Mine tab's enterprise entry routes by the user's join: none, pending, refused, approved. */
    @Test
    public void routesByTheUsersJoin() throws Exception {
        host = Host.prepare();
        user(host, OTHER, "王五");
        JsonObject enterprise = enterprise(host, OTHER);
        // OTHER's enterprise is approved first so that PHONE has something to apply to.
        Enterprise.review(host.api, NAME, 1, null);
        host.signIn(PHONE, PASSWORD);
        host.click("我的");
        // With no application, the entry opens ApplySelectActivity, where an enterprise can be
        // created.
        host.click("#ll_item3");
        host.current(ApplySelectActivity.class);
        assertTrue(host.shows("创建企业"));
        host.back();

        // Status 0 is a pending application: the entry shows the under-review text and no create
        // option.
        JsonObject join = apply(host, enterprise, PHONE, "2", 0);
        host.click("#ll_item3");
        assertTrue(host.shows("当前状态正在审核中"));
        assertFalse(host.shows("创建企业"));
        host.back();

        // Changing the same row to status 2 (refused) sends the user back to ApplySelectActivity.
        host.api.table("Apply").update(Table.text(join, "Id"), record("Status", 2));
        host.click("#ll_item3");
        host.current(ApplySelectActivity.class);
        assertTrue(host.shows("创建企业"));
        host.back();

        // A new approved application is seeded beside the refused one, and the entry then opens
        // the enterprise's detail.
        apply(host, enterprise, PHONE, "2", 1);
        host.click("#ll_item3");
        host.current(EnterpriseDetailActivity.class);
        assertTrue(host.shows(NAME));
    }
}
