/*
 * Checks the chooser reached from the Mine tab's enterprise row by a user with no enterprise. Each
 * of its two choices opens its own screen, and Back returns to the chooser.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import com.dorvirio.fabriexpert.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;

@RunWith(RobolectricTestRunner.class)
public class ApplySelectActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A user without an enterprise chooses to join by code or to create one. */
    @Test
    public void opensJoinOrCreate() throws Exception {
        host = Host.prepare().signIn("13800000001", PASSWORD);
        host.click("我的");
        host.click("#ll_item3");
        host.click("加入企业");
        host.current(JoinEnterpriseVerCodeActivity.class);
        host.back();
        host.click("创建企业");
        host.current(NewEnterpriseActivity.class);
        host.back();
        // After both round trips the chooser must still be on top, so neither choice finishes it.
        host.current(ApplySelectActivity.class);
    }
}
