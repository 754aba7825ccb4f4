/*
 * Exercises joining by enterprise code. Another account founds an enterprise and the operator
 * approves it; then PHONE signs in, enters the code, and sends a join request with a remark. One
 * test follows the whole path to MainActivity and checks the stored Apply row. The other checks
 * the refusal of a wrong code and of a remark that is too short.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Enterprise;
import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.CODE;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JoinEnterpriseVerCodeActivityTest {
    private static final String PHONE = "13800000001";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The user finds the enterprise by its code and asks to join it. */
    @Test
    public void joinsByCode() throws Exception {
        host = Host.prepare();
        // Seeding and approval happen before sign-in, so the signed-in user starts outside any
        // enterprise and sees the join chooser.
        EnterpriseSeeds.user(host, "13800000002", "王五");
        EnterpriseSeeds.enterprise(host, "13800000002");
        Enterprise.review(host.api, NAME, 1, null);
        host.signIn(PHONE, PASSWORD);
        host.click("我的");
        host.click("#ll_item3");
        host.click("加入企业");
        // CODE is the code seeded on the Enterprise row, so the lookup succeeds and the next
        // screen shows NAME.
        host.type("#et_code", CODE);
        host.click("下一步");
        host.current(JoinEnterpriseActivity.class);
        assertTrue(host.shows(NAME));
        host.type("#et_comment", "染色车间小李");
        host.click("提交");
        // Submitting asks for confirmation before the request is sent.
        host.click("确定");
        host.current(MainActivity.class);

        // The request is found by the applicant's phone. Type "2" marks a join, and status "0"
        // means it waits for the admin.
        JsonObject join = host.api.table("Apply").last(row -> Table.is(row, "Phone", PHONE));
        assertEquals("2", Table.text(join, "Type"));
        assertEquals("0", Table.text(join, "Status"));
        assertEquals("染色车间小李", Table.text(join, "Remark"));
    }

    /** A wrong code is refused and cleared; a remark under two characters can't be sent. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        host = Host.prepare();
        EnterpriseSeeds.user(host, "13800000002", "王五");
        EnterpriseSeeds.enterprise(host, "13800000002");
        Enterprise.review(host.api, NAME, 1, null);
        host.signIn(PHONE, PASSWORD);
        host.open(JoinEnterpriseVerCodeActivity.class, null);
        // While the code field is empty, next stays unclickable.
        assertFalse(host.find("下一步").isClickable());
        // This is a six-digit code that no seeded enterprise has.
        host.type("#et_code", "246802");
        host.click("下一步");
        assertEquals("企业不存在,请核对企业码", ShadowToast.getTextOfLatestToast());
        // A refused code also empties the field, so its length is back to 0.
        assertEquals(0, ((android.widget.TextView) host.find("#et_code")).length());

        host.type("#et_code", CODE);
        host.click("下一步");
        // One character is fewer than the two a remark needs, so submit stays unclickable.
        host.type("#et_comment", "李");
        assertFalse(host.find("提交").isClickable());
    }
}
