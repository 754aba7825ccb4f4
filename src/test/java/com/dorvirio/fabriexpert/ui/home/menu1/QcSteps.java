/*
 * Shared UI steps for the QC tool and colour card tests. signedIn builds a Host and logs in a user
 * seeded on host.api. scheme seeds a QC scheme owned by that user. runQc chains connect, calibrate
 * and measure through a full QC run. The steps depend on screen order: scheme reads the signed-in
 * user, so it must follow signedIn, and connect, calibrate and measure each answer the dialog that
 * the previous click opened. flat and ramp build 31-point reflectance curves for host.device.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.weight.view.ColorsView;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.util.ArrayDeque;
import java.util.Arrays;

/** Steps the QC tool and colour card tests share. */
public final class QcSteps {
    /**
     * Only static steps; never instantiated.
     */
    private QcSteps() {
    }

    /** From the launcher (first run: terms, colour table, guide) to a signed-in user of the enterprise. */
    public static Host signedIn(int enterpriseId) throws Exception {
        Host host = Host.start();
        // 确定 passes the first-run terms, and the 1500 ms wait covers the colour table step before
        // #skip leaves the guide.
        host.click("确定").wait(1500).click("#skip");
        JsonObject user = new JsonObject();
        // The Id is derived from the enterprise id, so users signed in with different enterprise
        // ids never share an Id.
        user.addProperty("Id", "u-" + enterpriseId);
        user.addProperty("Phone", "13800000001");
        user.addProperty("Password", "abc12345");
        user.addProperty("Name", "质检员");
        user.addProperty("EnterpriseId", enterpriseId);
        host.api.seed("User", user);
        // The login screen is opened directly, and the phone and password typed match the seeded
        // user; #ll_check is ticked before #tv_login.
        host.open(com.dorvirio.fabriexpert.ui.login.LoginActivity.class, null);
        host.type("#et_phone_email", "13800000001").type("#et_password", "abc12345").click("#ll_check").click("#tv_login");
        return host;
    }

    /** A QC scheme of the signed-in user's: D65 then TL84, dE*cmc(2:1) within the pass value, dL within the range. */
    public static JsonObject scheme(Host host, String name, double de, double dlMin, double dlMax, String created) {
        JsonObject scheme = new JsonObject();
        scheme.addProperty("Name", name);
        // Ids and names pair up by position: the first id goes with D65, the second with TL84.
        scheme.addProperty("IlluminantIds", "1,3");
        scheme.addProperty("IlluminantNames", "D65,TL84");
        scheme.addProperty("DEType", 1);
        scheme.addProperty("DETypeName", "dE*cmc(2:1)");
        scheme.addProperty("DE", de);
        // The warning value is half again the pass value: de 1 gives 1.5, the same pair set by
        // hand in XiaoYangQcResultActivityTest.
        scheme.addProperty("WarningDE", de * 1.5);
        scheme.addProperty("DL_Min", dlMin);
        scheme.addProperty("DL_Max", dlMax);
        // Reads the signed-in user, so scheme must be called after signedIn.
        scheme.addProperty("Creater", BaseActivity.getUserModel().Id);
        scheme.addProperty("CreateDate", created);
        // The returned object is where SchemeActivityTest reads the scheme's assigned Id.
        return host.api.seed("ProductControllerConfig", scheme);
    }

    /**
     * From the home page through the QC tool: the (first) scheme chosen, the colorimeter connected and
     * calibrated, one reading per sample (the personal setting), the standard and the batches
     * measured, and QC run; ends on the result screen.
     */
    public static void runQc(Host host, float[] standard, float[]... batches) {
        // Sets one reading per sample; XiaoYangQCActivityTest does not set it and averages four
        // readings.
        MMKV.defaultMMKV().encode("mmkv_qc_count", 1);
        host.click("#cardView1").click("品控设置").click("#leftView").click("确定").click("#start_conn");
        connect(host);
        // After connecting, the next start_conn raises the calibration prompt. The one after
        // calibration reaches measuring, and #tv_ok opens the standard's measure dialog.
        host.click("#start_conn");
        calibrate(host);
        host.click("#start_conn").click("#tv_ok");
        measure(host, standard);
        for (float[] batch : batches) {
            // Each batch needs #tv_ok to open its own measure dialog before it is read.
            host.click("#tv_ok");
            measure(host, batch);
        }
        host.click("查看结果").current(XiaoYangQcResultActivity.class);
    }

    /** Connects the colorimeter through the scan dialog the screen has opened. */
    public static void connect(Host host) {
        // Taps the row showing the device's name in the scan list.
        host.click(host.device.name);
    }

    /** Black then white calibration, from the screen's calibration prompt. */
    public static void calibrate(Host host) {
        // Prompt OK, first adjust, OK, second adjust, OK; the alternation follows the
        // black-then-white order.
        host.click("#btn_ok").click("#adjust").click("#btn_ok").click("#adjust").click("#btn_ok");
    }

    /** The measure dialog is open: the instrument reads the sample as often as the dialog asks, then it is confirmed. */
    public static void measure(Host host, float[] sample) {
        host.device.setSample(sample, sample);
        // Taps #tv_action while it is visible, which covers each reading and the final
        // confirmation. The cap of 10 stops a dialog that never closes from looping forever; the
        // caller's next step then fails instead.
        for (int reading = 0; reading < 10 && host.shows("#tv_action"); reading++) {
            host.click("#tv_action");
        }
    }

    /** Taps the swatch of this colour number on the colour card pages built so far. */
    public static void tapSwatch(Host host, String colorNo) {
        // Breadth-first walk of the current window's views, starting at the decor view.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(host.current().getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            // Only a ColorsView can hold swatches; a null result lets the walk go on into
            // children, including the ColorsView's own.
            View swatch = view instanceof ColorsView ? ((ColorsView) view).getItemParentByColorNo(colorNo) : null;
            if (swatch != null) {
                swatch.performClick();
                // Settling lets the click's effects run before the caller asserts.
                host.settle();
                return;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        // Reached only after the whole tree is searched; a swatch on a page not yet built is never
        // found.
        throw new AssertionError("no swatch " + colorNo);
    }

    /**
     * 31 points cover 400 to 700 nm in 10 nm steps (400 + 30 × 10), each at the same reflectance.
     */
    public static float[] flat(float reflectance) {
        float[] points = new float[31];
        Arrays.fill(points, reflectance);
        return points;
    }

    /** Reflectance rising from the value at 400 nm by the step at each 10 nm. */
    public static float[] ramp(float from, float step) {
        float[] points = new float[31];
        // ramp(0.35f, 0.01f) gives 0.35 at 400 nm, rising to 0.35 + 30 × 0.01 = 0.65 at 700 nm.
        for (int i = 0; i < points.length; i++) points[i] = from + step * i;
        return points;
    }
}
