/*
 * Runs a full feasibility evaluation of a book colour against a plan with two fabrics. It checks
 * both the result screen and the Colorfeasibility record that gets posted.
 * FeasibilitySeeds.reference supplies the formulas, and bookColour moves the card's spectrum next
 * to them. The plan here requires 耐洗色牢度 at level 4 for 棉, which decides which formula survives.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ColorFeasibilityResultActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * A card evaluated on each fabric of the plan (the nearest formula that reaches the plan's
     * fastness, none on 涤纶) is saved as a report, which the
     * report list then opens.
     */
    @Test
    public void evaluatesAColourAndSavesTheReport() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.reference(host);
        // Written out in full rather than through plan() because it needs 涤纶 as a second fabric
        // and a fastness requirement on 棉.
        FeasibilitySeeds.seed(host, "Feasible_plan", "{IlluminantNames:[{id:1,name:'D65'},{id:2,name:'A'}],FabricName:[{id:1,name:'棉'},{id:2,name:'涤纶'}],"
                + "Standrad:{id:1,name:'GB/T'},Fastness:[{id:1,name:'棉',child:[{id:11,name:'耐洗色牢度',version:'3921',levelId:4,child:["
                + "{id:111,name:'变色',levelId:4,IsSelct:0},{id:112,name:'沾色',levelId:3,IsSelct:0}]}]},{id:2,name:'涤纶'}],Creater:'u-1'}");
        ColorsBean colour = FeasibilitySeeds.bookColour();
        host.click("颜色可行性").click("标准色卡");
        QcSteps.tapSwatch(host, colour.colors_no.trim());
        // The first 确定 leaves the colour book; the second leaves ColorCardSelectActivity for the
        // evaluation.
        host.click("确定").click("确定").current(ColorFeasibilityResultActivity.class);
        assertTrue(host.shows("0.42") && host.shows("耐洗色牢度 3921/沾色"));
        host.click("保存").type("#et_name", "春季红").click("确定");
        host.click("名称: 春季红").current(FeasibilityReportResultActivity.class);
        JsonObject report = host.api.table("Colorfeasibility").last(row -> true);
        assertEquals("春季红", report.get("Title").getAsString());
        JsonObject cotton = report.getAsJsonArray("fts").get(0).getAsJsonObject();
        assertEquals("活性", cotton.getAsJsonArray("formulas").get(0).getAsJsonObject().get("productGroupName").getAsString());
        // Only 活性, at 耐洗 4.5, meets level 4; 直接 lies nearer the card (20.2 against 20.5) but
        // reaches only 3, so it is dropped.
        assertEquals(1, cotton.getAsJsonArray("formulas").size());
        // No formula is seeded for 涤纶, so its entry is kept but has no formulas.
        assertEquals(0, report.getAsJsonArray("fts").get(1).getAsJsonObject().getAsJsonArray("formulas").size());
    }
}
