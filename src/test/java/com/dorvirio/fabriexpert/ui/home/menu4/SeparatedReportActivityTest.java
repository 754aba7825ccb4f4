/*
 * Opens the enterprise page's separation history and checks that one mission is listed. It then
 * follows that mission through QcReportActivity, which shows separation reports here, into a
 * read-only SeparatedResultActivity. Afterwards it deletes the separation and checks that its row
 * is gone. Reading rows are seeded for every enterprise list so the enterprise page has each entry
 * to click.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds;
import com.dorvirio.fabriexpert.ui.home.menu2.QcReportActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SeparatedReportActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The enterprise page's 分色报告 lists the missions with separations this month; one is opened, then deleted. */
    @Test
    public void separationHistoryOpensAndDeletes() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        JsonObject enterprise = host.api.table("Enterprise").last(row -> true);
        // One unread Reading row, dated recent(0), is seeded for each of the five lists under the
        // newest Enterprise row.
        for (String list : new String[]{"面料历史报告", "QC工具报告", "可行性报告", "分色报告", "九域分析报告"}) {
            host.api.seed("Reading", record("EnterpriseId", enterprise.get("Id").getAsInt(), "Name", list,
                    "CreateDate", MissionSeeds.recent(0), "IsRead", false));
        }
        // Both missions carry the same fixed older date, so which one is listed depends only on
        // the separations' dates.
        JsonObject mission = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", "2024-03-05T10:00:00");
        JsonObject separation = MissionSeeds.separation(host, mission, me, "分色一");
        // Only this separation is given a current CreateDate; the 大红 one keeps what separation()
        // sets, and the list of one expects only 藏青 to qualify.
        separation.addProperty("CreateDate", MissionSeeds.recent(0));
        MissionSeeds.separation(host, MissionSeeds.mission(host, me, "大红", "华美印染", "2024-03-05T10:00:00"), me, "旧分色");

        host.click("首页").click("我的企业").click("分色报告");
        host.current(SeparatedReportActivity.class);
        assertEquals(1, MissionSeeds.rows(host, "#recycler_view").size());
        host.click("作业名称：藏青");
        host.current(QcReportActivity.class);
        // Opened from this history, the report screen shows 分色报告 and not QC报告.
        assertTrue(host.shows("分色报告") && !host.shows("QC报告"));
        host.click("报告名称：分色一");
        host.current(SeparatedResultActivity.class);
        assertTrue(host.shows("第一批-A") && host.shows("颜色：分色一"));
        // Opened from history, the result is view-only, so the confirm button is not shown.
        assertFalse(host.shows("#tv_confirm"));
        host.back();
        // Back on the mission's report list, the delete icon and 确定 remove the separation, and
        // looking its Id up in the table then gives null.
        host.click("#iv_del").click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(host.api.table("ColorSegmentation").get(separation.get("Id")));
    }
}
