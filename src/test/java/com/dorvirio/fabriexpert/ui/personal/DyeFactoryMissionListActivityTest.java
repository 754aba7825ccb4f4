/*
 * Checks the list of missions for one customer. The founder and their enterprise come from
 * MissionSeeds. Each of two dye factories gets one recent mission, linked by setting
 * DyeingFactoryId on the mission row after it is seeded. Opening one factory from the customer
 * list must show only its own mission, and that mission's 品控 button opens the QC method screen.
 */
package com.dorvirio.fabriexpert.ui.personal;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds;
import com.dorvirio.fabriexpert.ui.home.menu2.StdMethodActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DyeFactoryMissionListActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A customer of the enterprise lists the missions that inspect it; one opens its QC hub. */
    @Test
    public void customerListsItsMissions() throws Exception {
        // Returns a Host signed in as the founder of an enterprise, whose user row gives
        // EnterpriseId and Id below.
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        int enterpriseId = me.get("EnterpriseId").getAsInt();
        for (String name : new String[]{"恒丰染厂", "华美印染"}) {
            JsonObject factory = host.api.seed("DyeingFactory", record("Name", name, "Contact", "赵六", "Phone", "13700000000",
                    "EnterpriseId", enterpriseId, "Creater", me.get("Id").getAsString()));
            // The DyeingFactoryId is added after seeding, so the link relies on mission returning
            // the stored row itself.
            MissionSeeds.mission(host, me, name.equals("恒丰染厂") ? "藏青" : "大红", name, MissionSeeds.recent(1))
                    .addProperty("DyeingFactoryId", factory.get("Id").getAsInt());
        }
        host.click("#ll_item4").click("恒丰染厂");
        host.current(DyeFactoryMissionListActivity.class);
        assertTrue(host.shows("以下是包含恒丰染厂的相关作业:"));
        // Only 藏青 is linked to 恒丰染厂, so one mission is listed even though the enterprise has two.
        List<MissionModel> missions = MissionSeeds.rows(host, "#recycler_view");
        assertEquals(1, missions.size());
        assertEquals("藏青", missions.get(0).Name);
        host.click("品控");
        host.current(StdMethodActivity.class);
    }
}
