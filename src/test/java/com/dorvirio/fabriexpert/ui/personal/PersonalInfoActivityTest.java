/*
 * Opens personal info from the Mine tab and checks that its three rows lead to the avatar, name
 * and signature editors, going back to personal info after each.
 */
package com.dorvirio.fabriexpert.ui.personal;

import com.dorvirio.fabriexpert.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Personal info shows the name, and its rows open the avatar, name and signature editors. */
    @Test
    public void showsTheProfileAndOpensItsEditors() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        host.click("我的").click("#ll_personal");
        // The displayed name carries the signed-in phone's last four digits, 1111.
        assertTrue(host.shows("用户1111"));
        host.click("#ll_item1").current(UserAvatarActivity.class);
        host.back().click("#ll_item2").current(UserNameActivity.class);
        host.back().click("#ll_item3").current(SignatureSettActivity.class);
        host.back().current(PersonalInfoActivity.class);
    }
}
