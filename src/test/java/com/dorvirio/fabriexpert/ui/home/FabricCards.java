/*
 * Shared setup for the fabric card tests. signedIn builds a Host, loads the fabric seed resource
 * into its API and signs in, either through the first-launch path or straight from MainActivity.
 * joinEnterprise then writes an approved membership into the tables, while text, pick and swatch
 * read or tap views on the current screen. A swatch is found by walking the live view tree for a
 * shown view whose tag is a ColorsBean with the given colour number.
 */
package com.dorvirio.fabriexpert.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * For the tests of cards 6 to 9: a user signed in on the home tab, with the API stand-in
 * seeded from standin/fabric.json (document types, documents, contacts, colour tags).
 */
public final class FabricCards {
    private FabricCards() {
    }

    /** From the launcher (privacy terms, colour table, guide) when firstLaunch, else from the main screen. */
    public static Host signedIn(boolean firstLaunch) throws Exception {
        Host host = Host.prepare();
        // The seed is loaded before the first screen opens, so that screen's first requests
        // already see the seeded rows.
        try (Reader seed = new InputStreamReader(FabricCards.class.getResourceAsStream("/standin/fabric.json"), StandardCharsets.UTF_8)) {
            host.api.load(seed);
        }
        // The first-launch path confirms the launcher's dialog, waits 1500 ms for the next screen
        // and skips the guide.
        if (firstLaunch) host.launch().click("确定").wait(1500).click("#skip");
        else host.open(MainActivity.class, null);
        return host.signIn("13800000001", "secret123");
    }

    /**
     * An enterprise has taken the user in (its row, the approved request and the user's side, as
     * the enterprise stand-in keeps them); the Mine tab reads the user back.
     */
    public static Host joinEnterprise(Host host) {
        // The last User row is taken as the signed-in user. The edits at the end are made on this
        // object directly, with no update call, so they rely on it being the stored row.
        JsonObject user = host.api.table("User").last(row -> true);
        // The id 7 ties the three records together: the enterprise row, the request's EnterpriseId
        // and the user's EnterpriseId.
        host.api.seed("Enterprise", JsonParser.parseString("{'Id': 7, 'Name': '华纺面料', 'Code': '123456'}"));
        JsonObject request = JsonParser.parseString("{'Type': '2', 'Status': 1, 'EnterpriseId': 7, 'EnterpriseName': '华纺面料'}").getAsJsonObject();
        request.add("UserId", user.get("Id"));
        request.add("UserName", user.get("Name"));
        // Status 1 marks the request as approved.
        host.api.seed("Apply", request);
        user.addProperty("EnterpriseId", 7);
        user.addProperty("EnterpriseName", "华纺面料");
        // Visiting Mine and returning home makes the app read the user back with the new
        // enterprise.
        return host.click("我的").click("首页");
    }

    /** The text of the shown view with this "#id". */
    public static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Taps the swatch of this colour number on the colour page shown. */
    public static Host pick(Host host, String colorNo) {
        // performClick runs the swatch's listener directly, without a touch event; settle then
        // runs whatever the listener posted.
        swatch(host, colorNo).performClick();
        return host.settle();
    }

    /** The swatch of this colour number on the colour page shown. */
    public static View swatch(Host host, String colorNo) {
        View swatch = swatch(host.current().getWindow().getDecorView(), colorNo);
        // Fails the test with a message instead of returning null.
        if (swatch == null) throw new AssertionError("no swatch " + colorNo + " is shown");
        return swatch;
    }

    private static View swatch(View view, String colorNo) {
        // Depth-first, parent before children, and the first match wins. Views that are not shown
        // are skipped, so a swatch on a covered page is never chosen.
        if (view.isShown() && view.getTag() instanceof ColorsBean && colorNo.equals(((ColorsBean) view.getTag()).colors_no)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = swatch(((ViewGroup) view).getChildAt(i), colorNo);
            if (found != null) return found;
        }
        return null;
    }
}
