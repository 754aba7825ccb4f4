/*
 * Checks that a mission without reports can borrow its standard from another mission's saved
 * report. It goes through StdSelect1Activity to pick a mission, then StdSelect2Activity to pick a
 * report and confirm. The test seeds an older mission with two reports and a newer empty one. It
 * expects the far report to be refused with a toast and the close one to open FabricQCActivity
 * with its colour.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import com.dorvirio.fabriexpert.Host;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StdSelect1ActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * A new mission takes its standard from another mission's saved report: the report's
     * reflectance (20% throughout) becomes the standard, and the batches are measured next; a
     * report more than 2 from that mission's first report is refused.
     */
    @Test
    public void reuseAReportsColourAsTheStandard() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        JsonObject old = MissionSeeds.mission(host, me, "大红", "华美印染", MissionSeeds.recent(3));
        MissionSeeds.report(host, old, me, "旧批", new double[]{51.84, 0, 0}, new double[]{51.9, 0, 0});
        // L of 54 against 旧批's 51.84 differs by 2.16 in L alone, past the limit of 2, so
        // confirming it gives the 色差过大 toast.
        MissionSeeds.report(host, old, me, "偏批", new double[]{54, 0, 0}).addProperty("CreateDate", MissionSeeds.recent(2));
        // Seeded last and without reports, this is the mission the hub works on, which is why it
        // first asks for a mission.
        MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(1));
        host.click("首页").click("#cardView2").click("品控").click("从报告选取标样");
        host.current(StdSelect1Activity.class);
        host.click("作业名称：大红").current(StdSelect2Activity.class);
        host.click("报告名称：偏批").click("#tv_confirm");
        assertEquals("色差过大，建议重新选取一个颜色", ShadowToast.getTextOfLatestToast());
        host.current(StdSelect2Activity.class);
        host.click("报告名称：旧批").click("#tv_confirm");
        host.current(FabricQCActivity.class);
        // a:0.00 is the report's a of 0 shown with two decimals.
        assertTrue(host.shows("L:51.84") && host.shows("a:0.00") && host.shows("取色 (批次样)"));
    }
}
