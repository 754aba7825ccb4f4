/*
 * Measures a colour with the simulated colorimeter for the feasibility evaluation. Each test
 * connects and calibrates through QcSteps from the screens, then sets samples on host.device and
 * reads the Lab shown. The second test turns on two readings per measurement. It checks the
 * warning for distant readings and that the result is the colour of the mean reflectance.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeasibilityMeasureColorActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The colorimeter connected and calibrated from the screen, a sample is measured under the plan's main illuminant and goes on to the evaluation. */
    @Test
    public void measuresAColourForTheEvaluation() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.reference(host);
        FeasibilitySeeds.plan(host, "3:TL84");
        // The chain of confirms and #btn_ok taps leads from 测色 to the connection screen.
        host.click("颜色可行性").click("测色").click("确定").click("#btn_ok").click("#btn_ok").click("#start_conn");
        QcSteps.connect(host);
        host.back().click("确定");
        QcSteps.calibrate(host);
        host.click("确定");
        QcSteps.measure(host, QcSteps.ramp(0.2f, 0.01f));
        // These values are the rising curve's colour under TL84, the plan's main illuminant, which
        // the screen names.
        assertTrue(host.shows("基于TL84展示颜色") && host.shows("L:66.84") && host.shows("a:5.26") && host.shows("b:16.23"));
        host.click("下一步").current(ColorFeasibilityResultActivity.class);
        assertTrue(host.shows("基于TL84展示颜色"));
    }

    /** Readings far apart are flagged, and the colour is that of their mean reflectance. */
    @Test
    public void averagesTheReadings() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.reference(host);
        FeasibilitySeeds.plan(host, "1:D65");
        // Two readings per measurement, so each sample set below is one reading of the pair.
        MMKV.defaultMMKV().encode("mmkv_qc_count", 2);
        host.click("颜色可行性").click("测色").click("确定").click("#btn_ok").click("#btn_ok").click("#start_conn");
        QcSteps.connect(host);
        host.back().click("确定");
        QcSteps.calibrate(host);
        host.click("确定");
        host.device.setSample(QcSteps.flat(0.2f), QcSteps.flat(0.2f));
        host.click("#tv_action");
        host.device.setSample(QcSteps.flat(0.6f), QcSteps.flat(0.6f));
        host.click("#tv_action");
        // Flat 20% and 60% are far apart, so the second reading raises the warning.
        assertEquals("色差过大，建议重新进行取色", ShadowToast.getTextOfLatestToast());
        // Another tap goes on with the pair, and the colour then shown is kept for the comparison.
        host.click("#tv_action");
        String mean = lab();
        host.back().click("测色").click("确定");
        // Flat 40%, the mean of 20% and 60%, must give the same L, a and b as the pair did.
        QcSteps.measure(host, QcSteps.flat(0.4f));
        assertEquals(lab(), mean);
    }

    /**
     * Joins the three Lab labels with spaces so one comparison covers all of them.
     */
    private String lab() {
        return ((TextView) host.find("#tv_l")).getText() + " " + ((TextView) host.find("#tv_a")).getText() + " " + ((TextView) host.find("#tv_b")).getText();
    }
}
