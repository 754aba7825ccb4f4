/*
 * A user whose enterprise creation waits for the operator reaches the certification screen from
 * the Mine tab. That screen shows the submitted name, corporation and licence number.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import com.dorvirio.fabriexpert.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseCertificationActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A creation waiting for the operator shows what was sent. */
    @Test
    public void showsThePendingCreation() throws Exception {
        host = Host.prepare().signIn("13800000001", PASSWORD);
        // No review is run here. The creation stays at status 0 and the user's EnterpriseId stays
        // 0.
        EnterpriseSeeds.enterprise(host, "13800000001");
        host.click("我的");
        host.click("#ll_item3");
        host.current(EnterpriseCertificationActivity.class);
        assertTrue(host.shows(NAME));
        assertTrue(host.shows("王五"));
        assertTrue(host.shows("91330000MA27U8XX"));
    }
}
