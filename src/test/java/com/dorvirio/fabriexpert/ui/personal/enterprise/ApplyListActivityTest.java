/*
 * Covers the join-request list from both sides: an admin passes a pending request, and a plain
 * member is refused. Each test builds its own state through EnterpriseSeeds, some of it before
 * signing in, so the host is created inside the test and not in a @Before. The outcome is read
 * from the User and Apply tables.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import com.dorvirio.fabriexpert.Host;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Enterprise;
import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplyListActivityTest {
    /**
     * PHONE is the account that signs in. OTHER is a second account that applies in one test and
     * founds the enterprise in the other.
     */
    private static final String PHONE = "13800000001", OTHER = "13800000002";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The admin passes a join request; the applicant is then in the enterprise. */
    @Test
    public void adminPassesJoinRequest() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        JsonObject enterprise = EnterpriseSeeds.founded(host, PHONE);
        JsonObject applicant = EnterpriseSeeds.user(host, OTHER, "小李");
        // Status 0 keeps this join request pending, so OTHER's User row is not changed yet.
        EnterpriseSeeds.apply(host, enterprise, OTHER, "2", 0);
        host.click("#ll_item3");
        host.click("新成员申请");
        assertTrue(host.shows("我是小李"));
        host.click("通过");
        assertTrue(host.shows("已通过"));
        // Passing must write the enterprise's Id into the applicant's User row. IsAdmin must stay
        // false, because a join gives no admin rights.
        JsonObject member = host.api.table("User").get(Table.text(applicant, "Id"));
        assertEquals(Table.text(enterprise, "Id"), Table.text(member, "EnterpriseId"));
        assertEquals("false", Table.text(member, "IsAdmin"));
    }

    /** A member who is no admin is refused and the request stays pending. */
    @Test
    public void nonAdminIsRefused() throws Exception {
        // OTHER founds the enterprise and the operator approves it before anyone signs in, so
        // PHONE is never its admin.
        host = Host.prepare();
        EnterpriseSeeds.user(host, OTHER, "王五");
        JsonObject enterprise = EnterpriseSeeds.enterprise(host, OTHER);
        Enterprise.review(host.api, NAME, 1, null);
        EnterpriseSeeds.user(host, "13800000003", "小李");
        // This pending request is the one the member will try to pass.
        JsonObject request = EnterpriseSeeds.apply(host, enterprise, "13800000003", "2", 0);
        host.signIn(PHONE, PASSWORD);
        // Status 1 puts PHONE into the enterprise at once. Because the type is "2", apply leaves
        // IsAdmin false.
        EnterpriseSeeds.apply(host, enterprise, PHONE, "2", 1);
        host.click("我的");
        host.open(ApplyListActivity.class, null);
        host.click("通过");
        assertEquals("您没有权限,请联系管理员", ShadowToast.getTextOfLatestToast());
        // Status is still 0, so the refused attempt left the request untouched.
        assertEquals("0", Table.text(host.api.table("Apply").get(Table.text(request, "Id")), "Status"));
    }
}
