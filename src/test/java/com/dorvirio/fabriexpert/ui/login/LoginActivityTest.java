/*
 * Exercises the login screen against the fake server: password login from a home card, local form
 * checks, server refusals, and code login by SMS. seedUser is shared with the other login tests.
 * It writes a User row straight into host.api, and callers read the server-assigned Id and Token
 * from the returned object. Each test checks the stored session through
 * BaseActivity.getUserModel().
 */
package com.dorvirio.fabriexpert.ui.login;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * Package-private so that the forgot-password and register tests can reuse it. Gson stores a
     * null email as JsonNull, so the row has an Email key either way. Name is always "Ann".
     */
    static JsonObject seedUser(Host host, String phone, String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("Phone", phone);
        user.addProperty("Email", email);
        user.addProperty("Password", password);
        user.addProperty("Name", "Ann");
        return host.api.seed("User", user);
    }

    /** A home card asks for a login; e-mail and password log in and the session is stored. */
    @Test
    public void passwordLoginFromAHomeCardStoresTheSession() throws Exception {
        host = Host.start();
        JsonObject user = seedUser(host, "13800138000", "ann@example.com", "abc12345");
        // Accepts the privacy terms, skips the guide, then taps a home card that needs a login,
        // which routes to LoginActivity.
        host.click("确定").wait(1500).click("#skip").click("品控工具");
        host.current(LoginActivity.class);
        host.type("#et_phone_email", "ann@example.com").type("#et_password", "abc12345");
        host.click("#ll_check").click("#tv_login");
        host.current(MainActivity.class);
        // The session's Id and Token must match the ones the server assigned to the seeded row.
        assertEquals(user.get("Id").getAsString(), BaseActivity.getUserModel().Id);
        assertEquals(user.get("Token").getAsString(), BaseActivity.getUserModel().Token);
    }

    /** The form refuses an unticked protocol, a malformed account, a short or weak password, and the server a wrong one. */
    @Test
    public void theFormAndTheServerRefuseBadInput() throws Exception {
        host = Host.prepare().open(LoginActivity.class, null);
        seedUser(host, "13800138000", null, "abc12345");
        // The login button starts out not clickable until the protocol is ticked.
        assertFalse(host.find("#tv_login").isClickable());
        // The protocol check comes first: even with a valid account and password, the refusal is
        // about the protocol.
        assertEquals("请同意隐私与协议", refusal("13800138000", "abc12345"));
        host.click("#ll_check");
        // Each refusal changes one field from the valid pair. Here the phone has 10 digits, below
        // ann@ is a malformed e-mail, then a 7-character password, then digits only. The last case
        // is well-formed but is not the seeded password, so the server refuses it.
        assertEquals("手机号输入不正确", refusal("1380013800", "abc12345"));
        assertEquals("手机号输入不正确", refusal("ann@", "abc12345"));
        assertEquals("请输入不少于8位英文、数字组合的密码", refusal("13800138000", "abc1234"));
        assertEquals("密码需英文、数字组合", refusal("13800138000", "12345678"));
        assertEquals("密码错误", refusal("13800138000", "abc12346"));
        // No refusal may leave a session behind.
        assertNull(BaseActivity.getUserModel());
    }

    /**
     * Fills both fields and clicks login. It asserts the screen did not change and returns the
     * latest toast's text as the refusal message.
     */
    private String refusal(String account, String password) {
        host.type("#et_phone_email", account).type("#et_password", password).click("#tv_login");
        host.current(LoginActivity.class);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A login code by SMS; a wrong code is refused and cleared, the right one logs in. */
    @Test
    public void codeLoginBySms() throws Exception {
        host = Host.prepare().open(LoginActivity.class, null);
        JsonObject user = seedUser(host, "13800138000", null, "abc12345");
        host.click("验证码登录").type("#et_phone_email_right", "13800138000").click("#ll_check").click("获取验证码");
        host.current(VerCodeLoginActivity.class);
        // Type "1" marks a login code.
        assertEquals("1", host.api.table("SignInCode").last(code -> true).get("Type").getAsString());
        String code = host.api.lastCode("13800138000");
        // Picks a code that surely differs from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        host.type("#et_code", code.equals("0000") ? "1111" : "0000").click("登录");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After a wrong code the field is cleared, so the next type starts from empty.
        assertEquals("", ((TextView) host.find("#et_code")).getText().toString());
        host.type("#et_code", code).click("登录");
        host.current(MainActivity.class);
        assertEquals(user.get("Id").getAsString(), BaseActivity.getUserModel().Id);
    }

    /** No code goes to an account that doesn't exist. */
    @Test
    public void noCodeForAnUnknownAccount() throws Exception {
        host = Host.prepare().open(LoginActivity.class, null);
        host.click("验证码登录").type("#et_phone_email_right", "bob@example.com").click("#ll_check").click("获取验证码");
        host.current(LoginActivity.class);
        assertEquals("该账户不存在", ShadowToast.getTextOfLatestToast());
        // No code is recorded for the unknown address, so the refusal happened before any code was
        // sent.
        assertNull(host.api.lastCode("bob@example.com"));
    }
}
