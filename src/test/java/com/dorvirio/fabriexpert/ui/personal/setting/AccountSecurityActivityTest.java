/*
 * Signs in and checks the account-and-security screen. It must show the bound phone. Its phone,
 * e-mail and password rows must open, in turn, the change-phone first step with a code sent to
 * that phone, the bind-e-mail screen and the change-password screen.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import com.dorvirio.fabriexpert.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The bound phone is shown and changed from its code; with no e-mail, its row binds one. */
    @Test
    public void showsThePhoneAndOffersToBindAnEmail() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        host.click("我的").click("#ll_sett").click("账号与安全");
        assertTrue(host.shows("13800001111"));
        host.click("手机号").current(ModifyPhoneStep1Activity.class);
        assertTrue(host.shows("验证码已发送至 13800001111"));
        // With no e-mail bound, the e-mail row goes straight to ModifyEmailStep2Activity, which
        // shows its bind title.
        host.back().click("邮箱").current(ModifyEmailStep2Activity.class);
        assertTrue(host.shows("绑定邮箱"));
        host.back().click("修改密码").current(ModifyPasswordActivity.class);
    }
}
