/*
 * Robolectric tests of the QC tool screen, reached from the first home card. Each test signs in
 * through QcSteps, seeds a scheme on host.api, and sets readings on host.device. It then drives
 * the UI by view id and visible text, and checks labels, toasts and the local session. The first
 * test follows connect, device info and disconnect. The second checks the gates met before
 * measuring and before the history opens.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.widget.TextView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.dao.BannerModel;
import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.ui.xiaomeng.DeviceInfoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QCToolActivityTest {
    /**
     * Assigned first thing in each test; close() after the test depends on it being set.
     */
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** With a scheme chosen, the QC tool connects the colorimeter, shows its battery, climate and device info, and disconnects. */
    @Test
    public void showsInstrumentStatusAndDisconnects() throws Exception {
        host = QcSteps.signedIn(0);
        JsonObject banner = new JsonObject();
        banner.addProperty("Name", "QC工具横幅");
        banner.addProperty("BannerPosition", 4);
        host.api.seed("Banner", banner);
        QcSteps.scheme(host, "方案一", 1, 0, 0, "2026-01-05T08:00:00");
        host.device.battery = 64;
        host.device.temperature = 21.6f;
        host.device.humidity = 47f;
        host.device.hardwareVersion = "H2.5";

        // Opens the QC card and the scheme settings, picks the first scheme, confirms, then starts
        // connecting, which opens the scan dialog that connect() answers.
        host.click("#cardView1").click("品控设置").click("#leftView").click("确定").click("#start_conn");
        QcSteps.connect(host);
        // The temperature of 21.6 shows as 22, so that label is rounded to whole degrees, while
        // battery and humidity show as set. Joining the four into one string makes a failure
        // report all of them at once.
        assertEquals("已连接 64 22 47", text("#tv_conn_state") + " " + text("#power") + " " + text("#wendu") + " " + text("#shidu"));
        // The seeded banner ends up in the local session; get(0) takes the first stored banner,
        // which here is the only one seeded.
        assertEquals("QC工具横幅", ArgusApp.getInstance().getSession().loadAll(BannerModel.class).get(0).Name);

        host.click("#menu").click("设备信息");
        host.current(DeviceInfoActivity.class);
        assertTrue(host.shows("H2.5"));
        host.back().click("#menu").click("断开连接");
        assertEquals("连接异常", text("#tv_conn_state"));
    }

    /** Measuring waits for a scheme and a calibration younger than 8 hours; the history waits for an enterprise. */
    @Test
    public void gatesBeforeMeasuringAndHistory() throws Exception {
        host = QcSteps.signedIn(0);
        QcSteps.scheme(host, "方案一", 1, 0, 0, "2026-01-05T08:00:00");
        // With no scheme chosen yet, start_conn only toasts and goes no further.
        host.click("#cardView1").click("#start_conn");
        assertEquals("请先进行品控设置", ShadowToast.getTextOfLatestToast());
        // signedIn(0) gives the user EnterpriseId 0, which the history treats as no enterprise.
        host.click("历史记录");
        assertEquals("暂未加入企业,请先到我的页面创建或加入", ShadowToast.getTextOfLatestToast());

        host.click("品控设置").click("#leftView").click("确定").click("#start_conn");
        QcSteps.connect(host);
        // 9 * 3600_000L is 32,400,000 ms, one hour past the 8-hour limit; the L suffix keeps the
        // product in long arithmetic.
        String nineHoursAgo = DateUtil.DateToStr(new Date(System.currentTimeMillis() - 9 * 3600_000L));
        // Written under the connected device's address so the screen finds it when checking how
        // old the calibration is.
        ArgusApp.getInstance().getSession().insertOrReplace(new DeviceAdjustModel(host.device.address, nineHoursAgo));
        host.click("#start_conn");
        // The calibration prompt's OK button appearing shows that the stale calibration was
        // refused.
        assertTrue(host.shows("#btn_ok"));
        QcSteps.calibrate(host);
        // Once calibrated again, start_conn reaches the measuring screen.
        host.click("#start_conn").current(XiaoYangQCActivity.class);
    }

    /**
     * Casts the found view to TextView, so the id must name a text view.
     */
    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
