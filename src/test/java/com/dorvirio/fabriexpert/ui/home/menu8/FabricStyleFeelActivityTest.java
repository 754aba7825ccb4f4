/*
 * Walks card 8 from the style screen, with its introduction, to the fibre and hand-feel lists,
 * then opens one document from under them.
 */
package com.dorvirio.fabriexpert.ui.home.menu8;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FabricStyleFeelActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A style with its introduction, then its fibres and hand-feel kinds and the documents under them. */
    @Test
    public void styleThenFibreAndHandFeelDocuments() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView8");
        host.current(MenuItem6Activity.class);
        assertTrue(host.shows("挺括") && host.shows("手感柔软。"));
        host.click("下一步");

        host.current(FabricStyleFeelActivity.class);
        assertEquals("柔软", FabricCards.text(host, "#tv_style_feel_type"));
        // The style's fibre (羊毛), its structure (针织) and a sub-item (细支羊毛) are all listed on one
        // screen.
        assertTrue(host.shows("羊毛") && host.shows("针织") && host.shows("细支羊毛"));
        // Clicking a document title opens its detail page, whose body text is then checked.
        host.click("羊毛针织柔软");
        host.current(DocumentDetailActivity.class);
        assertTrue(host.shows("选用细支羊毛。"));
    }
}
