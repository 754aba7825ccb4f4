/*
 * Feeds the colour pool from three sources: the colour book, a measured sample from a connected
 * instrument, and a mission's large standard. Each must appear in ColorsListActivity with its
 * source label. The pool keeps a colour across screens until it is deleted there. A last test
 * checks that removing a picked colour unticks it in the book and disables OK.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.view.View;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.home.FabricCards;
import com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewAnalysisActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Colours picked from the colour book go to the pool, which keeps them until one is deleted there. */
    @Test
    public void colourBookIntoThePool() throws Exception {
        host = FabricCards.signedIn(true);
        // Every path opens from 绘制图谱; 色域分析 leads to the colour book.
        host.click("#cardView9").click("新品分析").click("绘制图谱").click("色域分析");
        host.current(NineDomainColorsActivity.class);
        FabricCards.pick(host, "000-88-02");
        assertTrue(host.shows("000-88-02:"));
        host.click("确定");

        host.current(ColorsListActivity.class);
        // Book colours are labelled with the source coloro code.
        assertTrue(host.shows("000-88-02:") && host.shows("来源：coloro code"));
        host.click("继续");
        host.current(NewAnalysisActivity.class);
        host.click("选择色样");
        host.current(ColorsListActivity.class);
        // Returning through 选择色样 shows the colour still pooled after moving between screens.
        assertTrue(host.shows("000-88-02:"));
        host.click("#iv_del");
        // Deleting the only colour also hides 开始分析, since there is nothing left to analyse.
        assertFalse(host.shows("000-88-02:") || host.shows("开始分析"));
    }

    /** A colour measured with the connected, calibrated instrument goes to the pool. */
    @Test
    public void instrumentIntoThePool() throws Exception {
        host = FabricCards.signedIn(true);
        // The instrument must be connected and calibrated twice before measuring, and the test
        // ends back on the home screen.
        host.click("小蒙").click("确定").click("连接设备").click("CL-200");
        host.click("校准").click("开始校准").click("确定").click("开始校准").click("确定").click("首页");
        float[] red = new float[31];
        // The sample has 31 values: the first 18 are 0.05 and the last 13 are 0.7, so the sample
        // is high only at the end of the range, and the measured a value is expected above 20.
        for (int i = 0; i < red.length; i++) red[i] = i < 18 ? 0.05f : 0.7f;
        // The same array is passed as both arguments of setSample.
        host.device.setSample(red, red);
        host.click("#cardView9").click("新品分析").click("绘制图谱").click("批次分析");
        host.current(JYUMeasureColorActivity.class);
        host.click("开始品控");
        // Four 取色 clicks take the readings before #tv_action ends the measurement.
        for (int i = 0; i < 4; i++) host.click("取色");
        host.click("#tv_action");
        assertTrue(host.shows("测量颜色 1:"));
        // The value is read from the screen text after the a: label of tv_color_a, because the
        // test checks a number range, not exact text.
        Matcher a = Pattern.compile("#tv_color_a a:([-0-9.]+)").matcher(host.screen());
        assertTrue(a.find() && Double.parseDouble(a.group(1)) > 20);

        host.click("确定");
        host.current(ColorsListActivity.class);
        assertTrue(host.shows("测量颜色 1:") && host.shows("来源：小蒙测量"));
    }

    /** The standard of a mission's first QC report, picked among the large standards, goes to the pool. */
    @Test
    public void largeStandardIntoThePool() throws Exception {
        host = FabricCards.joinEnterprise(FabricCards.signedIn(true));
        JsonObject user = MissionSeeds.user(host, "13800000001");
        JsonObject mission = MissionSeeds.mission(host, user, "藏青", "宏达染厂", MissionSeeds.recent(1));
        // The report's No is set after seeding, and the standard manage screen then shows it as
        // the colour's code.
        MissionSeeds.report(host, mission, user, "首缸", new double[]{30, 5, -20}, new double[]{30.5, 5, -20}).addProperty("No", "019-30-20");
        host.click("#cardView9").click("新品分析").click("绘制图谱").click("大图标样");
        host.current(LargeStdActivity.class);
        assertTrue(host.shows("颜色：藏青"));
        host.click("#radiobutton").click("#tv_ok");
        host.current(LargeStdManageActivity.class);
        // L:30.00 is the report standard's first value printed to two decimals.
        assertTrue(host.shows("019-30-20:") && host.shows("L:30.00"));
        host.click("#tv_ok");
        host.current(ColorsListActivity.class);
        assertTrue(host.shows("019-30-20:") && host.shows("来源：大货标样"));
    }

    /**
     * Finds the number badge inside the swatch for 000-88-02; isShown tells whether the book marks
     * it picked.
     */
    private View tick() {
        return FabricCards.swatch(host, "000-88-02").findViewById(R.id.tv_num);
    }

    /** A colour taken off the picked list is unchecked in the book, and OK is off once the list is empty. */
    @Test
    public void aColourTakenOffThePickedListIsUnchecked() throws Exception {
        host = FabricCards.signedIn(true);
        // The book screen is opened directly, with no extras.
        host.open(NineDomainColorsActivity.class, null);
        FabricCards.pick(host, "000-88-02");
        assertTrue(tick().isShown());
        host.click("#iv_del");
        assertFalse(host.shows("000-88-02:") || tick().isShown());
        // With the picked list empty, OK refuses clicks, and picking the colour again makes it
        // clickable.
        assertFalse(host.find("#tv_ok").isClickable());
        FabricCards.pick(host, "000-88-02");
        assertTrue(host.shows("000-88-02:"));
        assertTrue(host.find("#tv_ok").isClickable());
    }
}
