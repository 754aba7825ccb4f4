/*
 * Connects through BleConnFragmentTest.connected and sets the device's hardware and software
 * versions. It then opens device info from the tab's menu and expects both strings on
 * DeviceInfoActivity.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import com.dorvirio.fabriexpert.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The tab's menu shows the device's own info. */
    @Test
    public void showsTheDevicesInfo() throws Exception {
        host = BleConnFragmentTest.connected();
        // Set after connecting, so the screen must read the versions from the device after the
        // link is already up.
        host.device.hardwareVersion = "H2.5";
        host.device.softwareVersion = "S3.1";
        host.click("菜单").click("设备信息");
        host.current(DeviceInfoActivity.class);
        assertTrue(host.shows("H2.5"));
        assertTrue(host.shows("S3.1"));
    }
}
