/*
 * Picks two book colours and sets season, year and trend in that order. It then views the result
 * full screen and saves it as a NineBydomain report, which is read back to check its fields. A
 * second test checks that each choice waits for the one before it and that saving waits for a
 * name. The choose helper opens a picker, confirms a value and checks that the matching label
 * shows it.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NineDomainAnalysisResultActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Two book colours analysed beside a season's trend palette, shown full screen, and saved as a report. */
    @Test
    public void analyseWithATrendAndSave() throws Exception {
        host = FabricCards.signedIn(true);
        host.click("#cardView9").click("新品分析").click("绘制图谱").click("色域分析");
        FabricCards.pick(host, "000-88-02");
        FabricCards.pick(host, "000-81-03");
        // 确定 moves the picks to the pool and 开始分析 opens the result screen with both colours.
        host.click("确定").click("开始分析");
        host.current(NineDomainAnalysisResultActivity.class);
        choose("选择季节", "春夏");
        choose("选择年份", "2024");
        choose("选择色彩趋势", "活力橙");
        // The landscape view shows the chosen trend's name as its right-hand title.
        host.click("#landscape").current(NineDomainAnalysisResultLandscapeActivity.class);
        assertEquals("活力橙", FabricCards.text(host, "#tv_right_title"));
        host.back().click("保存").type("#et_name", "春夏评估").click("#btn_ok");

        host.current(NineDomainReportActivity.class);
        assertTrue(host.shows("春夏评估") && host.shows("颜色数量: 2"));
        JsonObject report = host.api.table("NineBydomain").last(row -> true);
        // Season, year and trend are joined with slashes so all three are checked at once.
        assertEquals("春夏/2024/活力橙", report.get("Season").getAsString() + "/" + report.get("Year").getAsString() + "/" + report.get("Color_trend").getAsString());
        JsonArray colours = report.getAsJsonArray("DetailsAs");
        assertEquals("000-88-02", colours.get(0).getAsJsonObject().get("Code").getAsString());
        // Both pooled colours came from the book, so the second one's Source is the same "1" as
        // the first.
        assertEquals("1", colours.get(1).getAsJsonObject().get("Source").getAsString());
        assertEquals(2, report.getAsJsonArray("DetailsBs").size());
    }

    /** The year waits for a season, the trend for a year, and a report for its name. */
    @Test
    public void choicesInOrderAndANamedReport() throws Exception {
        host = FabricCards.signedIn(false);
        host.open(NineDomainAnalysisResultActivity.class, null);
        // Picking a year before a season only raises a toast.
        host.click("选择年份");
        assertEquals("请先选择季节", ShadowToast.getTextOfLatestToast());
        choose("选择季节", "秋冬");
        host.click("选择色彩趋势");
        assertEquals("请选择年份", ShadowToast.getTextOfLatestToast());
        // Saving with an empty name shows a toast, and the table then has no NineBydomain row at
        // all.
        host.click("保存").click("#btn_ok");
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(host.api.table("NineBydomain").find(row -> true).isEmpty());
    }

    /**
     * Opens the picker named by what, picks value and confirms it, then reads the label that
     * matches the picker: the season label for 选择季节, the year label for 选择年份, and the trend label
     * for anything else.
     */
    private void choose(String what, String value) {
        host.click(what).click(value).click("#tv_confirm");
        assertEquals(value, FabricCards.text(host, what.equals("选择季节") ? "#tv_select_season" : what.equals("选择年份") ? "#tv_select_year" : "#tv_select_trend"));
    }
}
