/*
 * Covers registration: by e-mail in three screens that ends logged in, refusal of an existing
 * account or a wrong code, and the password rules on the last screen. Codes are read back from the
 * fake server with lastCode. Existing accounts are seeded through LoginActivityTest.seedUser.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.content.Intent;
import android.view.View;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Register by e-mail in three steps (account and code, the code, a password); logged in after. */
    @Test
    public void registerInThreeStepsAndStayLoggedIn() throws Exception {
        // Registration is entered from the login screen's "注册".
        host = Host.prepare().open(LoginActivity.class, null).click("注册");
        host.type("#et_account", "bob@example.com").click("#ll_check").click("获取验证码");
        host.current(Register2Activity.class);
        host.type("#et_code", host.api.lastCode("bob@example.com")).click("下一步");
        host.current(Register3Activity.class);
        host.type("#et_password1", "bob12345").type("#et_password2", "bob12345").click("#ll_check").click("完成");
        host.current(MainActivity.class);
        assertEquals("bob@example.com", BaseActivity.getUserModel().Email);
        // No user was seeded, so the last User row is the one registration created.
        assertEquals("bob12345", host.api.table("User").last(user -> true).get("Password").getAsString());
    }

    /** An existing account gets no code, a wrong code doesn't pass step 2. */
    @Test
    public void anExistingAccountAndAWrongCodeAreRefused() throws Exception {
        host = Host.prepare().open(RegisterActivity.class, null);
        LoginActivityTest.seedUser(host, "13800138000", null, "abc12345");
        // The phone already belongs to the seeded user, so no code is sent and step one is kept.
        host.type("#et_account", "13800138000").click("#ll_check").click("获取验证码");
        assertEquals("该账户已存在", ShadowToast.getTextOfLatestToast());
        assertNull(host.api.lastCode("13800138000"));

        // The protocol box is still ticked from before, so only the account is retyped.
        host.type("#et_account", "13900139000").click("获取验证码");
        host.current(Register2Activity.class);
        // Type "2" marks a registration code.
        assertEquals("2", host.api.table("SignInCode").last(code -> true).get("Type").getAsString());
        String code = host.api.lastCode("13900139000");
        // Uses the same wrong-code choice as the login test, so it always differs from the
        // recorded code.
        host.type("#et_code", code.equals("0000") ? "1111" : "0000").click("下一步");
        host.current(Register2Activity.class);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    /** The new password must be 8-16 letters and digits, both, and typed twice alike. */
    @Test
    public void weakOrMismatchedPasswordsAreRefused() throws Exception {
        // Opens step three directly, passing the account through the "account_extra" extra instead
        // of going through steps one and two.
        host = Host.prepare().open(Register3Activity.class, new Intent().putExtra("account_extra", "13900139000"));
        host.click("#ll_check");
        // Eight letters meet the length rule but not the letters-and-digits rule. Besides the
        // toast, #ll_error is shown.
        host.type("#et_password1", "abcdefgh").type("#et_password2", "abcdefgh").click("完成");
        assertEquals("密码需英文、数字组合。", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, host.find("#ll_error").getVisibility());
        // Both entries are valid on their own but differ in the last digit.
        host.type("#et_password1", "abc12345").type("#et_password2", "abc12346").click("完成");
        assertEquals("密码不一致，请重新输入。", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may create a User row.
        assertTrue(host.api.table("User").find(user -> true).isEmpty());
        host.current(Register3Activity.class);
    }
}
