/*
 * Robolectric test of the fabric history report screen. On MissionSeeds.founder's host it seeds
 * the enterprise, a colleague who joins it, and three missions, two with QC reports and one
 * without. It then checks the mission names listed from the home card, with the personal filter,
 * and when opened from the enterprise page's reading entry.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds.OTHER;
import static com.dorvirio.fabriexpert.ui.home.menu2.MissionSeeds.PHONE;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.record;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FabricHistoryReportActivityTest {
    /**
     * One Lab standard shared by both reports; each batch differs from it only by 0.5 in L.
     */
    private static final double[] STANDARD = {40, 10, -30};
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * The fabric history lists the missions with QC reports, everyone's or the user's own;
     * from the enterprise page, those with reports in the chosen months.
     */
    @Test
    public void missionsWithReportsOverADateRange() throws Exception {
        host = MissionSeeds.founder();
        JsonObject me = MissionSeeds.user(host, PHONE);
        // The last Enterprise row is the one the founder set up.
        JsonObject enterprise = host.api.table("Enterprise").last(row -> true);
        EnterpriseSeeds.user(host, OTHER, "王五");
        EnterpriseSeeds.apply(host, enterprise, OTHER, "2", 1);
        JsonObject colleague = MissionSeeds.user(host, OTHER);
        JsonObject now = MissionSeeds.mission(host, me, "藏青", "恒丰染厂", MissionSeeds.recent(0));
        MissionSeeds.report(host, now, me, "第一批", STANDARD, new double[]{40.5, 10, -30});
        JsonObject old = MissionSeeds.mission(host, colleague, "大红", "华美印染", "2024-03-05T10:00:00");
        MissionSeeds.report(host, old, colleague, "旧批", STANDARD, new double[]{40.5, 10, -30});
        // A mission with no report, which no list shows.
        MissionSeeds.mission(host, me, "墨绿", "华美印染", MissionSeeds.recent(1));

        host.click("#card2");
        host.current(FabricHistoryReportActivity.class);
        // The recent mission comes before the older one; the reportless one is left out.
        assertEquals(Arrays.asList("藏青", "大红"), names());
        host.click("我的");
        // 我的 keeps only the missions the user created.
        assertEquals(Arrays.asList("藏青"), names());
        host.back();

        // An unread reading for the enterprise, named for this report, gives the enterprise page
        // its entry.
        host.api.seed("Reading", record("EnterpriseId", enterprise.get("Id").getAsInt(), "Name", "面料历史报告",
                "CreateDate", MissionSeeds.recent(0), "IsRead", false));
        host.click("首页").click("我的企业").click("面料历史报告");
        host.current(FabricHistoryReportActivity.class);
        // From the enterprise page only the months chosen there count, so the older mission's
        // report drops out.
        assertEquals(Arrays.asList("藏青"), names());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object mission : MissionSeeds.rows(host, "#recycler_view")) names.add(((MissionModel) mission).Name);
        return names;
    }
}
