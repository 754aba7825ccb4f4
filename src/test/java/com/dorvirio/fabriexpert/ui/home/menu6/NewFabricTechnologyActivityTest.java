/*
 * Follows card 6 from the fabric type screen to the type's document list, checking that the first
 * type is selected and introduced before Next is pressed.
 */
package com.dorvirio.fabriexpert.ui.home.menu6;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewFabricTechnologyActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Card 6 shows the fabric types and the first one's introduction; Next lists that type's documents. */
    @Test
    public void typesThenTheDocumentsOfTheType() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView6");
        host.current(MenuItem4Activity.class);
        assertTrue(host.shows("智能织物"));
        // The introduction title belongs to the first type, 再生纤维, even though the screen also
        // lists other types such as 智能织物.
        assertEquals("再生纤维简介", FabricCards.text(host, "#title"));
        assertTrue(host.shows("再生纤维取自天然原料。"));

        host.click("下一步");
        host.current(NewFabricTechnologyActivity.class);
        // Next carries the chosen type across, and the list screen names it in tv_selected_fabric.
        assertEquals("再生纤维", FabricCards.text(host, "#tv_selected_fabric"));
        assertEquals("莱赛尔面料", FabricCards.text(host, "#title"));
        assertTrue(host.shows("溶剂法纺丝"));
    }
}
