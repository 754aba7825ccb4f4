/*
 * Runs the calibration screens in order, black then white, on a device connected through
 * BleConnFragmentTest.connected. It checks the local DeviceAdjustModel table. A full run must
 * leave exactly one row with a recent time and mark both calibrations on the device. The device's
 * calibrationFails flag makes each step fail on demand.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.utils.DateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BlackCalibrationActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Black then white calibration from the tab stores the device's calibration time. */
    @Test
    public void blackThenWhiteStoresTheCalibration() throws Exception {
        host = BleConnFragmentTest.connected();
        host.click("校准").click("开始校准");
        assertTrue(host.shows("已完成黑校正"));
        host.click("确定");
        host.current(WhiteCalibrationActivity.class);
        host.click("开始校准");
        assertTrue(host.shows("已完成白校正"));
        host.click("确定");
        host.current(MainActivity.class);

        List<DeviceAdjustModel> rows = rows();
        assertEquals(1, rows.size());
        // The stored lastAdjustDate is parsed back with StrToDate and compared with now. Only 0 or
        // 1 passes, so the row must have been written during this run.
        long minutes = DateUtil.dateDiff(new Date(), DateUtil.StrToDate(rows.get(0).lastAdjustDate));
        assertTrue(minutes >= 0 && minutes < 2);
        assertTrue(host.device.blackCalibrated && host.device.whiteCalibrated);
    }

    /** A failed calibration shows the failure; its button tries again; a failed white one stores nothing. */
    @Test
    public void failedCalibrationShowsTheFailureAndRetries() throws Exception {
        host = BleConnFragmentTest.connected();
        host.device.calibrationFails = true;
        host.click("校准").click("开始校准");
        assertTrue(host.shows("黑校正失败"));
        // Cleared before tapping the failure dialog's button, so the retry that button starts
        // succeeds.
        host.device.calibrationFails = false;
        host.click("确定");
        assertTrue(host.shows("已完成黑校正"));

        host.click("确定");
        // Set again only after black calibration has passed, so only the white step fails.
        host.device.calibrationFails = true;
        host.click("开始校准");
        assertTrue(host.shows("白校正失败"));
        // With the flag still set, the retry fails again. No row may be stored while white
        // calibration has not succeeded.
        host.click("确定");
        assertTrue(host.shows("白校正失败"));
        host.current(WhiteCalibrationActivity.class);
        assertEquals(0, rows().size());
    }

    private List<DeviceAdjustModel> rows() {
        // Reads every DeviceAdjustModel row straight from the app's database session.
        return ArgusApp.getInstance().getSession().loadAll(DeviceAdjustModel.class);
    }
}
