/*
 * Covers FeasibilityColorsActivity, the standard colour book. Confirming is disabled until a
 * colour is chosen. A tapped swatch shows its number and Lab, and a searched number either selects
 * that colour or is refused with a toast. The first test enters through the hub; the second opens
 * the screen directly with no plan, which searching does without.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeasibilityColorsActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A colour picked on the book's page shows its card, which goes on to the card comparison. */
    @Test
    public void picksAStandardColour() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.plan(host, "1:D65");
        ColorsBean colour = FeasibilitySeeds.bookColour();
        host.click("颜色可行性").click("标准色卡");
        assertFalse(host.find("#tv_ok").isClickable());
        QcSteps.tapSwatch(host, colour.colors_no.trim());
        // The Lab line joins the card's stored L, a and b with three tabs between each pair.
        assertTrue(host.shows(colour.colors_no.trim()) && host.shows("L:" + colour.colors_l + "\t\t\ta:" + colour.colors_a + "\t\t\tb:" + colour.colors_b));
        host.click("确定").current(ColorCardSelectActivity.class);
        assertTrue(host.shows(colour.colors_no.trim()));
    }

    /** A colour number is searched in the book; an unknown one is refused. */
    @Test
    public void searchesAColourNumber() throws Exception {
        host = FeasibilitySeeds.member();
        host.open(FeasibilityColorsActivity.class, null);
        host.type("#et_search", "999-99-99").click("#iv_search");
        assertEquals("999-99-99色号不存在", ShadowToast.getTextOfLatestToast());
        // A number present in the imported colour table is selected and enables 确定.
        host.type("#et_search", "000-88-10").click("#iv_search");
        assertEquals("000-88-10", ((android.widget.TextView) host.find("#tv_color_no")).getText().toString());
        assertTrue(host.find("#tv_ok").isClickable());
    }
}
