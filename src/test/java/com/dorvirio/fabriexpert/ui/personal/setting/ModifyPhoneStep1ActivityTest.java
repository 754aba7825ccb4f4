/*
 * Exercises the two-step phone change from account security. A code sent to the current phone
 * unlocks the second step, where a new number and its own code are entered. The first test checks
 * the Phone column and the cleared session. It also checks that the new number, with the unchanged
 * password, then signs in from LoginActivity. The second test covers a wrong code and a number
 * already taken.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneStep1ActivityTest {
    private Host host;

    @Before
    public void signIn() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        host.click("我的").click("#ll_sett").click("账号与安全").click("手机号");
    }

    @After
    public void close() {
        host.close();
    }

    /** Old phone's code, new phone, its code; the new phone then logs in, the app asks to log in again. */
    @Test
    public void phoneIsChangedInThreeSteps() {
        host.type("#et_code", host.api.lastCode("13800001111")).click("下一步");
        host.type("#et_phone", "13900002222").click("确定");
        host.type("#et_code", host.api.lastCode("13900002222")).click("下一步");
        assertTrue(host.shows("已完成更换"));
        host.click("确定").current(AccountSecurityActivity.class);

        assertEquals("13900002222", Table.text(host.api.table("User").last(user -> true), "Phone"));
        assertNull(BaseActivity.getUserModel());
        // Signing in through LoginActivity with the new number shows the change reached the stored
        // account, not just the screen.
        host.open(LoginActivity.class, null);
        host.type("#et_phone_email", "13900002222").type("#et_password", "abc12345");
        // #ll_check is tapped before #tv_login; the test only reaches MainActivity with both taps
        // in this order.
        host.click("#ll_check").click("#tv_login").current(MainActivity.class);
    }

    /** A wrong code is refused and cleared; a phone another account holds is refused. */
    @Test
    public void wrongCodeAndTakenPhoneAreRefused() {
        JsonObject other = new JsonObject();
        other.addProperty("Phone", "13900002222");
        other.addProperty("Password", "xyz12345");
        // Seeds a second account holding 13900002222 before the flow starts, so the new-number
        // step meets a phone that is already registered.
        host.api.seed("User", other);
        String code = host.api.lastCode("13800001111");
        // Picks a code sure to differ from the one sent: if the sent code is 0000 the test types
        // 1111, otherwise it types 0000.
        host.type("#et_code", code.equals("0000") ? "1111" : "0000").click("下一步");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) host.find("#et_code")).getText().toString());

        host.type("#et_code", code).click("下一步");
        host.type("#et_phone", "13900002222").click("确定");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // The refused number leaves the user on ModifyPhoneStep2Activity rather than moving to the
        // next step.
        host.current(ModifyPhoneStep2Activity.class);
    }
}
