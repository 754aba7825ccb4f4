/*
 * Tests the QC scheme form, which has two steps: #tv_confirm validates the tolerance page and only
 * on success reveals #et_name and #btn_ok. One test fills the form through the illuminant, formula
 * and range pickers, saves it, checks the stored ProductControllerConfig row, then edits it. The
 * other walks the validation rules one at a time, each refusal shown as a toast while the name
 * step stays hidden.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import com.dorvirio.fabriexpert.Host;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewSchemeActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A new scheme is made from the illuminant list and the form, then opened, edited and saved again. */
    @Test
    public void createsThenEditsAScheme() throws Exception {
        host = QcSteps.signedIn(0);
        // From the first card to the QC settings entry, then the add button at the top right.
        host.click("#cardView1").click("品控设置").click("#ll_right");
        host.click("#tv_primary").click("D65").click("#tv_confirm");
        host.click("#tv_secondary").click("TL84").click("#tv_confirm");
        host.click("#tv_tolerance").click("dE*cmc(2:1)").click("#tv_confirm");
        host.type("#et_de_value", "1.2").type("#et_dl_min", "-0.5").type("#et_dl_max", "0.5");
        host.click("#tv_confirm").type("#et_name", "针织方案").click("#btn_ok");
        JsonObject saved = host.api.table("ProductControllerConfig").last(row -> true);
        // Expected row: D65 and TL84 are stored as ids 1,3 and dE*cmc(2:1) as formula 1. The
        // warning value is 1.5 times the pass value, so 1.2 gives 1.8, as 2 gives 3.00 in the next
        // test.
        assertEquals("针织方案 1,3 D65,TL84 1 1.2 1.8 -0.5 0.5", String.join(" ", saved.get("Name").getAsString(),
                saved.get("IlluminantIds").getAsString(), saved.get("IlluminantNames").getAsString(), saved.get("DEType").getAsString(),
                saved.get("DE").getAsString(), saved.get("WarningDE").getAsString(), saved.get("DL_Min").getAsString(), saved.get("DL_Max").getAsString()));

        // Tapping the saved scheme reopens it in NewSchemeActivity on the name step, without the
        // tolerance page.
        host.click("#rightView").current(NewSchemeActivity.class);
        assertTrue(!host.shows("#tv_confirm"));
        // #ll_right goes back to the tolerance page for editing.
        host.click("#ll_right").type("#et_de_value", "0.8").click("#tv_confirm").click("#btn_ok");
        assertEquals("修改方案成功", ShadowToast.getTextOfLatestToast());
        host.current(SchemeActivity.class);
        // saved is the same row object, so it reflects the edit; the warning value stays at 1.2
        // and does not follow the new pass value.
        assertEquals(0.8, saved.get("DE").getAsDouble(), 0);
        assertEquals(1.2, saved.get("WarningDE").getAsDouble(), 0);
    }

    /** The form refuses a scheme without main illuminant, difference formula or pass value, a pass value over 2, and ranges that are one-sided, reversed or past 2. */
    @Test
    public void enforcesToleranceRules() throws Exception {
        host = QcSteps.signedIn(0);
        host.open(NewSchemeActivity.class, null);
        assertEquals("主光源必须选择", refusal());
        host.click("#tv_primary").click("A").click("#tv_confirm");
        assertEquals("请选择色差标准", refusal());
        host.click("#tv_tolerance").click("dE*").click("#tv_confirm");
        assertEquals("请输入合格值", refusal());
        // 2.5 is over the limit, so the field is reset to 2 with a toast, and the warning line
        // shows 3.00, which is 1.5 × 2.
        host.type("#et_de_value", "2.5");
        assertEquals("合格值最大输入2", ShadowToast.getTextOfLatestToast());
        assertTrue(host.shows("2") && host.shows("*基于填写的合格值，计算的警告值为：3.00"));
        host.type("#et_dl_min", "0.3");
        assertEquals("DL请输入最高值", refusal());
        host.type("#et_dl_max", "0.5");
        // A positive DL minimum is refused once both ends are given.
        assertEquals("DL最低值不能大于0", refusal());
        // With the minimum fixed, the maximum now goes past 2.
        host.type("#et_dl_min", "-0.3").type("#et_dl_max", "2.5");
        assertEquals("DL最高值不能超过2", refusal());
        host.type("#et_dl_max", "0.5").type("#et_dh_sh_max", "1");
        assertEquals("DH*/SH请输入最低值", refusal());
        host.type("#et_dh_sh_min", "-2.5");
        assertEquals("DH*/SH最低值不能小于-2", refusal());
        // With every rule met, confirm moves on to the name step.
        host.type("#et_dh_sh_min", "-1").click("#tv_confirm");
        assertTrue(host.shows("#et_name"));
    }

    /**
     * Tries to confirm, asserts that the form stayed on the tolerance page, and returns the toast
     * giving the reason.
     */
    private String refusal() {
        host.click("#tv_confirm");
        assertTrue(!host.shows("#et_name"));
        return ShadowToast.getTextOfLatestToast();
    }
}
