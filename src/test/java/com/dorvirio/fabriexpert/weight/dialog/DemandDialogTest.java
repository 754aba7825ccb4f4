/*
 * Tests the demand form that #tv_submit opens on fabric-type document screens built by
 * FabricCards. A member of an enterprise can submit it, and empty required fields are refused one
 * by one. A user without an enterprise is turned away before the form opens. Submissions are
 * checked in the API's Demand table; refusals are checked through toasts and whether #tv_confirm
 * is showing.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;
import com.dorvirio.fabriexpert.ui.home.menu7.FabricTypeStep3Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DemandDialogTest {
    /**
     * Exact text of the refusal toast, compared in full by refused.
     */
    private static final String NO_ENTERPRISE = "暂未加入企业,请先到我的页面创建或加入";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A member of an enterprise submits a demand from a type's documents; it is kept with the enterprise and the card. */
    @Test
    public void aMemberSubmitsADemand() throws Exception {
        host = FabricCards.joinEnterprise(FabricCards.signedIn(false));
        host.click("#cardView6").click("下一步").click("提交");
        // The first field arrives filled with the card's type, so only the other three are typed.
        assertEquals("再生纤维", FabricCards.text(host, "#et_item1"));
        host.type("#et_item2", "白色").type("#et_item3", "4级").type("#et_item4", "无甲醛").click("#tv_confirm");

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertFalse(host.shows("#tv_confirm"));
        JsonObject demand = host.api.table("Demand").last(row -> true);
        // Joins six stored fields with slashes so one assertion compares them all; 7 and 4 are
        // expected as EnterpriseId and MenuId.
        assertEquals("再生纤维/白色/4级/无甲醛/7/4", demand.get("FunctionOrHandle").getAsString() + "/" + demand.get("Fabric").getAsString()
                + "/" + demand.get("TechnologyOrStructure").getAsString() + "/" + demand.get("Remark").getAsString()
                + "/" + demand.get("EnterpriseId").getAsString() + "/" + demand.get("MenuId").getAsString());
    }

    /** Each of the three fields the form asks for is refused while empty, with its own prompt, and nothing is sent. */
    @Test
    public void emptyRequiredFieldsAreRefused() throws Exception {
        host = FabricCards.joinEnterprise(FabricCards.signedIn(false));
        host.click("#cardView7").click("下一步").click("下一步");
        host.current(FabricTypeStep3Activity.class);
        // A single space counts as empty for the first field.
        host.click("#tv_submit").type("#et_item1", " ").click("#tv_confirm");
        assertEquals("请输入功能", ShadowToast.getTextOfLatestToast());
        // Each step fills the field just refused and empties the next one, so each toast names the
        // next field in order.
        host.type("#et_item1", "防水").type("#et_item2", "").click("#tv_confirm");
        assertEquals("请输入纤维", ShadowToast.getTextOfLatestToast());
        host.type("#et_item2", "棉").type("#et_item3", "").click("#tv_confirm");
        assertEquals("请输入工艺", ShadowToast.getTextOfLatestToast());
        assertTrue(host.shows("#tv_confirm"));
        assertTrue(host.api.table("Demand").find(row -> true).isEmpty());
    }

    /** Without an enterprise, none of the four places that take a demand opens the form. */
    @Test
    public void noEnterpriseIsRefusedEverywhere() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView6").click("下一步");
        refused();
        host.click("莱赛尔面料");
        refused();
        // Three backs return to the card list before the next card. The four places are two
        // screens under card 6, one under card 7 and one under card 8.
        host.back().back().back().click("#cardView7").click("下一步").click("下一步");
        refused();
        host.back().back().back().click("#cardView8").click("下一步");
        refused();
    }

    private void refused() {
        // Counting toasts makes the check fail when a tap shows no new toast. The latest text
        // alone could not reveal that, because an earlier identical toast would still be the
        // latest.
        int toasts = ShadowToast.shownToastCount();
        host.click("#tv_submit");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(NO_ENTERPRISE, ShadowToast.getTextOfLatestToast());
        assertFalse(host.shows("#tv_confirm"));
    }
}
