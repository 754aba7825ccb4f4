/*
 * Robolectric tests of the new mission screen opened by #ll_create on the mission list. They cover
 * creating a mission with a seeded dye factory and QC scheme, adding and editing a dye factory
 * through NewDyeFactoryActivity and DyeFactoryListActivity, and keeping a picked factory across
 * the list's paging. Each test checks the fields shown and the rows stored in host.api.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewSampleMissionActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * A member of an enterprise creates a mission with a dye factory and a QC scheme, which it
     * takes over; the scheme stays the default for the next mission. Without an enterprise, none.
     */
    @Test
    public void createAMissionWithTheDefaultScheme() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        // Seeds a scheme with dE 1.2, which the new mission takes over.
        QcSteps.scheme(host, "棉布方案", 1.2, 0, 0, "2026-01-05T08:00:00");
        // A dye factory of the user's enterprise, so the 受检方 list offers it.
        host.api.seed("DyeingFactory", EnterpriseSeeds.record("Name", "永新染厂", "Contact", "赵六", "Phone", "13912345678",
                "EnterpriseId", me.get("EnterpriseId").getAsInt(), "Creater", Table.text(me, "Id")));
        host.click("首页").click("#cardView2").click("#ll_create");
        // #leftView picks the list row and #tv_ok confirms the pick.
        host.type("#et_color", "大红").type("#et_fibre_name", "涤纶").click("受检方").click("#leftView").click("#tv_ok");
        // 不公开 makes the mission own-only.
        host.click("QC方案").click("#leftView").click("确定").click("不公开").click("确定");
        host.current(FabricInspectionActivity.class);
        assertTrue(host.shows("作业名称：大红"));
        JsonObject mission = host.api.table("Mission").last(row -> true);
        // Expects the factory and contact from the picked dye factory, the scheme name and DE 1.2
        // from the scheme, and Authorized 2 from 不公开.
        assertEquals("永新染厂 赵六 棉布方案 1.2 2", Table.text(mission, "DyeingFactory") + " " + Table.text(mission, "Contact") + " "
                + Table.text(mission, "SchemeName") + " " + Table.text(mission, "DE") + " " + Table.text(mission, "Authorized"));
        // A second new mission already shows the scheme chosen last time.
        host.click("#ll_create");
        assertEquals("棉布方案", text("#tv_qc_scheme"));

        // Closed here before a new Host is assigned, so @After closes only the second one.
        host.close();
        // OTHER belongs to no enterprise, so creating a mission shows the join prompt.
        host = Host.prepare().signIn(MissionSeeds.OTHER, EnterpriseSeeds.PASSWORD);
        host.click("#cardView2").click("#ll_create");
        assertEquals("暂未加入企业,请先到我的页面创建或加入", ShadowToast.getTextOfLatestToast());
    }

    /** On the new mission, the user adds a dye factory, edits its phone and picks it as the inspected party. */
    @Test
    public void createEditAndPickTheDyeFactory() throws Exception {
        host = MissionSeeds.founder();
        host.click("首页").click("#cardView2").click("#ll_create");
        host.click("受检方").click("新建");
        host.current(NewDyeFactoryActivity.class);
        // A seven-digit phone is refused with a toast; the 11-digit one typed next is accepted.
        host.type("#et_dye_factory_name", "永新染厂").type("#et_creator", "赵六").type("#et_phone", "1391234");
        host.click("确定");
        assertEquals("电话号码输入不正确", ShadowToast.getTextOfLatestToast());
        host.type("#et_phone", "13912345678").click("确定");
        host.current(DyeFactoryListActivity.class);

        // #rightView opens the row's menu, and 编辑 opens the form titled for editing.
        host.click("#rightView").click("编辑");
        assertEquals("修改染厂信息", text("#title"));
        host.type("#et_phone", "13912345670").click("确定");
        // The list row shows the edited phone, and the API row is checked for it at the end.
        assertEquals("13912345670", text("#tv_phone"));
        host.back();
        // Picking and confirming returns to the new mission with the factory's name and contact
        // filled in.
        host.click("#leftView").click("#tv_ok");
        host.current(NewSampleMissionActivity.class);
        assertEquals("永新染厂", text("#tv_dye_name"));
        assertEquals("赵六", text("#et_contact_name"));
        JsonObject factory = host.api.table("DyeingFactory").last(row -> Table.is(row, "Name", "永新染厂"));
        assertEquals("13912345670", Table.text(factory, "Phone"));
    }

    /** The dye factory picked before stays picked when the list finds it on its second page. */
    @Test
    public void thePickedDyeFactoryIsFoundOnALaterPage() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        // Eleven factories, enough that the unfiltered list shows 染厂11 only on a later page.
        for (int i = 1; i <= 11; i++) {
            host.api.seed("DyeingFactory", EnterpriseSeeds.record("Name", "染厂" + i, "Contact", "赵六", "Phone", "13912345678",
                    "EnterpriseId", me.get("EnterpriseId").getAsInt(), "Creater", Table.text(me, "Id")));
        }
        host.click("首页").click("#cardView2").click("#ll_create").click("受检方");
        // The search finds 染厂11 directly, so it can be picked before any paging.
        MissionSeeds.search(host, "#et_search", "染厂11");
        // The list reopens without the search, so 染厂11 is loaded only by later pages.
        host.click("#leftView").click("#tv_ok").click("受检方");
        // Swipes up eight times to load the later pages, then #tv_ok confirms without a new pick.
        for (int i = 0; i < 8; i++) host.swipe("#recyclerView", "up");
        host.click("#tv_ok");
        assertEquals("染厂11", text("#tv_dye_name"));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
