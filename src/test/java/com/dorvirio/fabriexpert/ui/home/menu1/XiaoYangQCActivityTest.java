/*
 * Robolectric test of measuring and QC on the sample screen. It walks the same path as
 * QcSteps.runQc but leaves the readings-per-sample setting alone, so each sample takes four
 * readings. It checks the standard's Lab and the final conclusion.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import com.dorvirio.fabriexpert.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XiaoYangQCActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The standard and two batches are measured, each the average of four readings, and QC passes the close batch and fails the far one. */
    @Test
    public void measuresStandardAndBatchesAndRunsQc() throws Exception {
        host = QcSteps.signedIn(0);
        QcSteps.scheme(host, "方案一", 1, 0, 0, "2026-01-05T08:00:00");
        host.click("#cardView1").click("品控设置").click("#leftView").click("确定").click("#start_conn");
        QcSteps.connect(host);
        host.click("#start_conn");
        QcSteps.calibrate(host);
        host.click("#start_conn").current(XiaoYangQCActivity.class);
        host.click("#tv_ok");
        QcSteps.measure(host, QcSteps.flat(0.5f));
        // A flat 0.5 curve reads L 76.07 with a at 0.00, and the next measure then asks for a
        // batch sample.
        assertTrue(host.shows("L:76.07") && host.shows("a:0.00") && host.shows("取色 (批次样)"));
        host.click("#tv_ok");
        QcSteps.measure(host, QcSteps.flat(0.505f));
        host.click("#tv_ok");
        QcSteps.measure(host, QcSteps.ramp(0.35f, 0.01f));
        host.click("查看结果").current(XiaoYangQcResultActivity.class);
        // The close batch passes and the ramp batch fails: two batches, one passing.
        assertTrue(host.shows("结论：共2个批次，合格1个"));
    }
}
