package com.dorvirio.fabriexpert.ui.home.menu2;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FabricQCActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** M6: the standard, then a close and a far batch, measured with the instrument; QC passes the close one only. */
    @Test
    public void measureStandardAndBatchesThenRunQc() throws Exception {
        host = MissionSeeds.founderFromTheStart();
        MissionSeeds.mission(host, MissionSeeds.user(host, MissionSeeds.PHONE), "藏青", "恒丰染厂", MissionSeeds.recent(1));
        host.click("首页").click("#cardView2").click("品控");
        MissionSeeds.measure(host, QcSteps.flat(0.5f));
        assertTrue(host.shows("L:76.07") && host.shows("取色 (批次样)"));
        host.click("#tv_ok");
        QcSteps.measure(host, QcSteps.flat(0.505f));
        host.click("#tv_ok");
        QcSteps.measure(host, QcSteps.ramp(0.35f, 0.01f));
        host.click("查看结果").current(FabricQcResultActivity.class);
        assertTrue(host.shows("结论：共2个批次，合格1个"));
    }
}
