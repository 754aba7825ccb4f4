/*
 * Checks the change-password screen, which the @Before reaches through account security. Each
 * attempt fills its three fields through change, and the stored password is read back from the
 * User table. A valid change must toast success, return to AccountSecurityActivity and store the
 * new password. Every refused input must toast its own message and leave both the screen and the
 * stored password unchanged.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import com.dorvirio.fabriexpert.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Table;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
    private Host host;

    @Before
    public void signIn() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        host.click("我的").click("#ll_sett").click("账号与安全").click("修改密码");
    }

    @After
    public void close() {
        host.close();
    }

    /** The old password checked, the new one saved; back on account security. */
    @Test
    public void passwordIsChanged() {
        change("abc12345", "new12345", "new12345");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        host.current(AccountSecurityActivity.class);
        assertEquals("new12345", password());
    }

    /**
     * A wrong old password, two new ones that differ, a new one of digits only, or a field of
     * spaces only (refused with its hint, in the fields' order) change nothing.
     */
    @Test
    public void wrongOldPasswordOrBadNewOneIsRefused() {
        change("abc99999", "new12345", "new12345");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        change("abc12345", "new12345", "new54321");
        assertEquals("密码不一致，请重新输入。", ShadowToast.getTextOfLatestToast());
        // Eight digits with no letter fail the mixed letters-and-digits rule even though both new
        // fields match.
        change("abc12345", "12345678", "12345678");
        assertEquals("密码需英文、数字组合。", ShadowToast.getTextOfLatestToast());
        // Fields holding only spaces count as empty. So each of these three attempts is refused
        // with the prompt for its blank field, although the other two fields hold valid values.
        change("  ", "new12345", "new12345");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        change("abc12345", "  ", "new12345");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        change("abc12345", "new12345", " ");
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        host.current(ModifyPasswordActivity.class);
        assertEquals("abc12345", password());
    }

    /**
     * Fills the old, new and repeated password fields in that order, then taps the confirm button;
     * every attempt in a test goes through the same open screen.
     */
    private void change(String old, String password, String again) {
        host.type("#et_password1", old).type("#et_password2", password).type("#et_password3", again);
        host.click("确定");
    }

    /**
     * Reads the Password column of the User row that last returns for a predicate accepting every
     * row.
     */
    private String password() {
        return Table.text(host.api.table("User").last(user -> true), "Password");
    }
}
