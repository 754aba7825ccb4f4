/*
 * Tests the enterprise page reached from the home tab's enterprise entry. Each test seeds the
 * API's tables through host.api and EnterpriseSeeds: users, an enterprise, applications and
 * reading records. It then opens or reopens the page so it reloads from them, and checks what the
 * page shows or which screen it opens. Changes made to the tables after the page has loaded only
 * appear after reopenPage(). Going by these tests, application Status 0 is pending, 1 approved and
 * 2 refused.
 */
package com.dorvirio.fabriexpert.ui.home;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.QcToolReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricHistoryReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.FeasibilityReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.SeparatedReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu9.NineDomainReportActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.NewEnterpriseActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.api.Enterprise;
import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.apply;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.enterprise;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.founded;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.record;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseFragmentTest {
    /**
     * PHONE is the account signed in; in the multi-user tests OTHER owns the enterprise or joins
     * it.
     */
    private static final String PHONE = "13800000001", OTHER = "13800000002";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The home tab's enterprise page shows the creation's state: none, pending, refused, approved. */
    @Test
    public void showsEachStateOfTheCreation() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        host.click("我的企业");
        // With no enterprise the page offers creation.
        assertTrue(host.shows("创建企业"));

        // Files a creation request for PHONE that is still awaiting review, so the reopened page
        // shows the pending enterprise's name.
        enterprise(host, PHONE);
        reopenPage();
        assertEquals(NAME, text("#tv_enterprise_name"));

        // A review with status 2 refuses the creation and stores the reason the page shows; the
        // returned application row is used below to reset it.
        JsonObject creation = Enterprise.review(host.api, NAME, 2, "执照不清晰");
        reopenPage();
        assertEquals("执照不清晰", text("#tv_refuse_reason"));
        // Confirming on the refused page leads to NewEnterpriseActivity to apply again.
        host.click("确定");
        host.current(NewEnterpriseActivity.class);
        host.back();

        // The refused application is put back to Status 0 before the approving review, so the
        // approval starts from a pending request as the first review did.
        host.api.table("Apply").update(Table.text(creation, "Id"), record("Status", 0));
        Enterprise.review(host.api, NAME, 1, null);
        reopenPage();
        assertEquals(NAME, text("#tv_company_name"));
        assertFalse(host.shows("创建企业"));
    }

    /** A pending join keeps the page on "no enterprise" and blocks creating one; once refused, creating opens. */
    @Test
    public void pendingJoinBlocksCreating() throws Exception {
        host = Host.prepare();
        user(host, OTHER, "王五");
        JsonObject enterprise = enterprise(host, OTHER);
        Enterprise.review(host.api, NAME, 1, null);
        host.signIn(PHONE, PASSWORD);
        // PHONE's join request is left at Status 0, so it is still pending when the page loads.
        JsonObject join = apply(host, enterprise, PHONE, "2", 0);
        host.click("我的企业");
        host.click("创建企业");
        // Creation is refused with this toast while the join is pending, and the main screen stays
        // current.
        assertEquals("当前状态正在审核中", ShadowToast.getTextOfLatestToast());
        host.current(MainActivity.class);

        // Refusing the join (Status 2) frees the user to create, but only once the page has
        // reloaded.
        host.api.table("Apply").update(Table.text(join, "Id"), record("Status", 2));
        reopenPage();
        host.click("创建企业");
        host.current(NewEnterpriseActivity.class);
    }

    /** A member leaves from the page; the page and the stored user follow. */
    @Test
    public void memberLeavesFromThePage() throws Exception {
        host = Host.prepare();
        user(host, OTHER, "王五");
        JsonObject enterprise = enterprise(host, OTHER);
        Enterprise.review(host.api, NAME, 1, null);
        host.signIn(PHONE, PASSWORD);
        // Status 1 approves the join at once, making PHONE a member.
        apply(host, enterprise, PHONE, "2", 1);
        // Visiting Mine and coming back home makes the app read the user back, now with an
        // enterprise.
        host.click("我的");
        host.click("首页");
        host.click("我的企业");
        host.click("更多");
        host.click("退出企业");
        host.click("确定");
        assertEquals("退出企业成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.shows("创建企业"));
        // Leaving also resets the stored user's enterprise id to 0, not only the page.
        assertEquals(0, BaseActivity.getEnterpriseId());
    }

    /** The admin dissolves the enterprise from the page; every member is out of it. */
    @Test
    public void adminDissolvesFromThePage() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        // founded() gives PHONE an approved enterprise of its own, so the page offers dissolving.
        JsonObject enterprise = founded(host, PHONE);
        JsonObject member = user(host, OTHER, "小李");
        apply(host, enterprise, OTHER, "2", 1);
        host.click("首页");
        host.click("我的企业");
        host.click("更多");
        host.click("解散企业");
        host.click("确定");
        assertEquals("解散企业成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.shows("创建企业"));
        assertEquals(0, BaseActivity.getEnterpriseId());
        // Dissolving also clears the other member's row in the tables, where the id is read back
        // as the text "0".
        assertEquals("0", Table.text(host.api.table("User").get(Table.text(member, "Id")), "EnterpriseId"));
    }

    /** The page sums up the month's reports; items 0-4 open the five report lists. */
    @Test
    public void reportItemsOpenTheirLists() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        JsonObject enterprise = founded(host, PHONE);
        String[] lists = {"面料历史报告", "QC工具报告", "可行性报告", "分色报告", "九域分析报告"};
        // The readings are dated now so they fall inside the month the page sums up.
        String today = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        for (String list : lists) {
            // One unread reading per report name; the page lists them under these names, which are
            // the texts clicked below.
            host.api.seed("Reading", record("EnterpriseId", enterprise.get("Id").getAsInt(), "Name", list, "CreateDate", today, "IsRead", false));
        }
        host.click("首页");
        host.click("我的企业");
        // Same order as lists: the i-th name must open the i-th screen.
        Class<?>[] screens = {FabricHistoryReportActivity.class, QcToolReportActivity.class, FeasibilityReportActivity.class,
                SeparatedReportActivity.class, NineDomainReportActivity.class};
        for (int i = 0; i < lists.length; i++) {
            host.click(lists[i]);
            assertEquals(screens[i], host.current().getClass());
            host.back();
        }
        host.current(MainActivity.class);
    }

    /**
     * Leaving the home tab and tapping the entry again makes the page load afresh from the tables.
     */
    private void reopenPage() {
        host.click("首页");
        host.click("我的企业");
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
