/*
 * Submits a demand from the style card after joining an enterprise, then opens that card's history
 * to check the stored labels and the submitter. It goes back to home and opens card 6's history,
 * which must not list the demand.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DemandHistoryActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A demand from the style card is in that card's history, with the style labels, and not in another card's. */
    @Test
    public void aCardsHistoryListsItsDemands() throws Exception {
        host = FabricCards.joinEnterprise(FabricCards.signedIn(false));
        // 提交 and #tv_confirm send the demand; 历史需求 is then pressed on the screen that remains.
        host.click("#cardView8").click("下一步").click("提交").click("#tv_confirm").click("历史需求");

        host.current(DemandHistoryActivity.class);
        assertEquals("柔软", FabricCards.text(host, "#tv_item1"));
        assertEquals("羊毛", FabricCards.text(host, "#tv_item2"));
        assertEquals("针织", FabricCards.text(host, "#tv_item3"));
        // The fifth item is the submitter's display name for the signed-in user.
        assertEquals("用户0001", FabricCards.text(host, "#tv_item5"));
        assertTrue(host.shows("风格手感") && host.shows("织物结构"));

        // Three backs return to the home screen; card 6's history must be empty, so no row's
        // tv_item1 exists.
        host.back().back().back().click("#cardView6").click("历史需求");
        host.current(DemandHistoryActivity.class);
        assertFalse(host.shows("#tv_item1"));
    }
}
