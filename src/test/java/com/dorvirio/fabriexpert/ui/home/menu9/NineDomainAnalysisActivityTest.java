/*
 * Checks card 9's home: it lists the nine-domain articles, filters them by search text, and opens
 * one in DocumentDetailActivity. It also checks that the three entries, 新品分析, my colours and
 * history, each open their own screen.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NineDomainAnalysisActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Card 9 lists the nine-domain articles, searches them, opens one, and leads to its three entries. */
    @Test
    public void articlesSearchAndEntries() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView9");
        host.current(NineDomainAnalysisActivity.class);
        assertTrue(host.shows("秋冬九色域解读") && host.shows("春夏色彩报告"));
        // The search runs only on #iv_search; typing alone does not filter.
        host.type("#et_search", "秋冬").click("#iv_search");
        assertTrue(host.shows("秋冬九色域解读"));
        assertFalse(host.shows("春夏色彩报告"));
        host.click("秋冬九色域解读");
        host.current(DocumentDetailActivity.class);
        assertTrue(host.shows("暖色占比上升。"));

        // Each entry is reached by going back to the card's home first.
        host.back().click("新品分析");
        host.current(NewAnalysisActivity.class);
        host.back().click("#my_colors");
        host.current(MyColorActivity.class);
        host.back().click("#history");
        host.current(NineDomainReportActivity.class);
    }
}
