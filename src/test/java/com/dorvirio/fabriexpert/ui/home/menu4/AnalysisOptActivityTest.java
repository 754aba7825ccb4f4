/*
 * Checks the optimisation card under Robolectric. The test seeds a founder, one mission and one QC
 * report, then clicks from the home screen to OptResultActivity. It saves the result and reads the
 * stored Analysis row back through the host's api tables. Each test assigns its own host, and
 * close releases it after the test.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalysisOptActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Card 5 optimises a mission's report whose batches all pass: already optimal; the analysis is kept. */
    @Test
    public void alreadyOptimalAnalysisIsKept() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        JsonObject mission = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(2));
        // The first array is the standard and the next two are batches, which is why the saved row
        // later holds two Batchs entries.
        MissionSeeds.report(host, mission, me, "第一批", new double[]{40, 10, -30}, new double[]{40.5, 10, -30}, new double[]{39.6, 10.2, -30});
        host.click("首页").click("#cardView5").click("作业名称：藏青");
        host.click("报告名称：第一批").click("#tv_confirm");
        host.current(OptResultActivity.class);
        assertTrue(host.shows("当前已为最优方案") && host.shows("合格率：100.00%"));

        host.click("#tv_confirm");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // last(row -> true) takes the newest Analysis row of any content, so the checks rely on
        // this save being the latest write to that table.
        JsonObject kept = host.api.table("Analysis").last(row -> true);
        assertEquals("藏青", kept.get("Name").getAsString());
        assertEquals(1, kept.getAsJsonArray("PlanAs").size());
        assertEquals(2, kept.getAsJsonArray("Batchs").size());
    }
}
