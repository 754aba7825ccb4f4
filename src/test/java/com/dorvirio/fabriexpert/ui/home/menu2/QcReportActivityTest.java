/*
 * A Robolectric test of a mission's 报告 list (QcReportActivity). PHONE and a colleague (OTHER) in
 * one enterprise each have a QC report under one mission, beside a colour separation. The test
 * opens, hides and deletes reports and checks the unread mark on the mission card. STANDARD is the
 * standard's Lab that both reports share.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.view.View;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds.OTHER;
import static com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QcReportActivityTest {
    private static final double[] STANDARD = {40, 10, -30};
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * A mission's 报告 shows its QC and separated-colour reports; a colleague's new report is
     * marked until opened; the user hides one report and deletes another.
     */
    @Test
    public void browseOpenHideAndDeleteReports() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, PHONE);
        JsonObject enterprise = host.api.table("Enterprise").last(row -> true);
        EnterpriseSeeds.user(host, OTHER, "王五");
        // The colleague joins PHONE's enterprise, so owned() stamps their report with the same
        // EnterpriseId.
        EnterpriseSeeds.apply(host, enterprise, OTHER, "2", 1);
        JsonObject colleague = MissionSeeds.user(host, OTHER);
        JsonObject mission = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(2));
        JsonObject mine = MissionSeeds.report(host, mission, me, "第一批", STANDARD, new double[]{40.5, 10, -30});
        // Batches at L 41.8 and 40.2 against 40: one is beyond the 1.0 tolerance and one within,
        // hence 共2个批次，合格1个 later.
        JsonObject theirs = MissionSeeds.report(host, mission, colleague, "第二批", STANDARD, new double[]{41.8, 10, -30}, new double[]{40.2, 10, -30});
        theirs.addProperty("CreateDate", MissionSeeds.recent(1));
        MissionSeeds.separation(host, mission, me, "分色一");
        host.click("首页").click("#cardView2");
        // The colleague's report lists only the colleague in ReadBy, so the mission card shows the
        // unread mark for PHONE.
        assertEquals(View.VISIBLE, host.find("#iv_read").getVisibility());

        host.click("报告");
        host.current(QcReportActivity.class);
        assertTrue(host.shows("报告名称：分色一"));
        // Opening the report marks it as read. An existing report offers no #tv_confirm to save it
        // again.
        host.click("报告名称：第二批");
        host.current(FabricQcResultActivity.class);
        assertTrue(host.shows("结论：共2个批次，合格1个"));
        assertFalse(host.shows("#tv_confirm"));
        host.back();
        // The first visibility icon belongs to 第二批's row, which the assertion checks has become
        // Authorized 2.
        host.click("#iv_auth").click("仅自己可见").click("确定");
        assertEquals("状态更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Table.text(host.api.table("ProductController").get(theirs.get("Id")), "Authorized"));
        // Narrows the list to 第一批 so that the delete icon clicked is the one on its row.
        MissionSeeds.search(host, "#editText1", "第一批");
        host.click("#iv_del").click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(host.api.table("ProductController").get(mine.get("Id")));

        // Back on the mission list, the unread mark is gone because 第二批 has been opened.
        host.click("#ll_back");
        host.current(FabricInspectionActivity.class);
        assertFalse(host.shows("#iv_read"));
    }
}
