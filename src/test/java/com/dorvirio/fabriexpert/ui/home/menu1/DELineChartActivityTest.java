/*
 * Runs a QC comparison through QcSteps, then checks that the dE trend chart on the result is
 * handed to DELineChartActivity unchanged when opened full screen.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.weight.view.DeLineChartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DELineChartActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The result's dE trend (from 0, one point per batch) opens full screen with the same points. */
    @Test
    public void opensTheTrendFullScreen() throws Exception {
        host = QcSteps.signedIn(0);
        QcSteps.scheme(host, "方案一", 1, 0, 0, "2026-01-05T08:00:00");
        // A standard and two batches: a flat one almost equal to the standard, and a ramp that
        // differs more.
        QcSteps.runQc(host, QcSteps.flat(0.5f), QcSteps.flat(0.505f), QcSteps.ramp(0.35f, 0.01f));
        // Copied so the later comparison uses the values as they are now, not a list the chart may
        // change.
        List<Float> trend = new ArrayList<>(((DeLineChartView) host.find("#lineChartView")).getList());
        // Three points: the first at 0, the near batch under 1, the ramp above 1.
        assertTrue(trend.size() == 3 && trend.get(0) == 0 && trend.get(1) < 1 && trend.get(2) > 1);

        host.click("全屏").current(DELineChartActivity.class);
        assertEquals(trend, ((DeLineChartView) host.find("#lineChartView")).getList());
    }
}
