/*
 * Walks the forgot-password flow end to end on the fake server. The phone account is typed, the
 * protocol is ticked and an SMS code is requested. The code the server recorded is entered on step
 * two and a new password is set twice on step three. The test ends on the login screen. The seeded
 * user is opened before being seeded because nothing reads the server until the first click.
 */
package com.dorvirio.fabriexpert.ui.login;

import com.dorvirio.fabriexpert.Host;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ForgetPassWordActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Reset a forgotten password in three steps by SMS; back on the login screen, the new password kept. */
    @Test
    public void resetThePasswordInThreeSteps() throws Exception {
        host = Host.prepare().open(LoginActivity.class, null).click("忘记密码");
        JsonObject user = LoginActivityTest.seedUser(host, "13800138000", null, "abc12345");
        host.type("#et_account", "13800138000").click("#ll_check").click("获取验证码");
        host.current(ForgetPassword2Activity.class);
        // The newest SignInCode row carries Type "3" for this flow, beside "1" for a login code
        // and "2" for a registration code in the other tests.
        assertEquals("3", host.api.table("SignInCode").last(code -> true).get("Type").getAsString());
        host.type("#et_code", host.api.lastCode("13800138000")).click("下一步");
        host.current(ForgetPassword3Activity.class);
        host.type("#et_password1", "new12345").type("#et_password2", "new12345").click("#ll_check").click("完成");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        host.current(LoginActivity.class);
        // The password is read from the JsonObject that seed returned, so the check passes only if
        // the server's update lands in that same row.
        assertEquals("new12345", user.get("Password").getAsString());
    }
}
