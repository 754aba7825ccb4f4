/*
 * Drives the mission QC hub through the app's screens with a Host. It checks that
 * StdMethodActivity shows the default scheme, reveals its plan on demand, and routes to each of
 * the three ways of getting a standard. Each test builds its own Host from MissionSeeds and seeds
 * users, missions, reports or a .qtx file. It then clicks by visible text or #id and asserts which
 * activity is current. close() releases that Host after every test, so each test assigns the field
 * first.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu3.qtx.QtxActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.qtx.QtxDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StdMethodActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * A mission's 品控 opens its QC hub: the scheme and its plan, and the three ways to the
     * standard (measure it, take it from a report, import a .qtx file); a mission without reports
     * first asks which mission's reports to take it from, one with reports offers its own.
     */
    @Test
    public void hubShowsThePlanAndLeadsToTheStandard() throws Exception {
        host = MissionSeeds.founder();
        // Prepares the shared-storage directory before the hub opens; the returned directory is
        // not needed in this test.
        host.sharedStorage();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(1));
        host.click("首页").click("#cardView2").click("品控");
        host.current(StdMethodActivity.class);
        assertEquals("默认方案", ((TextView) host.find("#tv_scheme_name")).getText().toString());
        // The plan's illuminants stay hidden until the arrow beside the scheme name expands them.
        assertFalse(host.shows("主光源"));
        host.click("#ll_right_arrow");
        assertTrue(host.shows("主光源") && host.shows("D65"));

        host.click("仪器测量标样");
        host.current(FabricQCActivity.class);
        host.back().click("从报告选取标样");
        host.current(StdSelect1Activity.class);
        host.back().click("导入QTX文件");
        host.current(QtxActivity.class);
        // Three backs leave QtxActivity, the hub and the mission screen, landing on the home tab
        // so the next pass reopens the mission with its new data.
        host.back().back().back();

        JsonObject mission = host.api.table("Mission").last(row -> true);
        // Once the mission has a report of its own, its 从报告选取标样 skips the mission list and goes
        // straight to StdSelect2Activity.
        MissionSeeds.report(host, mission, me, "第一批", new double[]{40, 10, -30}, new double[]{40.5, 10, -30});
        host.click("#cardView2").click("品控").click("从报告选取标样");
        host.current(StdSelect2Activity.class);
        assertTrue(host.shows("报告名称：第一批"));
    }

    /**
     * The standard comes from a .qtx file the user keeps on the device: its standard colour
     * (20% throughout, named in the file) is chosen, and the batches are measured next.
     */
    @Test
    public void importTheStandardFromAQtxFile() throws Exception {
        host = MissionSeeds.founder();
        MissionSeeds.mission(host, MissionSeeds.user(host, MissionSeeds.PHONE), "藏青", "恒丰染厂", MissionSeeds.recent(1));
        File file = new File(host.sharedStorage(), "藏青.qtx");
        // The file holds 31 readings of 20 starting at 400, so the imported standard is flat 20%
        // reflectance, and L:51.84 below is that colour.
        Files.writeString(file.toPath(), "[STANDARD_DATA 1]\nSTD_NAME=藏青标样\nSTD_REFLLOW=400\nSTD_R=" + "20,".repeat(30) + "20\n");
        host.click("首页").click("#cardView2").click("品控").click("导入QTX文件").click(file.getPath());
        host.current(QtxDetailActivity.class);
        assertTrue(host.shows("该QTX文件1个颜色，请从中选取一个颜色") && host.shows("藏青标样"));
        host.click("确定").current(FabricQCActivity.class);
        assertTrue(host.shows("L:51.84") && host.shows("取色 (批次样)"));
    }
}
