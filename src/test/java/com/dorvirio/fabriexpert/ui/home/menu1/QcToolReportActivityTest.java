/*
 * Robolectric test of the saved QC report list. A user of enterprise 7 runs a QC and saves it
 * under a name. The list, the opened report, a visibility change, the filter and the delete are
 * then checked against the adapter data and host.api. Colleague reports are seeded straight into
 * ProductController_cursor beside the user's own.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.qc.ProductControllerCursorModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QcToolReportActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Saved reports list with the colleagues' public ones, open, turn private, filter by visibility and delete. */
    @Test
    public void browsesOpensHidesFiltersAndDeletesReports() throws Exception {
        // Enterprise 7 matches the EnterpriseId of the colleague reports, so the user sees them.
        host = QcSteps.signedIn(7);
        // Authorized 1 is listed for the enterprise and 2 is not, as the first list assertion
        // shows.
        colleagueReport("同事公开", 1);
        colleagueReport("同事私有", 2);
        QcSteps.scheme(host, "方案一", 1, 0, 0, "2026-01-05T08:00:00");
        // The standard is flat 0.5; the flat 0.505 batch passes and the ramp fails, hence one of
        // two batches passing.
        QcSteps.runQc(host, QcSteps.flat(0.5f), QcSteps.flat(0.505f), QcSteps.ramp(0.35f, 0.01f));
        host.click("确定").type("#et_item1", "我的报告").click("#tv_confirm").current(QcToolReportActivity.class);
        // The user's own report comes first, then the colleague's public one; the private one is
        // absent.
        assertEquals("[我的报告, 同事公开]", names());

        host.click("报告名称：我的报告").current(XiaoYangQcResultActivity.class);
        assertTrue(host.shows("结论：共2个批次，合格1个"));
        // Back on the list, the first row's #iv_auth switches the user's report to self-only.
        host.back().click("#iv_auth").click("仅自己可见").click("#tv_confirm");
        assertEquals("状态更新成功", ShadowToast.getTextOfLatestToast());
        host.click("筛选").click("不公开").click("确定");
        // Filtering on not public leaves only the user's own, now private report.
        assertEquals("[我的报告]", names());

        host.click("#iv_del").click("确定");
        assertEquals("[]", names());
        // Three rows before the delete (two colleague, one own) leave two, so the delete removed
        // only the user's report.
        assertEquals(2, host.api.table("ProductController_cursor").find(row -> true).size());
    }

    private void colleagueReport(String name, int authorized) {
        JsonObject report = new JsonObject();
        report.addProperty("Name", name);
        report.addProperty("Creater", "u-colleague");
        report.addProperty("CreaterName", "同事");
        report.addProperty("EnterpriseId", 7);
        report.addProperty("Authorized", authorized);
        // An hour before now, formatted without a zone like the other seeded dates.
        report.addProperty("CreateDate", LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        host.api.seed("ProductController_cursor", report);
    }

    private String names() {
        List<String> names = new ArrayList<>();
        // The adapter's data order is the order shown, so the string compares the list order too.
        for (Object report : ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("#recycler_view")).getAdapter()).getData()) {
            names.add(((ProductControllerCursorModel) report).Name);
        }
        return names.toString();
    }
}
