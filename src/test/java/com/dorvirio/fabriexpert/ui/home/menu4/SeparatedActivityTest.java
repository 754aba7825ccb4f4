/*
 * Drives the separation card from home, through report selection, to the result screen, and saves
 * the result as a hidden ColorSegmentation row. Seeds made through MissionSeeds decide which
 * missions are offered and which batches are compared. The kept row is read back and its groups
 * are checked in order by batch name. The names helper flattens each group so a whole group
 * compares as one string.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds;
import com.dorvirio.fabriexpert.ui.home.menu2.SeparatedOptReportSelectActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SeparatedActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * Card 4 offers the missions that have QC reports; the chosen reports' batches fall into
     * shade groups in which no two differ by more than the tolerance; the result is kept, hidden.
     */
    @Test
    public void separateChosenReportsAndSave() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, MissionSeeds.PHONE);
        JsonObject mission = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(2));
        // This second mission gets no report, so the list size of one shows that only missions
        // with reports are offered.
        MissionSeeds.mission(host, me, "大红", "华美印染", MissionSeeds.recent(1));
        double[] standard = {40, 10, -30};
        // Against the shared standard, batch A is 0.5 off in the first value and batch B is 1.8
        // off; the second report's only batch is 0.2 off, and the expected groups set B apart.
        MissionSeeds.report(host, mission, me, "第一批", standard, new double[]{40.5, 10, -30}, new double[]{41.8, 10, -30});
        MissionSeeds.report(host, mission, me, "第二批", standard, new double[]{40.2, 10, -30});
        host.click("首页").click("#cardView4");
        List<MissionModel> missions = MissionSeeds.rows(host, "#recycler_view");
        assertEquals(1, missions.size());
        host.click("作业名称：藏青");
        host.current(SeparatedOptReportSelectActivity.class);
        host.click("报告名称：第一批").click("报告名称：第二批").click("#tv_confirm");
        host.current(SeparatedResultActivity.class);

        host.click("#tv_confirm");
        // 不公开 picks the non-public choice, which the saved row records as Authorized 2.
        host.type("#et_item1", "分色一").click("不公开").click("确定");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject kept = host.api.table("ColorSegmentation").last(row -> true);
        assertEquals("分色一", kept.get("Name").getAsString());
        assertEquals(2, kept.get("Authorized").getAsInt());
        JsonArray groups = kept.getAsJsonArray("ColorSegmentationInfos");
        assertEquals(2, groups.size());
        // Group order is asserted as stored: the lone 第一批-B group first, then the group holding
        // both A batches.
        assertEquals("[\"第一批-B\"]", names(groups.get(0).getAsJsonObject()));
        assertEquals("[\"第一批-A\",\"第二批-A\"]", names(groups.get(1).getAsJsonObject()));
    }

    /**
     * Copies each batch's name element into a new JSON array, following the stored batchs order,
     * and returns its compact text, for example ["第一批-A","第二批-A"], so a group can be checked with
     * one equals.
     */
    private static String names(JsonObject group) {
        JsonArray names = new JsonArray();
        for (com.google.gson.JsonElement batch : group.getAsJsonArray("batchs")) names.add(batch.getAsJsonObject().get("name"));
        return names.toString();
    }
}
