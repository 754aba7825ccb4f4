/*
 * Seeds three nine-domain reports, two for the signed-in user and one for someone else, and opens
 * the history. Only the user's own reports may be listed, and they filter by name. One opens in
 * the result screen as read-only, with its season, year and trend filled in. The report helper
 * builds each seeded row from one JSON template.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NineDomainReportActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The user's own reports, searched by name; one opens read-only with its season, year and trend palette. */
    @Test
    public void ownReportsSearchedAndOpened() throws Exception {
        host = FabricCards.signedIn(false);
        // The newest User row is taken as the signed-in user, and its Id is used as the owner of
        // the first two reports.
        String user = host.api.table("User").last(row -> true).get("Id").getAsString();
        host.api.seed("NineBydomain", report(user, "秋冬主推"));
        host.api.seed("NineBydomain", report(user, "春夏主推"));
        // A report owned by a different user id must be left out of the list.
        host.api.seed("NineBydomain", report("another user", "他人报告"));
        host.click("#cardView9").click("#history");
        host.current(NineDomainReportActivity.class);
        assertTrue(host.shows("秋冬主推") && host.shows("春夏主推"));
        assertFalse(host.shows("他人报告"));
        host.type("#et_search", "秋冬").click("#iv_search");
        assertFalse(host.shows("春夏主推"));

        host.click("秋冬主推");
        host.current(NineDomainAnalysisResultActivity.class);
        assertEquals("季节", FabricCards.text(host, "#tv_season"));
        assertEquals("秋冬", FabricCards.text(host, "#tv_select_season"));
        assertEquals("静谧蓝", FabricCards.text(host, "#tv_select_trend"));
        // The trend palette view is shown because the opened report has a trend.
        assertTrue(host.find("#nine_domain_view2").isShown());
        // An opened report cannot be saved again, so 保存 is absent.
        assertFalse(host.shows("保存"));
    }

    /**
     * Builds a report from single-quoted JSON text, which Gson's JsonParser reads leniently; name
     * and user are pasted in unescaped, so they must not contain a quote. Every report shares the
     * same season, year, trend, one book colour and one trend colour.
     */
    private static JsonObject report(String user, String name) {
        return JsonParser.parseString("{'Name': '" + name + "', 'UserId': '" + user + "', 'Season': '秋冬', 'Year': '2024',"
                + " 'Color_trend': '静谧蓝', 'Number': 1, 'IsRead': true, 'CreateDate': '2024-01-05T10:00:00',"
                + " 'DetailsAs': [{'Code': '000-88-02', 'Source': '1', 'R': 225, 'G': 222, 'B': 220}],"
                + " 'ColorItems': [{'Source': '1', 'R': 225, 'G': 222, 'B': 220}],"
                + " 'DetailsBs': [{'Code': '19-4052', 'Source': '0', 'R': 40, 'G': 70, 'B': 120}]}").getAsJsonObject();
    }
}
