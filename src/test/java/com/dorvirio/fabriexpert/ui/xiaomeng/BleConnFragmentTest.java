/*
 * Tests the instrument tab against the colorimeter host.device. It also supplies two helpers that
 * other test classes reuse: connected signs in and connects the tab, and calibratedHoursAgo stores
 * a calibration row for that device. The tests cover login before scanning, the scan's name
 * filter, readings after connecting, the intro's mute setting, disconnecting from the menu, and
 * the measuring gate, which needs a link and a fresh calibration.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricInspectionActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.utils.DateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BleConnFragmentTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A signed-in user on the instrument tab, connected to the stand-in colorimeter. */
    static Host connected() throws Exception {
        Host host = Host.prepare().signIn("13800000001", "secret123");
        // Taps the tab, dismisses its intro dialog, opens the scan and taps the device's name in
        // the results.
        host.click("小蒙").click("确定").click("连接设备").click(host.device.name);
        return host;
    }

    /** Stores a calibration of the device made this many hours ago. */
    static void calibratedHoursAgo(Host host, int hours) {
        // The long literal keeps the product in long arithmetic. For 9 hours, 9 × 3,600,000 =
        // 32,400,000 ms is taken off now.
        Date when = new Date(System.currentTimeMillis() - hours * 3600_000L);
        // Stores the time as text with DateToStr, the same form the calibration test parses back
        // with StrToDate.
        ArgusApp.getInstance().getSession().insertOrReplace(new DeviceAdjustModel(host.device.address, DateUtil.DateToStr(when)));
    }

    /** Login is asked first; the scan lists only "CL" devices; connected, the tab shows the device's readings. */
    @Test
    public void connectsToAClDeviceAndShowsItsReadings() throws Exception {
        host = Host.prepare().open(MainActivity.class, null);
        host.click("小蒙").click("确定").click("连接设备");
        // With no one signed in, connecting sends the user to LoginActivity first; back returns to
        // the tab before signing in.
        host.current(LoginActivity.class);
        host.back().signIn("13800000001", "secret123");

        BluetoothAdapter adapter = host.app().getSystemService(BluetoothManager.class).getAdapter();
        // Adds a second scanned device whose name lacks the CL prefix, to show the list leaves it
        // out.
        BluetoothDevice band = adapter.getRemoteDevice("AA:00:00:00:00:02");
        shadowOf(band).setName("MI-Band");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(band, null, -60, 0));
        // Readings are set on the device before connecting, so the tab's first values are known.
        host.device.battery = 67;
        host.device.temperature = 23.6f;
        host.device.humidity = 41.4f;
        host.click("连接设备");
        assertTrue(host.shows("CL-200"));
        assertFalse(host.shows("MI-Band"));

        host.click("CL-200");
        assertEquals("CL-200", text("#title"));
        assertEquals("67", text("#power"));
        // 23.6 shows as 24 and 41.4 as 41, so the shown values are rounded to whole numbers, not
        // cut.
        assertEquals("24", text("#wendu"));
        assertEquals("41", text("#shidu"));
    }

    /** The intro shows on the tab until muted; its help button still shows it. */
    @Test
    public void introShowsUntilMuted() throws Exception {
        host = Host.prepare().open(MainActivity.class, null);
        // Mutes the intro, then leaves for the home tab and comes back, to see whether the tab
        // shows the intro again.
        host.click("小蒙").click("不再提示").click("确定");
        host.click("首页").click("小蒙");
        assertFalse(host.shows("不再提示"));
        host.click("帮助");
        assertTrue(host.shows("不再提示"));
    }

    /** A later intro dialog, opened from help while muted, unmutes with one tap. */
    @Test
    public void muteIsUndoneFromALaterIntro() throws Exception {
        host = Host.prepare().open(MainActivity.class, null);
        host.click("小蒙").click("不再提示").click("确定");
        host.open(BleConnActivity.class, null);
        assertFalse(host.shows("不再提示"));
        // The intro opened from help shows the mute box again; ticking it here turns muting off,
        // as the next open proves.
        host.click("帮助").click("不再提示").click("确定").back();
        host.open(BleConnActivity.class, null);
        assertTrue(host.shows("不再提示"));
    }

    /** Disconnecting from the menu ends the link and returns the tab to its unconnected view. */
    @Test
    public void disconnectFromTheMenu() throws Exception {
        host = connected();
        host.click("菜单").click("断开连接");
        assertFalse(BLeService.getInstance().isConnected());
        assertEquals("小蒙未连接", text("#title"));
        assertTrue(host.shows("连接设备"));
        assertFalse(host.shows("#power"));
        // The stored device address is cleared to empty as well as the link being closed.
        assertEquals("", BaseActivity.getDeviceAddress());
    }

    /** Connected and freshly calibrated, start measuring opens the fabric inspection missions. */
    @Test
    public void startMeasuringOpensFabricInspection() throws Exception {
        host = connected();
        calibratedHoursAgo(host, 0);
        host.click("开始测量");
        host.current(FabricInspectionActivity.class);
    }

    /** Without a calibration, or with a stale one, calibrating is offered; without a link, the connection page. */
    @Test
    public void measuringIsRefusedWithoutFreshCalibrationOrLink() throws Exception {
        host = connected();
        host.click("开始测量").click("确定");
        host.current(BlackCalibrationActivity.class);
        host.click("取消");
        // A calibration nine hours old counts as stale, so measuring still offers calibration.
        calibratedHoursAgo(host, 9);
        host.click("开始测量").click("确定");
        host.current(BlackCalibrationActivity.class);
        host.click("取消");

        // Once disconnected, the same button's dialog leads to BleConnActivity instead of
        // calibration.
        host.click("菜单").click("断开连接");
        host.click("开始测量").click("确定");
        host.current(BleConnActivity.class);
    }

    private String text(String id) {
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }
}
