/*
 * A Robolectric test of 分析优化 on a mission. Two reports are chosen in
 * SeparatedOptReportSelectActivity, and OptResultActivity then shows the current pass rate and the
 * offered changes.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu4.OptResultActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SeparatedOptReportSelectActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * A mission's 分析优化 runs on the chosen reports: most batches miss the standard, so it
     * offers a new standard at their mean colour and wider tolerances, each with its pass rate.
     */
    @Test
    public void optimiseChosenReports() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        JsonObject mission = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(2));
        double[] standard = {40, 10, -30};
        // Against L 40, the batches sit 1.2, 1.1 and 0.8 above. With tolerance 1.0 only the last
        // passes: 1 of 3, or 33.33%.
        MissionSeeds.report(host, mission, me, "第一批", standard, new double[]{41.2, 10, -30}, new double[]{41.1, 10, -30});
        MissionSeeds.report(host, mission, me, "第二批", standard, new double[]{40.8, 10, -30});
        host.click("首页").click("#cardView2").click("分析优化");
        host.current(SeparatedOptReportSelectActivity.class);
        host.click("报告名称：第一批").click("报告名称：第二批").click("#tv_confirm");
        host.current(OptResultActivity.class);
        assertTrue(host.shows("合格率：33.33%") && host.shows("33%"));
        // The new standard is the mean lightness, (41.2 + 41.1 + 40.8) / 3 = 41.03. A tolerance of
        // 1.10 passes two of the three batches (66.67%), and 1.20 passes all three.
        for (String offer : new String[]{"新标样", "41.03", "100%", "1.10", "66.67%", "1.20", "100.00%"}) {
            assertTrue(offer, host.shows(offer));
        }
    }
}
