package com.dorvirio.fabriexpert.ui.home.menu2;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Table;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewSampleMissionActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** M4: on the new mission, the user adds a dye factory, edits its phone and picks it as the inspected party. */
    @Test
    public void createEditAndPickTheDyeFactory() throws Exception {
        host = MissionSeeds.founder();
        host.click("首页").click("#cardView2").click("#ll_create");
        host.click("受检方").click("新建");
        host.current(NewDyeFactoryActivity.class);
        host.type("#et_dye_factory_name", "永新染厂").type("#et_creator", "赵六").type("#et_phone", "1391234");
        host.click("确定");
        assertEquals("电话号码输入不正确", ShadowToast.getTextOfLatestToast());
        host.type("#et_phone", "13912345678").click("确定");
        host.current(DyeFactoryListActivity.class);

        host.click("#rightView").click("编辑");
        assertEquals("修改染厂信息", text("#title"));
        host.type("#et_phone", "13912345670").click("确定");
        assertEquals("13912345670", text("#tv_phone"));
        host.back();
        host.click("#leftView").click("#tv_ok");
        host.current(NewSampleMissionActivity.class);
        assertEquals("永新染厂", text("#tv_dye_name"));
        assertEquals("赵六", text("#et_contact_name"));
        JsonObject factory = host.api.table("DyeingFactory").last(row -> Table.is(row, "Name", "永新染厂"));
        assertEquals("13912345670", Table.text(factory, "Phone"));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
