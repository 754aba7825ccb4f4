/*
 * Robolectric tests of the QC result screen. One saves a fresh result, after exporting an .xls
 * file and opening the full-screen dE chart. The other opens a stored report whose row was deleted
 * after the report list loaded. Exports are checked through host.outside, the intents the app
 * sends out, and through the file written to the external files directory.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu1.DELineChartActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FabricQcResultActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * The mission's QC result is exported as an Excel report for a viewer, its dE chart shown
     * full screen, and it is saved under the mission as a hidden bulk report with the standard's
     * reflectance (a name and a kind are asked for first); the mission's reports then list it.
     */
    @Test
    public void exportChartAndSave() throws Exception {
        host = MissionSeeds.founderFromTheStart();
        MissionSeeds.mission(host, MissionSeeds.user(host, MissionSeeds.PHONE), "藏青", "恒丰染厂", MissionSeeds.recent(1));
        host.click("首页").click("#cardView2").click("品控");
        // The standard is flat 0.5 and the only batch is a ramp from 0.35, which fails the
        // mission's 1.0 tolerance.
        MissionSeeds.measure(host, QcSteps.flat(0.5f), QcSteps.ramp(0.35f, 0.01f));
        host.click("查看结果").click("导出");
        // The last intent the app sent carries the Excel MIME type.
        assertEquals("application/vnd.ms-excel", host.outside.get(host.outside.size() - 1).getType());
        // The workbook is named after the mission, 藏青, and is read back with jxl.
        Workbook book = Workbook.getWorkbook(new File(host.app().getExternalFilesDir(null), "藏青.xls"));
        // Because its one batch fails, the sheet holds a Fail cell and no Pass cell.
        assertTrue(book.getSheet(0).findCell("Fail") != null && book.getSheet(0).findCell("Pass") == null);
        host.click("全屏").current(DELineChartActivity.class);
        // Back from the chart, 确定 opens the save form. Confirming it empty checks the name first,
        // then the kind.
        host.back().click("确定").click("#tv_confirm");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        host.type("#et_item1", "第一批").click("#tv_confirm");
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
        // 大货 and 不公开 are stored as Type 2 and Authorized 2.
        host.click("大货").click("不公开").click("#tv_confirm");

        host.current(QcReportActivity.class);
        assertTrue(host.shows("报告名称：第一批"));
        JsonObject report = host.api.table("ProductController").last(row -> true);
        // Expects "2 2 31 1": Type 2, Authorized 2, the standard's 31 reflectance values and the
        // single batch.
        assertEquals("2 2 31 1", report.get("Type").getAsInt() + " " + report.get("Authorized").getAsInt() + " "
                + report.getAsJsonArray("Reflectivity").size() + " " + report.getAsJsonArray("Batchs").size());
    }

    /** A report deleted meanwhile does not load; 导出 then tells so instead of failing. */
    @Test
    public void exportOfAReportThatDidNotLoad() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        JsonObject mission = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(1));
        JsonObject report = MissionSeeds.report(host, mission, me, "第一批", new double[]{40, 10, -30}, new double[]{40.5, 10, -30});
        host.click("首页").click("#cardView2").click("报告");
        // The row is deleted after the report list has loaded, so the report is still listed but
        // the result screen finds nothing when it opens.
        host.api.table("ProductController").delete(report.get("Id").getAsString());
        host.click("报告名称：第一批").click("导出");
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }
}
