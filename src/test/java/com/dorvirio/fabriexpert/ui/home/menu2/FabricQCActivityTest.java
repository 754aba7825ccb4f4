/*
 * Robolectric tests of the mission QC hub opened by 品控. MissionSeeds.measure connects and
 * calibrates the instrument and takes the standard, QcSteps.measure adds a batch reading after
 * each #tv_ok, and 查看结果 opens the result. A new standard is compared with the lightness of the
 * mission's last stored report and is refused when it is too far from it.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FabricQCActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The standard, then a close and a far batch, measured with the instrument; QC passes the close one only. */
    @Test
    public void measureStandardAndBatchesThenRunQc() throws Exception {
        // Starts from the launcher's first run (terms, colour table import, guide) before founding
        // the enterprise.
        host = MissionSeeds.founderFromTheStart();
        MissionSeeds.mission(host, MissionSeeds.user(host, MissionSeeds.PHONE), "藏青", "恒丰染厂", MissionSeeds.recent(1));
        host.click("首页").click("#cardView2").click("品控");
        // A flat reflectance of 0.5 reads as L 76.07. Once the standard is taken, the screen
        // offers batch measurement.
        MissionSeeds.measure(host, QcSteps.flat(0.5f));
        assertTrue(host.shows("L:76.07") && host.shows("取色 (批次样)"));
        host.click("#tv_ok");
        // Flat 0.505 is close to the standard and passes. The ramp from 0.35 is far and fails,
        // giving 2 batches with 1 passing.
        QcSteps.measure(host, QcSteps.flat(0.505f));
        host.click("#tv_ok");
        QcSteps.measure(host, QcSteps.ramp(0.35f, 0.01f));
        host.click("查看结果").current(FabricQcResultActivity.class);
        assertTrue(host.shows("结论：共2个批次，合格1个"));
    }

    /** A standard reading more than 2 from the mission's last report is not taken; the user is told to measure again. */
    @Test
    public void aStandardFarFromTheMissionsReportsIsNotTaken() throws Exception {
        // The report standard at L 60 is about 16 below the 76.07 that flat 0.5 reads, well over
        // the limit of 2.
        openQcAfterAReportAt(60, 60.2);
        MissionSeeds.measure(host, QcSteps.flat(0.5f));
        assertEquals("色差过大，建议重新进行取色", ShadowToast.getTextOfLatestToast());
        assertFalse(host.shows("取色 (批次样)") || host.shows("L:76.07"));
    }

    /** After 清除 the standard is measured anew, and one far from the mission's last report is not taken. */
    @Test
    public void aClearedStandardIsCheckedAgain() throws Exception {
        // Here the report standard at L 76 is within 2 of 76.07, so the first standard is taken.
        openQcAfterAReportAt(76, 76.2);
        MissionSeeds.measure(host, QcSteps.flat(0.5f));
        // 清除 drops the taken standard, so the check against the report must run again on the next
        // reading.
        host.click("#ll_clear").click("#tv_ok");
        // Flat 0.35 reads far below 76, so the toast appears and the batch step is not offered.
        QcSteps.measure(host, QcSteps.flat(0.35f));
        assertEquals("色差过大，建议重新进行取色", ShadowToast.getTextOfLatestToast());
        assertFalse(host.shows("取色 (批次样)"));
    }

    /** A mission whose last report has a standard and a batch of these lightnesses, opened at 品控. */
    private void openQcAfterAReportAt(double standard, double batch) throws Exception {
        // Uses founder() without the first-run steps.
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        JsonObject mission = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(1));
        // Only lightness differs between the standard and the batch; a and b are both zero.
        MissionSeeds.report(host, mission, me, "第一批", new double[]{standard, 0, 0}, new double[]{batch, 0, 0});
        host.click("首页").click("#cardView2").click("品控");
    }
}
