/*
 * Opens the contact screen from the document list and checks the contact card's text. Pressing the
 * phone view must hand the card's number to the dialler as an outgoing intent.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import android.content.Intent;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The card's contacts, and their phone number handed to the dialler. */
    @Test
    public void contactsOfTheCardAndTheirPhone() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView6").click("下一步").click("联系我们");
        host.current(ContactActivity.class);
        assertTrue(host.shows("华东技术服务中心") && host.shows("地址：上海") && host.shows("服务类型：面料开发"));

        host.click("#phone");
        // host.outside collects intents that leave the app; the last one is the one the phone
        // click sent.
        Intent dial = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialler with the number filled in and does not
        // place the call.
        assertEquals("tel:02112345678", dial.getDataString());
    }
}
