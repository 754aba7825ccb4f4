/*
 * Checks the Mine tab against the fake server and the session. The profile header must show the
 * user row as it is when the tab opens. The report shortcuts open their lists, except QC reports,
 * which are refused until the user belongs to an enterprise.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu1.QcToolReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.SchemeActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricHistoryReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.FeasibilityReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu9.NineDomainReportActivity;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds;

import standin.api.Table;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The profile header shows the account as the server has it now, and keeps it. */
    @Test
    public void headerShowsTheServersProfile() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        // The row is edited after sign-in, so the header can show the new name only if the Mine
        // tab fetches the profile again.
        JsonObject user = host.api.table("User").last(row -> Table.is(row, "Phone", "13800001111"));
        user.addProperty("Name", "小王");
        user.addProperty("Signature", "配色达人");

        host.click("我的");
        assertEquals("小王", ((TextView) host.find("#tv_user_name")).getText().toString());
        assertEquals("配色达人", ((TextView) host.find("#tv_signature")).getText().toString());
        // The fetched profile also replaces the stored session, not just the header text.
        assertEquals("配色达人", BaseActivity.getUserModel().Signature);
    }

    /** The Mine shortcuts open the schemes, feasibility, nine-domain, QC and fabric history reports; QC reports want an enterprise. */
    @Test
    public void shortcutsReachTheirLists() throws Exception {
        host = Host.prepare().signIn("13800002222", "abc12345");
        host.click("我的").click("QC报告");
        // Before any enterprise exists, the QC shortcut only shows this toast.
        assertEquals("暂未加入企业,请先到我的页面创建或加入", ShadowToast.getTextOfLatestToast());

        // Once the user has founded an enterprise, the same shortcut opens QcToolReportActivity.
        // Every other shortcut is reached by going back to Mine between them.
        EnterpriseSeeds.founded(host, "13800002222");
        host.click("我的方案").current(SchemeActivity.class);
        host.back().click("可行性报告").current(FeasibilityReportActivity.class);
        host.back().click("九域报告").current(NineDomainReportActivity.class);
        host.back().click("QC报告").current(QcToolReportActivity.class);
        host.back().click("面料历史报告").current(FabricHistoryReportActivity.class);
    }
}
