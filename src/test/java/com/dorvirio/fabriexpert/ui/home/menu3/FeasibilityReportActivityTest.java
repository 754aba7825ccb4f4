/*
 * Exercises the feasibility report list and result screen on records seeded straight into the
 * Colorfeasibility table. The tests cover searching, opening and deleting the member's own report.
 * They check which reports the list admits: the same enterprise, newest first, inside the chosen
 * date range, with a delete button only on the member's own. They also open a report whose fts
 * array begins with a fabric without formulas. titles() reads the adapter's data, so order is
 * checked exactly and not just presence.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.adapter.ColorFeasiReportAdapter;
import com.dorvirio.fabriexpert.model.ColorfeasibilityModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeasibilityReportActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The hub's report list finds a saved report, opens it and deletes it. */
    @Test
    public void findsOpensAndDeletesAReport() throws Exception {
        host = FeasibilitySeeds.member();
        String me = FeasibilitySeeds.user(host).get("Id").getAsString();
        // Both reports belong to the signed-in member, so each can be deleted from the list.
        FeasibilitySeeds.report(host, "春季红", me, "2026-01-05T10:00:00");
        FeasibilitySeeds.report(host, "秋季蓝", me, "2026-01-06T10:00:00");
        host.click("颜色可行性");
        host.click("报告");
        // The search text 春季 matches only 春季红.
        host.type("#et_search", "春季");
        host.click("#iv_search");
        host.click("名称: 春季红");
        host.current(FeasibilityReportResultActivity.class);
        // 1-50-30 is the seeded Code, and 0.80 is the first formula's dE of 0.8 at two decimals.
        assertTrue(host.shows("1-50-30"));
        assertTrue(host.shows("0.80"));
        host.back();
        // The delete icon, once confirmed in the dialog, removes 春季红 and leaves 秋季蓝 as the only
        // row.
        host.click("#iv_del");
        host.click("确定");
        assertFalse(host.shows("名称: 春季红"));
        assertEquals(1, host.api.table("Colorfeasibility").find(row -> true).size());
    }

    /** The enterprise's reports, newest first, in the chosen date range; a colleague's has no delete button. */
    @Test
    public void listsTheEnterprisesReportsInTheDateRange() throws Exception {
        host = FeasibilitySeeds.member();
        // Dates built from today keep the range check stable whatever day the test runs.
        FeasibilitySeeds.report(host, "去年的", "colleague", LocalDate.now().minusYears(1) + "T08:00:00");
        FeasibilitySeeds.report(host, "同事的", "colleague", LocalDate.now() + "T00:00:00");
        // EnterpriseId 2 puts this report outside the member's enterprise, so it never lists.
        FeasibilitySeeds.report(host, "别家的", "stranger", LocalDate.now() + "T00:00:00").addProperty("EnterpriseId", 2);
        host.open(FeasibilityReportActivity.class, null);
        // Today's report comes before the year-old one, and the other enterprise's report is
        // absent.
        assertEquals(List.of("同事的", "去年的"), titles());
        // Both listed reports are a colleague's, so no delete icon appears.
        assertFalse(host.shows("#iv_del"));
        ((android.widget.Spinner) host.find("#sp_dropdown")).setSelection(1);
        // Lets the list reload for the new range before it is read; the second dropdown entry
        // drops the year-old report.
        host.settle();
        assertEquals(List.of("同事的"), titles());
    }

    /** A report whose first fabric found no formula opens on the fastness of the fabric that did. */
    @Test
    public void opensAReportWhoseFirstFabricHasNoFormula() throws Exception {
        host = FeasibilitySeeds.member();
        JsonObject report = FeasibilitySeeds.report(host, "春季红", FeasibilitySeeds.user(host).get("Id").getAsString(), "2026-01-05T10:00:00");
        report.addProperty("standardName", "GB/T");
        // A leading 涤纶 entry with no formulas and no fastness pushes the seeded 棉 entry to second
        // place.
        JsonArray fts = JsonParser.parseString("[{ftName:'涤纶',formulas:[],selectedFastness:[]}]").getAsJsonArray();
        fts.addAll(report.getAsJsonArray("fts"));
        report.add("fts", fts);
        // Opened straight by the record's Id in id_extra, skipping the list.
        host.open(FeasibilityReportResultActivity.class, new Intent().putExtra("id_extra", report.get("Id").getAsInt()));
        // Seeing 0.80 shows the screen moved past the empty first fabric to 棉.
        assertTrue(host.shows("GB/T") && host.shows("0.80"));
    }

    /**
     * Titles in adapter order, as the list shows them.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (ColorfeasibilityModel report : ((ColorFeasiReportAdapter) ((RecyclerView) host.find("#recyclerView")).getAdapter()).getData()) {
            titles.add(report.Title);
        }
        return titles;
    }
}
