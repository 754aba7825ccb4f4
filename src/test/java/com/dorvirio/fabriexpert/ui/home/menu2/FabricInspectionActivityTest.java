/*
 * Robolectric tests of the mission list screen reached from the home card #cardView2. Each test
 * seeds users, an enterprise and missions into host.api through MissionSeeds, drives the UI with
 * Host clicks and typing, then checks the list rows, the toasts and the stored rows. Every test
 * assigns the shared host field first, because close() calls host.close() on it after each test.
 * names() reads the adapter's data, not the views on screen, so rows beyond the visible area still
 * count.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.view.View;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.api.Enterprise;
import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds.OTHER;
import static com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds.PHONE;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FabricInspectionActivityTest {
    /**
     * Assigned at the start of every test; close() dereferences it after each one.
     */
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Card 2 lists the enterprise's missions; a search and a date range narrow them. */
    @Test
    public void browseSearchAndDateFilter() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, PHONE);
        // The first mission dates from 2020, outside any recent range, while the second is two
        // days old. The list puts the newer 大红 first, as the next assertion expects.
        MissionSeeds.mission(host, me, "藏青", "恒丰染厂", "2020-01-05T10:00:00");
        MissionSeeds.mission(host, me, "大红", "华美印染", MissionSeeds.recent(2));
        host.click("首页").click("#cardView2");
        host.current(FabricInspectionActivity.class);
        assertEquals(Arrays.asList("大红", "藏青"), names());
        // The text 恒丰 matches the dye factory 恒丰染厂, not the mission name. The filter is applied
        // only when #iv_search is clicked.
        host.type("#et_search", "恒丰");
        host.click("#iv_search");
        assertEquals(Arrays.asList("藏青"), names());
        // The date range combines with the search still in the box. 藏青 matches 恒丰 but dates from
        // 2020, so 近一周 leaves nothing.
        host.click("#sp_dropdown").click("近一周");
        assertTrue(names().isEmpty());
        // Emptying the box does not search by itself. Picking 近一周 again re-runs the query with the
        // now empty text, which leaves only the two-day-old 大红.
        host.type("#et_search", "");
        host.click("#sp_dropdown").click("近一周");
        assertEquals(Arrays.asList("大红"), names());
        assertTrue(host.shows("作业名称：大红"));
    }

    /** The creator hides a mission from the enterprise, then deletes it with its reports. */
    @Test
    public void hideThenDeleteAMission() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, PHONE);
        JsonObject mission = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(1));
        JsonObject report = MissionSeeds.report(host, mission, me, "第一批", new double[]{40, 10, -30}, new double[]{40.5, 10, -30});
        host.click("首页").click("#cardView2");
        // MissionSeeds.mission seeds Authorized 1. Choosing 仅自己可见 and confirming stores 2 on the
        // API's Mission row.
        host.click("#iv_auth").click("仅自己可见").click("确定");
        assertEquals("状态更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Table.text(host.api.table("Mission").get(mission.get("Id")), "Authorized"));

        // Deleting the mission also removes its reports, so the ProductController row seeded by
        // MissionSeeds.report is gone as well.
        host.click("#iv_del").click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(names().isEmpty());
        assertNull(host.api.table("Mission").get(mission.get("Id")));
        assertNull(host.api.table("ProductController").get(report.get("Id")));
    }

    /** A mission confirmed without a pick keeps its visibility; the pick made for another is not sent for it. */
    @Test
    public void aPickIsNotSentForTheNextMission() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, PHONE);
        JsonObject first = MissionSeeds.mission(host, me, "大红", "华美印染", MissionSeeds.recent(1));
        // second is two days old, so first is newer and sits in the top row, where the first
        // #iv_auth click lands.
        JsonObject second = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(2));
        host.click("首页").click("#cardView2");
        // Sets only the first mission, 大红, to own-only.
        host.click("#iv_auth").click("仅自己可见").click("确定");
        host.type("#et_search", "藏青");
        // After narrowing the list to 藏青, the dialog is confirmed with nothing picked. The earlier
        // pick for 大红 must not carry over, so 藏青 keeps Authorized 1.
        host.click("#iv_search").click("#iv_auth").click("确定");
        assertEquals("2", Table.text(host.api.table("Mission").get(first.get("Id")), "Authorized"));
        assertEquals("1", Table.text(host.api.table("Mission").get(second.get("Id")), "Authorized"));
    }

    /**
     * A member sees the missions shared with the enterprise, not a colleague's hidden one,
     * and may hide or delete only their own; without an enterprise no mission can be created.
     */
    @Test
    public void membersSeeSharedMissionsAndChangeOnlyTheirOwn() throws Exception {
        // Starts without MissionSeeds.founder(). OTHER (王五) founds the enterprise and it is
        // approved directly on the API, while PHONE signs in with no enterprise.
        host = Host.prepare();
        JsonObject founder = EnterpriseSeeds.user(host, OTHER, "王五");
        JsonObject enterprise = EnterpriseSeeds.enterprise(host, OTHER);
        Enterprise.review(host.api, EnterpriseSeeds.NAME, 1, null);
        host.signIn(PHONE, PASSWORD);
        host.click("首页").click("#cardView2");
        // With no enterprise, #ll_create only shows the not-joined toast, and the screen stays on
        // FabricInspectionActivity.
        host.click("#ll_create");
        assertEquals(host.app().getString(R.string.mine_un_joined_enterprise), ShadowToast.getTextOfLatestToast());
        host.current(FabricInspectionActivity.class);
        host.back();

        // PHONE joins the enterprise that OTHER founded, which opens creation and the shared
        // missions to them.
        EnterpriseSeeds.apply(host, enterprise, PHONE, "2", 1);
        // Fetched again so that owned() copies the founder's current fields, including
        // EnterpriseId, rather than those of the object read before the enterprise existed.
        founder = host.api.table("User").get(Table.text(founder, "Id"));
        JsonObject me = MissionSeeds.user(host, PHONE);
        MissionSeeds.mission(host, founder, "大红", "华美印染", MissionSeeds.recent(3));
        JsonObject hidden = MissionSeeds.mission(host, founder, "墨绿", "华美印染", MissionSeeds.recent(2));
        // Authorized 2 is the value the hide step stores, so the member's list must leave this
        // mission out.
        hidden.addProperty("Authorized", 2);
        MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(1));
        // Going to 我的 and back to 首页 reopens the card, so the list loads with the member's
        // enterprise and the new missions.
        host.click("我的").click("首页").click("#cardView2");
        // The member's own 藏青 (one day old) comes before 大红 (three days old), and the hidden 墨绿 is
        // absent.
        assertEquals(Arrays.asList("藏青", "大红"), names());
        // The delete icon shows on the top row, which is the member's own mission.
        assertEquals(View.VISIBLE, host.find("#iv_del").getVisibility());
        host.type("#et_search", "大红");
        host.click("#iv_search");
        // When only the founder's 大红 is listed, neither the delete icon nor the visibility icon is
        // shown.
        assertFalse(host.shows("#iv_del") || host.shows("#iv_auth"));
    }

    /**
     * Casts each adapter item to MissionModel and collects its Name in list order.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object mission : MissionSeeds.rows(host, "#recycler_view")) names.add(((MissionModel) mission).Name);
        return names;
    }
}
