/*
 * Covers card 7's three-step function flow. Step 1 has functions checked with their introductions,
 * step 2 shows a fibre with the crafts grouped by process, and step 3 shows one tab per craft
 * group. Seeded documents decide what each step lists. Unchecking the only checked function must
 * clear its introduction and disable Next.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuItem5ActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Pick functions, then a fibre with the functions' crafts, then each function's crafts on its own tab. */
    @Test
    public void fabricFunctionInThreeSteps() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView7");
        host.current(MenuItem5Activity.class);
        // 防水 starts checked, so its introduction is already shown; the third test relies on this.
        assertTrue(host.shows("面料拒水。"));
        // Clicking 抗菌 adds a second function, and both functions' crafts then appear in steps 2
        // and 3.
        host.click("抗菌").click("下一步");

        host.current(FabricTypeStep2Activity.class);
        assertTrue(host.shows("锦纶"));
        assertTrue(host.shows("后整理") && host.shows("含氟防水整理") && host.shows("涂层") && host.shows("PU涂层"));
        host.click("下一步");

        host.current(FabricTypeStep3Activity.class);
        // The step 3 title joins the fibre and the words 功能性开发.
        assertEquals("棉-功能性开发", FabricCards.text(host, "#title"));
        assertTrue(host.shows("防水工艺") && host.shows("抗菌工艺"));
        assertTrue(host.shows("浸轧含氟整理剂。"));
        // Switching to the 涂层 tab replaces the first tab's text with this craft's own.
        host.click("涂层");
        assertTrue(host.shows("涂覆聚氨酯。"));
        assertFalse(host.shows("浸轧含氟整理剂。"));
    }

    /** A craft document without content yet opens in step 3 with its title. */
    @Test
    public void aCraftWithoutContentOpens() throws Exception {
        host = FabricCards.signedIn(false);
        // The seeded document has a title and type ids but no content, to check that such a
        // document still opens.
        host.api.seed("Document", JsonParser.parseString("{'Id': 11, 'Title': '银离子抗菌', 'DocumentTypeId': 22, 'DocumentSubTypeId': 34, 'TypeName': '抗菌整理'}"));
        // 防水 is unchecked and 抗菌 checked, so only the 抗菌 crafts reach step 3.
        host.click("#cardView7").click("防水").click("抗菌").click("下一步").click("下一步");

        host.current(FabricTypeStep3Activity.class);
        assertTrue(host.shows("银离子抗菌"));
    }

    /** Unchecking a function takes its introduction away, and Next is off while none is checked. */
    @Test
    public void uncheckingAFunctionTakesItsIntroductionAway() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView7").click("防水");
        assertFalse(host.shows("面料拒水。"));
        // With no function checked, the Next view refuses clicks.
        assertFalse(host.find("#tv_next").isClickable());
    }
}
