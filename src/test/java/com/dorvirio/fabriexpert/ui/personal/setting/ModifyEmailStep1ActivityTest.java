/*
 * Drives the email change end to end through Host. It signs in, gives the last User row an email,
 * and walks to account security. A code sent to the old address is confirmed, then a new address
 * is entered and its own code confirmed. Finally it checks the stored Email column and that the
 * signed-in user model has been cleared.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModifyEmailStep1ActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Old address's code, new address, its code; the new address is bound, the app asks to log in again. */
    @Test
    public void emailIsChangedInThreeSteps() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        // Writes the old address straight into the User table, so the security screen has an
        // address to show and send the first code to.
        host.api.table("User").last(user -> true).addProperty("Email", "wang@example.com");
        host.click("我的").click("#ll_sett").click("账号与安全");
        assertTrue(host.shows("wang@example.com"));
        host.click("邮箱");
        // Codes are read back with host.api.lastCode for the exact address, so the test never has
        // to know how codes are made.
        host.type("#et_code", host.api.lastCode("wang@example.com")).click("下一步");
        assertTrue(host.shows("更换邮箱"));
        host.type("#et_account", "li@example.com").click("确定");
        host.type("#et_code", host.api.lastCode("li@example.com")).click("下一步");
        assertTrue(host.shows("可使用该邮箱进行登录，"));
        host.click("确定").current(AccountSecurityActivity.class);

        assertEquals("li@example.com", Table.text(host.api.table("User").last(user -> true), "Email"));
        assertNull(BaseActivity.getUserModel());
    }
}
