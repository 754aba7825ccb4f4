/*
 * Drives ParameterSettingActivity, where the user builds a feasibility plan, and reads the saved
 * Feasible_plan record back from the API tables. Items are chosen with FeasibilitySeeds.clickIn
 * because the illuminant and fabric lists show them only by text. Tapping an item again deselects
 * it, which refusesAnIncompletePlan relies on. A fastness is added through AddFastnessActivity and
 * removed through EditFastnessActivity. A refused plan is never saved.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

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
public class ParameterSettingActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Illuminants, a fabric, the fastness standard and a fastness with one sub-item make the plan, which settings show again. */
    @Test
    public void configuresThePlan() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.reference(host);
        host.click("颜色可行性").click("参数设置");
        // D65 comes from the main list, then A from the auxiliary list behind the 辅助光源 tab.
        FeasibilitySeeds.clickIn(host, "#flowRecycler1", "D65");
        host.click("辅助光源");
        FeasibilitySeeds.clickIn(host, "#flowRecycler2", "A");
        FeasibilitySeeds.clickIn(host, "#fabricRecycler", "棉");
        // Picks GB/T as the fastness standard for the chosen fabric.
        host.click("牢度").click("#layout_fastness_std").click("GB/T").click("确定");
        host.click("添加").current(AddFastnessActivity.class);
        // Only 沾色 is picked among the sub-items, so the saved fastness keeps that one child.
        host.click("#leftView").click("#rightView").click("沾色").click("确定").click("确定");
        // Saving the plan returns to the hub.
        host.click("确定").current(Menu3Activity.class);

        JsonObject plan = host.api.table("Feasible_plan").last(row -> true);
        // The main illuminant comes first, then the auxiliary one, each as id and name.
        assertEquals("[{\"id\":1,\"name\":\"D65\"},{\"id\":2,\"name\":\"A\"}]", plan.get("IlluminantNames").toString());
        assertEquals("GB/T", plan.getAsJsonObject("Standrad").get("name").getAsString());
        // The first fabric's first fastness, 耐洗 (11).
        JsonObject wash = plan.getAsJsonArray("Fastness").get(0).getAsJsonObject().getAsJsonArray("child").get(0).getAsJsonObject();
        assertEquals(11, wash.get("id").getAsInt());
        JsonObject stain = wash.getAsJsonArray("child").get(0).getAsJsonObject();
        // Only the picked sub-item is stored, 112 with IsSelct 1; 变色 (111) is left out.
        assertEquals(1, wash.getAsJsonArray("child").size());
        assertEquals(112, stain.get("id").getAsInt());
        assertEquals(1, stain.get("IsSelct").getAsInt());
        host.click("参数设置");
        // Reopening settings loads the saved plan back into the screen.
        assertTrue(host.shows("GB/T") && host.shows("耐洗色牢度 3921"));
    }

    /** The plan is refused without a main illuminant, without a fabric, and with a standard but no fastness for a fabric. */
    @Test
    public void refusesAnIncompletePlan() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.reference(host);
        host.click("颜色可行性").click("参数设置");
        FeasibilitySeeds.clickIn(host, "#fabricRecycler", "棉");
        // With a fabric only, the plan is refused for the missing main illuminant.
        host.click("确定");
        assertEquals("请选择主光源", ShadowToast.getTextOfLatestToast());
        // Tapping 棉 again deselects it, leaving an illuminant but no fabric.
        FeasibilitySeeds.clickIn(host, "#fabricRecycler", "棉");
        FeasibilitySeeds.clickIn(host, "#flowRecycler1", "D65");
        host.click("确定");
        assertEquals("请选择纤维", ShadowToast.getTextOfLatestToast());
        FeasibilitySeeds.clickIn(host, "#fabricRecycler", "棉");
        // Fabric and standard are now set, but no fastness has been added for 棉.
        host.click("牢度").click("#layout_fastness_std").click("GB/T").click("确定");
        host.click("确定");
        assertEquals("各个纤维下的牢度都不可为空", ShadowToast.getTextOfLatestToast());
        host.current(ParameterSettingActivity.class);
        // None of the three attempts wrote a plan.
        assertEquals(0, host.api.table("Feasible_plan").find(row -> true).size());
    }

    /** Fastness added to a fabric and then deleted in the edit screen leaves the plan with the rest. */
    @Test
    public void editsTheAddedFastness() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.reference(host);
        host.click("颜色可行性").click("参数设置");
        FeasibilitySeeds.clickIn(host, "#flowRecycler1", "D65");
        FeasibilitySeeds.clickIn(host, "#fabricRecycler", "棉");
        host.click("牢度").click("#layout_fastness_std").click("GB/T").click("确定");
        // Two fastnesses are added: the first one listed, then 耐光 found by search.
        host.click("添加").click("#leftView").type("#et_search", "耐光").click("#iv_search").click("#leftView").click("确定");
        host.click("编辑").current(EditFastnessActivity.class);
        // Deletes the first fastness in the edit list and closes the editor.
        host.click("#iv_del").click("完成");
        host.click("确定");
        JsonObject cotton = host.api.table("Feasible_plan").last(row -> true).getAsJsonArray("Fastness").get(0).getAsJsonObject();
        assertEquals(1, cotton.getAsJsonArray("child").size());
        // 耐光 (12) is all that remains, so the deleted fastness was 耐洗.
        assertEquals(12, cotton.getAsJsonArray("child").get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** A fastness the core API lists without sub-items opens in the edit screen. */
    @Test
    public void editsAFastnessWithoutSubItems() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.reference(host);
        // Unlike 耐光, which has an empty childrens array, this record has no childrens field at
        // all.
        FeasibilitySeeds.seed(host, "Fastness", "{id:13,fabricType:{id:1,name:'棉'},fastnessStandard:{id:1,name:'GB/T'},"
                + "fastnessLevelType:{id:4,name:'4级',value:4},fastnessType:{id:3,name:'耐摩擦色牢度'},version:'251'}");
        host.click("颜色可行性").click("参数设置");
        FeasibilitySeeds.clickIn(host, "#fabricRecycler", "棉");
        host.click("牢度").click("#layout_fastness_std").click("GB/T").click("确定");
        host.click("添加").click("#leftView").type("#et_search", "耐摩擦").click("#iv_search").click("#leftView").click("确定");
        host.click("编辑").current(EditFastnessActivity.class);
        // The edit screen lists it by name and version.
        assertTrue(host.shows("耐摩擦色牢度 251"));
    }
}
