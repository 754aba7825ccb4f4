/*
 * Checks that BleConnActivity keeps following the Bluetooth link. After a drop on a measure screen
 * it reconnects and returns to that screen. After a trip to calibration it still notices a drop.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu10.MeasureColor4CustomCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BleConnActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The link drops on a measure screen; its connection page reconnects and returns there. */
    @Test
    public void reconnectsFromAMeasureScreen() throws Exception {
        host = BleConnFragmentTest.connected();
        // A calibration stored this hour lets measuring start without being sent to calibrate
        // first.
        BleConnFragmentTest.calibratedHoursAgo(host, 0);
        host.open(MeasureColor4CustomCodeActivity.class, null);
        assertTrue(host.shows("小蒙连接正常"));
        host.deviceLink.dropConnection();
        host.settle().click("小蒙连接异常");

        host.current(BleConnActivity.class);
        // Dismisses the intro, opens the scan and taps the listed device by its #name view; #power
        // showing means the link is up again.
        host.click("确定").click("连接设备").click("#name");
        assertTrue(host.shows("#power"));
        host.click("开始测量");
        host.current(MeasureColor4CustomCodeActivity.class);
        assertTrue(host.shows("小蒙连接正常"));
    }

    /** Back from calibration, the connection page still follows the link: a drop offers to connect again. */
    @Test
    public void followsTheLinkAfterCalibration() throws Exception {
        host = BleConnFragmentTest.connected();
        // Dismisses the intro dialog, opens calibration through #adjust and comes straight back.
        // The page must then pick up the link again after resuming.
        host.open(BleConnActivity.class, null).click("确定").click("#adjust").back();
        host.current(BleConnActivity.class);
        host.deviceLink.dropConnection();
        assertTrue(host.settle().shows("连接设备"));
    }
}
